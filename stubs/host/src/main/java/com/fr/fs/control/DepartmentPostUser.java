// Stand-in for the host's relation row: a user who holds a post in a department.
package com.fr.fs.control;

public class DepartmentPostUser {
    long departmentid;
    long postid;
    long userid;
}
