package com.mitera.orm.library;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mitera.orm.library.db.DataBaseConfig;
import com.mitera.orm.library.db.annotation.Ignore;
import com.mitera.orm.library.db.annotation.PrimaryKey;
import com.mitera.orm.library.db.annotation.Table;
import com.mitera.orm.library.db.assit.QueryBuilder;
import com.mitera.orm.library.db.assit.SQLiteHelper;
import com.mitera.orm.library.db.assit.WhereBuilder;
import com.mitera.orm.library.db.enums.AssignType;
import com.mitera.orm.library.db.utils.ClassUtil;
import com.mitera.orm.library.log.OrmLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores objects of annotated entity classes in one SQLite database: one table per class, one
 * column per stored field. A class's table is created the first time the class is used, and
 * columns for fields added since are added then.
 */
public class LiteOrm {
    private static final String TAG = "LiteOrm";
    private static final Map<Class<?>, EntityTable> TABLES = new ConcurrentHashMap<>();

    private final SQLiteHelper helper;
    private final Set<String> checkedTables = new HashSet<>();

    private LiteOrm(DataBaseConfig config) {
        helper = new SQLiteHelper(config.context, config.dbName, config.dbVersion, config.onUpdateListener);
    }

    public static LiteOrm newSingleInstance(DataBaseConfig config) {
        return new LiteOrm(config);
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Inserts the entity, or replaces the row with its key. A 0 auto-increment key gets the new
     * row id.
     */
    public long save(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public long insert(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_NONE);
    }

    /** Writes every stored field to the row with the entity's key. */
    public int update(Object entity) {
        EntityTable table = table(entity.getClass());
        ContentValues values = table.toValues(entity, false);
        return db(table).update(table.name, values, table.keyColumn() + "=?", new String[]{table.keyText(entity)});
    }

    /** Deletes the row with the entity's key. */
    public int delete(Object entity) {
        EntityTable table = table(entity.getClass());
        return db(table).delete(table.name, table.keyColumn() + "=?", new String[]{table.keyText(entity)});
    }

    /** Deletes every row of the class. */
    public int delete(Class<?> claxx) {
        EntityTable table = table(claxx);
        return db(table).delete(table.name, null, null);
    }

    public int delete(WhereBuilder where) {
        EntityTable table = table(where.getTableClass());
        return db(table).delete(table.name, where.getWhere(), where.transToStringArray());
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        EntityTable table = table(builder.getQueryClass());
        WhereBuilder where = builder.getWhereBuilder();
        ArrayList<T> list = new ArrayList<>();
        try (Cursor c = db(table).query(table.name, null, where.getWhere(), where.transToStringArray(),
                null, null, builder.getOrderBy(), builder.getLimit())) {
            while (c.moveToNext()) {
                T item = ClassUtil.newInstance(builder.getQueryClass());
                table.fill(c, item);
                list.add(item);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + table.name, e);
        }
        return list;
    }

    private long write(Object entity, int conflict) {
        EntityTable table = table(entity.getClass());
        boolean newKey = table.autoKey && table.keyIsZero(entity);
        long rowId = db(table).insertWithOnConflict(table.name, null, table.toValues(entity, !newKey), conflict);
        if (newKey && rowId > 0) {
            table.setKey(entity, rowId);
        }
        OrmLog.i(TAG, "saved into " + table.name + " row " + rowId);
        return rowId;
    }

    private static EntityTable table(Class<?> claxx) {
        EntityTable t = TABLES.get(claxx);
        if (t == null) {
            t = new EntityTable(claxx);
            TABLES.put(claxx, t);
        }
        return t;
    }

    /** The database, with the class's table made to hold every stored field. */
    private synchronized SQLiteDatabase db(EntityTable table) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (checkedTables.add(table.name)) {
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(`" + table.name + "`)", null)) {
                while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
            if (existing.isEmpty()) {
                db.execSQL(table.createSql());
            } else {
                for (Map.Entry<String, Field> col : table.columns.entrySet()) {
                    if (!existing.contains(col.getKey())) {
                        db.execSQL("ALTER TABLE `" + table.name + "` ADD COLUMN `" + col.getKey() + "` " + sqlType(col.getValue().getType()));
                    }
                }
            }
        }
        return db;
    }

    static String sqlType(Class<?> t) {
        if (t == long.class || t == int.class || t == short.class || t == byte.class || t == boolean.class
                || t == Long.class || t == Integer.class || t == Short.class || t == Byte.class
                || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class || t.isEnum()) {
            return "TEXT";
        }
        return "BLOB";
    }

