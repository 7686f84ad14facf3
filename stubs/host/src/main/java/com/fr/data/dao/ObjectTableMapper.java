// Stand-in for the host's object-table mapping: one column per non-static field, named after it.
package com.fr.data.dao;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class ObjectTableMapper {
    private final Class<?> type;
    private final String tableName;

    public ObjectTableMapper(Class<?> type, String tableName) {
        this.type = type;
        this.tableName = tableName;
    }

    Class<?> getType() {
        return type;
    }

    private List<Field> fields() {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == long.class) {
            return "BIGINT";
        }
        if (type == int.class) {
            return "INTEGER";
        }
        return type == boolean.class ? "BOOLEAN" : "VARCHAR(1000)";
    }

    void checkTable(Connection conn) throws SQLException {
        Statement statement = conn.createStatement();
        try {
            statement.executeQuery("SELECT * FROM " + tableName + " WHERE 1 = 0").close();
        } catch (SQLException missing) {
            StringBuilder columns = new StringBuilder();
            for (Field field : fields()) {
                columns.append(columns.length() == 0 ? "" : ", ").append(field.getName()).append(' ').append(columnType(field.getType()));
            }
            statement.execute("CREATE TABLE " + tableName + " (" + columns + ")");
        } finally {
            statement.close();
        }
    }

    void insert(Connection conn, Object bean) throws Exception {
        List<Field> fields = fields();
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field field : fields) {
            columns.append(marks.length() == 0 ? "" : ", ").append(field.getName());
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        PreparedStatement ps = conn.prepareStatement("INSERT INTO " + tableName + " (" + columns + ") VALUES (" + marks + ")");
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object value = fields.get(i).get(bean);
                ps.setObject(i + 1, value instanceof Enum ? ((Enum<?>) value).name() : value);
            }
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    <T> List<T> list(Connection conn) throws Exception {
        List<T> beans = new ArrayList<T>();
        List<Field> fields = fields();
        Statement statement = conn.createStatement();
        try {
            ResultSet rs = statement.executeQuery("SELECT * FROM " + tableName);
            while (rs.next()) {
                Object bean = type.newInstance();
                for (Field field : fields) {
                    Class<?> t = field.getType();
                    String column = field.getName();
                    if (t == long.class) {
                        field.setLong(bean, rs.getLong(column));
                    } else if (t == int.class) {
                        field.setInt(bean, rs.getInt(column));
                    } else if (t == boolean.class) {
                        field.setBoolean(bean, rs.getBoolean(column));
                    } else if (t.isEnum()) {
                        String name = rs.getString(column);
                        field.set(bean, name == null ? null : Enum.valueOf((Class) t, name));
                    } else {
                        field.set(bean, rs.getString(column));
                    }
                }
                beans.add((T) bean);
            }
        } finally {
            statement.close();
        }
        return beans;
    }
}
