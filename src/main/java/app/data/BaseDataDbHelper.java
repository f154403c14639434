/*
 * Serves the reference data in basedata.db (cities, industries and positions) through one lazily
 * created helper. Each query method builds its SQL and passes it to queryList with a database from
 * getReadableDatabase. queryList turns each row into a new object, and fillObject fills that
 * object through reflection. getReadableDatabase returns null when opening fails, and queryList
 * then returns an empty list. The city and industry child queries also store their result on the
 * parent object they were given.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mitera.orm.library.db.assit.Checker;
import com.mitera.orm.library.db.utils.ClassUtil;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.network.result.CityInfo;
import com.melrotor.renlebex.app.network.result.IndustryInfo;
import com.melrotor.renlebex.app.network.result.LevelBean;
import com.melrotor.renlebex.app.utils.CrashReporter;
import com.melrotor.renlebex.app.db.basedata.sqliteasset.SQLiteAssetHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaseDataDbHelper extends SQLiteAssetHelper {

    /**
     * Used both by the open helper and by setForcedUpgrade, so changing it affects both.
     */
    private static final int VERSION = 6;


    /**
     * Returns the holder's instance. The first call loads InstanceHolder, which builds the helper
     * with the application context from App.
     */
    public static BaseDataDbHelper getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        // This is set on every open, before delegating, so the value is already in place when the
        // superclass opens the database.
        setForcedUpgrade(VERSION);
        SQLiteDatabase db = null;
        // Any Throwable, including Errors, is reported and swallowed, and the caller gets null
        // instead of an exception.
        try {
            db = super.getReadableDatabase();
        } catch (Throwable e) {
            CrashReporter.reportException(e);
        }
        return db;
    }


    /**
     * JVM class initialization runs at most once, so concurrent first calls to getInstance still
     * create only one helper.
     */
    private static final class InstanceHolder {
        private static BaseDataDbHelper instance = new BaseDataDbHelper(App.Companion.getApp());
    }

    private BaseDataDbHelper(Context context) {
        super(context, "basedata.db", null, VERSION);
    }

    /**
     * Copies each column into the field with the same name declared directly on the object's
     * class, since getDeclaredField does not search superclasses. Columns with no matching field
     * are skipped, which is why the queries alias parent_code as parentCode. Fields of types not
     * listed here keep their values.
     */
    private static void fillObject(Cursor cursor, Object object) throws Exception {
        final int columnCnt = cursor.getColumnCount();
        for (int i = 0; i < columnCnt; i++) {
            String columnName = cursor.getColumnName(i);
            Field field;
            try {
                field = object.getClass().getDeclaredField(columnName);
            } catch (NoSuchFieldException ignored) {
                continue;
            }
            field.setAccessible(true);
            Class<?> fieldType = field.getType();
            if (fieldType == String.class) {
                field.set(object, cursor.getString(i));
            } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                // parseBoolean gives true only for the text "true" in any letter case, so a stored
                // 1 or a null both become false.
                field.set(object, Boolean.parseBoolean(cursor.getString(i)));
            } else if (fieldType == double.class || fieldType == Double.class) {
                field.set(object, cursor.getDouble(i));
            } else if (fieldType == float.class || fieldType == Float.class) {
                field.set(object, cursor.getFloat(i));
            } else if (fieldType == long.class || fieldType == Long.class) {
                field.set(object, cursor.getLong(i));
            } else if (fieldType == int.class || fieldType == Integer.class) {
                field.set(object, cursor.getInt(i));
            } else if (fieldType == short.class || fieldType == Short.class) {
                field.set(object, cursor.getShort(i));
            } else if (fieldType == byte.class || fieldType == Byte.class) {
                // The value is read as text and parsed, so a null column leaves the field
                // unchanged. Non-numeric text throws, which ends queryList with only the rows read
                // before it.
                if (cursor.getString(i) != null) {
                    field.set(object, Byte.parseByte(cursor.getString(i)));
                }
            } else if (fieldType == byte[].class || fieldType == Byte[].class) {
                field.set(object, cursor.getBlob(i));
            } else if (fieldType == char.class || fieldType == Character.class) {
                String str = cursor.getString(i);
                // Only the first character is kept. Text that Checker.isEmpty rejects leaves the
                // field unchanged.
                if (!Checker.isEmpty(str)) {
                    field.set(object, str.charAt(0));
                }

            } else if (fieldType == Date.class) {
                // The column is read as milliseconds since the epoch.
                field.set(object, new Date(cursor.getLong(i)));
            }
        }
    }

    /**
     * Runs rQuery with no bind arguments and makes one clazz instance per row. Any exception is
     * printed and the rows gathered so far are returned, so a caller cannot tell a failure from a
     * short result.
     */
    private static <T> ArrayList<T> queryList(SQLiteDatabase db, Class<T> clazz, String rQuery) {
        ArrayList<T> result = new ArrayList<T>();
        if (db != null) {
            Cursor cursor = null;
            try {
                cursor = db.rawQuery(rQuery, null);
                // The result of moveToFirst is not checked. On an empty cursor isAfterLast is
                // already true, so the loop runs zero times.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    T t = ClassUtil.newInstance(clazz);
                    fillObject(cursor, t);
                    result.add(t);
                    cursor.moveToNext();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor even when building a row throws.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Finds the rows whose parent_code equals cityInfo's code and skips a row that has that same
     * code, sorted by first_char. For code 110000 the query is WHERE parent_code= 110000 and
     * `code` != 110000. The list is also stored on cityInfo.
     */
    public List<CityInfo> querySubCities(CityInfo cityInfo) {
        final long id = cityInfo.getCode();
        String sql = String.format("select id,code,name,parent_code parentCode FROM city " +
                " WHERE parent_code= %d and `code` != %d order by first_char\n", id, id);
        List<CityInfo> cityInfos = queryList(getReadableDatabase(), CityInfo.class, sql);
        cityInfo.setSubCities(cityInfos);
        return cityInfos;
    }

    /**
     * Returns root industries (parent_code 0) whose level is above 0, ordered by rank and then id.
     */
    public List<IndustryInfo> queryIndustries() {
        final String sql = "SELECT id, code, name ,parent_code parentCode FROM industry " +
                "WHERE parent_code = 0 AND `level`>0  ORDER BY rank,id";
        return queryList(getReadableDatabase(), IndustryInfo.class, sql);
    }

    /**
     * Uses the same filter as queryIndustries but under industryInfo's code. The result is also
     * stored on industryInfo through setChildIndustry.
     */
    public List<IndustryInfo> queryChildIndustries(IndustryInfo industryInfo) {
        String sql = String.format("SELECT id, code, name ,parent_code parentCode FROM " +
                "industry WHERE parent_code = %d AND `level`>0  ORDER BY rank,id",
                industryInfo.getCode());
        List<IndustryInfo> childIndustries = queryList(getReadableDatabase(), IndustryInfo.class, sql);
        industryInfo.setChildIndustry(childIndustries);
        return childIndustries;
    }

    /**
     * Selects every column, so each column whose name matches a LevelBean field is filled. Levels
     * two and three instead alias parent_code as parentCode.
     */
    public List<LevelBean> queryLevelOnePositions() {
        String sql = "select * from position where level = 1 order by sort";
        return queryList(getReadableDatabase(), LevelBean.class, sql);
    }

    /**
     * Returns the level-2 children of bean.code. bean itself is left unchanged, unlike in the city
     * and industry child queries.
     */
    public List<LevelBean> queryLevelTwoPositions(LevelBean bean) {
        String sql = String.format("select id, code, name ,parent_code parentCode " +
                "from position where level = 2 and parent_code = %d order by sort", bean.code);
        return queryList(getReadableDatabase(), LevelBean.class, sql);
    }

    public List<LevelBean> queryLevelThreePositions(LevelBean bean) {
        String sql = String.format("select id, code, name ,parent_code parentCode " +
                        "from position where level = 3 and parent_code = %d order by sort",
                bean.code);
        return queryList(getReadableDatabase(), LevelBean.class, sql);
    }

    /**
     * Returns the cities at level 0 or 1, sorted by first_char. querySubCities then loads the
     * children of one of them.
     */
    public List<CityInfo> queryTopCities() {
        String sql = "select id,code,name,parent_code parentCode FROM city WHERE `level` IN (0,1) ORDER BY first_char";
        return queryList(getReadableDatabase(), CityInfo.class, sql);
    }
}