    /** How one entity class maps onto its table. */
    private static final class EntityTable {
        final String name;
        final Map<String, Field> columns = new LinkedHashMap<>();
        Field key;
        boolean autoKey;

        EntityTable(Class<?> claxx) {
            Table t = claxx.getAnnotation(Table.class);
            name = t != null ? t.value() : claxx.getName().replace('.', '_');
            for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class) || columns.containsKey(f.getName())) {
                        continue;
                    }
                    f.setAccessible(true);
                    columns.put(f.getName(), f);
                    PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                    if (pk != null && key == null) {
                        key = f;
                        autoKey = pk.value() == AssignType.AUTO_INCREMENT;
                    }
                }
            }
        }

        String createSql() {
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(name).append("` (");
            boolean first = true;
            for (Map.Entry<String, Field> col : columns.entrySet()) {
                if (!first) sb.append(", ");
                first = false;
                sb.append('`').append(col.getKey()).append("` ").append(sqlType(col.getValue().getType()));
                if (col.getValue() == key) {
                    sb.append(autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                }
            }
            return sb.append(')').toString();
        }

        String keyColumn() {
            if (key == null) throw new IllegalStateException(name + " has no primary key");
            return "`" + key.getName() + "`";
        }

        String keyText(Object entity) {
            keyColumn();
            return String.valueOf(get(key, entity));
        }

        boolean keyIsZero(Object entity) {
            Object v = get(key, entity);
            return v == null || (v instanceof Number && ((Number) v).longValue() == 0);
        }

        void setKey(Object entity, long rowId) {
            try {
                Class<?> t = key.getType();
                if (t == long.class || t == Long.class) key.set(entity, rowId);
                else if (t == int.class || t == Integer.class) key.set(entity, (int) rowId);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        ContentValues toValues(Object entity, boolean withKey) {
            ContentValues cv = new ContentValues();
            for (Map.Entry<String, Field> col : columns.entrySet()) {
                Field f = col.getValue();
                if (f == key && !withKey) continue;
                String c = col.getKey();
                Object v = get(f, entity);
                if (v == null) cv.putNull(c);
                else if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte)
                    cv.put(c, ((Number) v).longValue());
                else if (v instanceof Boolean) cv.put(c, ((Boolean) v) ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) cv.put(c, ((Number) v).doubleValue());
                else if (v instanceof String || v instanceof Character) cv.put(c, v.toString());
                else if (v instanceof Enum) cv.put(c, ((Enum<?>) v).name());
                else if (v instanceof Date) cv.put(c, ((Date) v).getTime());
                else if (v instanceof byte[]) cv.put(c, (byte[]) v);
                else cv.put(c, serialize(v));
            }
            return cv;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void fill(Cursor c, Object item) throws Exception {
            for (int i = 0; i < c.getColumnCount(); i++) {
                Field f = columns.get(c.getColumnName(i));
                if (f == null || c.isNull(i)) continue;
                Class<?> t = f.getType();
                Object v;
                if (t == long.class || t == Long.class) v = c.getLong(i);
                else if (t == int.class || t == Integer.class) v = c.getInt(i);
                else if (t == short.class || t == Short.class) v = c.getShort(i);
                else if (t == byte.class || t == Byte.class) v = (byte) c.getInt(i);
                else if (t == boolean.class || t == Boolean.class) v = c.getInt(i) != 0;
                else if (t == double.class || t == Double.class) v = c.getDouble(i);
                else if (t == float.class || t == Float.class) v = c.getFloat(i);
                else if (t == String.class) v = c.getString(i);
                else if (t == char.class || t == Character.class) {
                    String s = c.getString(i);
                    if (s.isEmpty()) continue;
                    v = s.charAt(0);
                } else if (t.isEnum()) v = Enum.valueOf((Class<Enum>) t, c.getString(i));
                else if (t == Date.class) v = new Date(c.getLong(i));
                else if (t == byte[].class) v = c.getBlob(i);
                else v = deserialize(c.getBlob(i));
                f.set(item, v);
            }
        }

        private static Object get(Field f, Object entity) {
            try {
                return f.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static byte[] serialize(Object v) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (ObjectOutputStream out = new ObjectOutputStream(bos)) {
                    out.writeObject(v);
                }
                return bos.toByteArray();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot store " + v.getClass().getName(), e);
            }
        }

        private static Object deserialize(byte[] data) throws Exception {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
                return in.readObject();
            }
        }
    }
}
