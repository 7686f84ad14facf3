// Stand-in for the host's privilege row: what a company or a custom role may reach, of one kind.
package com.fr.fs.control;

public class RolePrivilege {
    boolean customrole;
    long roleid;
    String kind;
    long target;
}
