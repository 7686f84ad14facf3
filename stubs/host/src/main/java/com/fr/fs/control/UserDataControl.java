// Stand-in for the host's user system: its type and its DAOs.
package com.fr.fs.control;

public class UserDataControl {
    private final int controlType;

    public UserDataControl(int controlType) {
        this.controlType = controlType;
    }

    public int getControlType() {
        return controlType;
    }

    public UserDAO getUserDAO() {
        return UserDAO.getInstance();
    }

    public DepartmentDAO getDepartmentDAO() {
        return DepartmentDAO.getInstance();
    }

    public PostDAO getPostDAO() {
        return PostDAO.getInstance();
    }

    public CompanyRoleDAO getCompanyRoleDAO() {
        return CompanyRoleDAO.getInstance();
    }

    public CustomRoleDAO getCustomRoleDAO() {
        return CustomRoleDAO.getInstance();
    }
}
