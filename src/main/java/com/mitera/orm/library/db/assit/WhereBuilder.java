package com.mitera.orm.library.db.assit;

/**
 * A WHERE clause for one entity class, with its ? values.
 */
public class WhereBuilder {
    private final Class<?> tableClass;
    private String where;
    private Object[] whereArgs;

    public WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    public WhereBuilder where(String where, Object... whereArgs) {
        this.where = where;
        // Kotlin callers hand the values over as one array (arrayOf(...)): those are the values.
        this.whereArgs = whereArgs != null && whereArgs.length == 1 && whereArgs[0] instanceof Object[] ? (Object[]) whereArgs[0] : whereArgs;
        return this;
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    public String getWhere() {
        return where;
    }

    /**
     * The values as the text SQLite binds; booleans as 1 or 0 like the stored columns. A clause
     * without ? (values written into it) takes none.
     */
    public String[] transToStringArray() {
        if (whereArgs == null || whereArgs.length == 0 || where == null || where.indexOf('?') < 0) {
            return null;
        }
        String[] args = new String[whereArgs.length];
        for (int i = 0; i < whereArgs.length; i++) {
            Object v = whereArgs[i];
            if (v instanceof Boolean) {
                v = ((Boolean) v) ? 1 : 0;
            }
            args[i] = v == null ? null : String.valueOf(v);
        }
        return args;
    }
}
