// Stand-in for the host's relation row: a user of a custom role.
package com.fr.fs.control;

public class CustomRoleUser {
    long roleid;
    long userid;
}
