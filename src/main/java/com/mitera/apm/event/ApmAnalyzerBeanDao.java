package com.mitera.apm.event;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import db.DaoSession;
import model.AnalyzerEvent;

/**
 * DAO of the stored analytics events, table "APM_ANALYZER_BEAN" (greenDAO generated code, written by
 * hand).
 */
public class ApmAnalyzerBeanDao extends AbstractDao<AnalyzerEvent, Long> {

    public static final String TABLENAME = "APM_ANALYZER_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Action = new Property(1, String.class, "action", false, "ACTION");
        public final static Property Params = new Property(2, String.class, "params", false, "PARAMS");
    }

    public ApmAnalyzerBeanDao(DaoConfig config) {
        super(config);
    }

    public ApmAnalyzerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"APM_ANALYZER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACTION\" TEXT," +
                "\"PARAMS\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APM_ANALYZER_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnalyzerEvent entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.action != null) {
            stmt.bindString(2, entity.action);
        }
        if (entity.params != null) {
            stmt.bindString(3, entity.params);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnalyzerEvent entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.action != null) {
            stmt.bindString(2, entity.action);
        }
        if (entity.params != null) {
            stmt.bindString(3, entity.params);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AnalyzerEvent readEntity(Cursor cursor, int offset) {
        AnalyzerEvent entity = new AnalyzerEvent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AnalyzerEvent entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.action = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.params = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    protected final Long updateKeyAfterInsert(AnalyzerEvent entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(AnalyzerEvent entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(AnalyzerEvent entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
