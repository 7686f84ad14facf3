// Stand-in for the platform's constants.
package com.fr.fs.web;

public class FSConstants {
    public interface COMPANYROLE {
        String DEPARTMENT_ALL_NAME = "All departments";
        String POST_ALL_NAME = "All posts";
    }
}
