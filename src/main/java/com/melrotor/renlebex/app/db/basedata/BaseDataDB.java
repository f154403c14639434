/*
 * Loads fixed lookup lists (regions, industries and three position levels) from a local SQLite
 * database and returns them as lists of model objects. Each public getter opens the database
 * through the overridden getReadableDatabase, fills a SQL template with a parent code where
 * needed, and hands it to query. query creates one object per cursor row, and injectDataToObject
 * copies each column into the declared field whose name matches the column name or alias. A single
 * instance is built on the first call to getBaseDataDB from the application context. When the
 * database cannot be opened, the getters return an empty list rather than throwing.
 */
package com.melrotor.renlebex.app.db.basedata;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mitera.orm.library.db.assit.Checker;
import com.mitera.orm.library.db.utils.ClassUtil;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.db.basedata.sqliteasset.SQLiteAssetHelper;
import com.melrotor.renlebex.app.network.result.CityInfo;
import com.melrotor.renlebex.app.network.result.IndustryInfo;
import com.melrotor.renlebex.app.network.result.LevelBean;
import com.melrotor.renlebex.app.utils.CrashReportUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaseDataDB extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "basedata.db";
    /**
     * Also passed to setForcedUpgrade on every open, so this one constant drives both the helper's
     * version and the forced-upgrade version.
     */
    private static final int DATABASE_VERSION = 6;
    private static final String TAG = "BaseDataDB";

    /**
     * The parentCode alias lets injectDataToObject find a field named parentCode; rows at level 0
     * and level 1 both come back as top-level entries.
     */
    private static final String SQL_SELECT_PROVINCE = "select id,code,name,parent_code parentCode FROM city WHERE `level` IN (0,1) ORDER BY first_char";
    /**
     * Both %d slots receive the same code. The query selects the children of that code and
     * excludes any row whose own code equals it.
     */
    private static final String SQL_SELECT_CITYS = "select id,code,name,parent_code parentCode FROM city  WHERE parent_code= %d and `code` != %d order by first_char\n";
    private static final String SQL_INDUSTRY_1 = "SELECT id, code, name ,parent_code parentCode FROM industry WHERE parent_code = 0 AND `level`>0  ORDER BY rank,id";
    private static final String SQL_INDUSTRY_2 = "SELECT id, code, name ,parent_code parentCode FROM industry WHERE parent_code = %d AND `level`>0  ORDER BY rank,id";
    /**
     * Unlike the level 2 and 3 queries this uses select * with no alias, so columns are matched to
     * fields under their table column names.
     */
    private static final String SQL_POSITION_1 = "select * from position where level = 1 order by sort";
    private static final String SQL_POSITION_2 = "select id, code, name ,parent_code parentCode from position where level = 2 and parent_code = %d order by sort";
    private static final String SQL_POSITION_3 = "select id, code, name ,parent_code parentCode from position where level = 3 and parent_code = %d order by sort";


    /**
     * The holder class is initialised on the first getBaseDataDB call, and the JVM's
     * class-initialisation locking constructs the instance exactly once.
     */
    private static final class BaseDataDBHolder {
        private static BaseDataDB sBaseDataDB = new BaseDataDB(App.Companion.get());
    }

    public static BaseDataDB getBaseDataDB() {
        return BaseDataDBHolder.sBaseDataDB;
    }

    private BaseDataDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        // Runs before every open, so the forced-upgrade setting is in place even on the very first
        // access.
        setForcedUpgrade(DATABASE_VERSION);
        SQLiteDatabase db = null;
        try {
            db = super.getReadableDatabase();
        } catch (Throwable e) {
            CrashReportUtils.postException(e);
        }
        return db;
    }

    /**
     * 从数据库获取省份信息
     *
     * @return 请求结果
     */
    public List<CityInfo> getProvinceList() {
        return query(getReadableDatabase(), CityInfo.class, SQL_SELECT_PROVINCE);
    }

    /**
     * 获取省份下的城市列表
     *
     * @param province 省份信息
     * @return 城市列表
     */
    public List<CityInfo> getCityList(CityInfo province) {
        // For a province with code 110000 the SQL ends in "parent_code= 110000 and `code` !=
        // 110000".
        ArrayList<CityInfo> infoList = query(getReadableDatabase(), CityInfo.class, String.format(SQL_SELECT_CITYS, province.getCode(), province.getCode()));
        // The result is cached on the passed province as well as returned, so callers can read it
        // back from the parent object.
        province.setSubCities(infoList);
        return infoList;
    }


    /**
     * 从数据库获取一级行业
     * 此时的返回值中只有一级行业
     *
     * @return 行业列表
     */
    public List<IndustryInfo> getIndustryListA() {
        return query(getReadableDatabase(), IndustryInfo.class, SQL_INDUSTRY_1);
    }

    /**
     * 获取二级行业列表
     *
     * @param industryInfo 填充哪个行业的二级列表
     * @return 二级行业的列表
     */
    public List<IndustryInfo> getIndustryListB(IndustryInfo industryInfo) {
        ArrayList<IndustryInfo> infoList = query(getReadableDatabase(), IndustryInfo.class, String.format(SQL_INDUSTRY_2, industryInfo.getCode()));
        // As with cities, the children are stored on the parent industry object in addition to
        // being returned.
        industryInfo.setChildIndustry(infoList);
        return infoList;
    }

    public List<LevelBean> getLevelListA() {
        return query(getReadableDatabase(), LevelBean.class, SQL_POSITION_1);
    }

    public List<LevelBean> getLevelListB(LevelBean levelBean) {
        // Reads the public code field directly and passes it as the parent_code filter for level 2
        // rows.
        return query(getReadableDatabase(), LevelBean.class, String.format(SQL_POSITION_2, levelBean.code));
    }

    public List<LevelBean> getLevelListC(LevelBean levelBean) {
        return query(getReadableDatabase(), LevelBean.class, String.format(SQL_POSITION_3, levelBean.code));
    }

    /**
     * 数据库简单的查询
     *
     * @param db    数据库
     * @param claxx 对象类
     * @param sql   sql
     * @param <T>   对象
     * @return 查询结果
     */
    private static <T> ArrayList<T> query(SQLiteDatabase db, Class<T> claxx, String sql) {
        // This list is returned in every case, so an open failure, a query error and a query with
        // no rows all look the same to callers.
        ArrayList<T> resultList = new ArrayList<>();
        if (db == null) {
            return resultList;
        }
        Cursor cs = null;
        try {
            cs = db.rawQuery(sql, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            cs.moveToFirst();
            while (!cs.isAfterLast()) {
                T obj = ClassUtil.newInstance(claxx);
                injectDataToObject(cs, obj);
                resultList.add(obj);
                cs.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cs != null) {
                try {
                    cs.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return resultList;
    }

    /**
     * 解析查询结果
     *
     * @param c   Cursor
     * @param obj 对象
     * @throws Exception 异常
     */
    private static void injectDataToObject(Cursor c, Object obj) throws Exception {

        int N = c.getColumnCount();
        for (int i = 0; i < N; i++) {
            String columnName = c.getColumnName(i);
            Field field;
            try {
                // getDeclaredField searches only the object's own class and skips inherited
                // fields; a column with no matching field is ignored.
                field = obj.getClass().getDeclaredField(columnName);
            } catch (NoSuchFieldException e) {
                continue;
            }
            // Required so that private fields can be written.
            field.setAccessible(true);

            Class<?> fieldType = field.getType();
            if (fieldType == String.class) {
                field.set(obj, c.getString(i));
            } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                // parseBoolean yields true only for the text "true", ignoring case, so a stored 1
                // becomes false.
                field.set(obj, Boolean.parseBoolean(c.getString(i)));
            } else if (fieldType == double.class || fieldType == Double.class) {
                field.set(obj, c.getDouble(i));
            } else if (fieldType == float.class || fieldType == Float.class) {
                field.set(obj, c.getFloat(i));
            } else if (fieldType == long.class || fieldType == Long.class) {
                field.set(obj, c.getLong(i));
            } else if (fieldType == int.class || fieldType == Integer.class) {
                field.set(obj, c.getInt(i));
            } else if (fieldType == short.class || fieldType == Short.class) {
                field.set(obj, c.getShort(i));
            } else if (fieldType == byte.class || fieldType == Byte.class) {
                // A NULL column is skipped, which leaves the field at its default value.
                if (c.getString(i) != null) {
                    field.set(obj, Byte.parseByte(c.getString(i)));
                }
            } else if (fieldType == byte[].class || fieldType == Byte[].class) {
                field.set(obj, c.getBlob(i));
            } else if (fieldType == char.class || fieldType == Character.class) {
                String str = c.getString(i);
                // A null or empty value leaves the field unchanged; otherwise only the first
                // character is stored.
                if (!Checker.isEmpty(str)) {
                    field.set(obj, str.charAt(0));
                }
            } else if (fieldType == Date.class) {
                // The stored integer is read as milliseconds since the epoch.
                field.set(obj, new Date(c.getLong(i)));
            }
        }
    }
}
