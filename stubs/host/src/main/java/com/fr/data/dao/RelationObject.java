// Stand-in for the host's relation between entities.
package com.fr.data.dao;

public class RelationObject {
    private final DAOBean[] beans;

    private RelationObject(DAOBean[] beans) {
        this.beans = beans;
    }

    public static RelationObject getInstance(DAOBean[] beans) {
        return new RelationObject(beans);
    }

    public DAOBean getValue(Class<?> type) {
        for (DAOBean bean : beans) {
            if (type.isInstance(bean)) {
                return bean;
            }
        }
        return null;
    }
}
