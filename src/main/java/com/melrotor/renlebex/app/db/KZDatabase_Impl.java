/*
 * Backs a Room database with two tables, SearchHistoryV2 and UserInfo, at schema version 2, and
 * hands out one shared DAO instance per table. createOpenHelper wires a delegate whose callbacks
 * create, drop, open and validate the schema; the open helper invokes them as the database file is
 * created, migrated or opened. The onOpen callback stores the open database and starts the
 * invalidation tracker built by createInvalidationTracker, which watches the same two table names.
 * clearAllTables, the DAOs and schema validation all rely on the table and column definitions
 * written out here agreeing with one another.
 */
package com.melrotor.renlebex.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrotor.renlebex.app.db.dao.SearchHistoryDao;
import com.melrotor.renlebex.app.db.dao.SearchHistoryDao_Impl;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoDao;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KZDatabase_Impl extends KZDatabase {
  /**
   * Created lazily by getConfigDao; volatile so a thread that skips the lock still sees a fully
   * built instance once another thread has assigned it.
   */
  private volatile SearchHistoryDao searchHistoryDao;

  /**
   * Created lazily by getUserDao under the same volatile and lock rules as searchHistoryDao.
   */
  private volatile UserInfoDao userInfoDao;

  /**
   * Returns the single SearchHistoryDao_Impl bound to this database, using double-checked locking:
   * the unlocked read serves every call after the first without contention, and only the first
   * callers enter the lock.
   */
  @Override
  public SearchHistoryDao getConfigDao() {
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because two threads can both see null above; the second
        // one to enter must reuse the instance the first one built.
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getConfigDao, and it locks on the same object, so creating
   * either DAO briefly blocks creation of the other.
   */
  @Override
  public UserInfoDao getUserDao() {
    if (userInfoDao != null) {
      return userInfoDao;
    } else {
      synchronized(this) {
        if(userInfoDao == null) {
          userInfoDao = new UserInfoDao_Impl(this);
        }
        return userInfoDao;
      }
    }
  }

  /**
   * Empties both tables in one transaction.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the database object rather than directly on _db, so
      // Room's invalidation tracker sees the change and observers of both tables are refreshed
      // when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchHistoryV2`");
      _db.execSQL("DELETE FROM `UserInfo`");
      // Reached only if both DELETE statements succeed; if either throws, this is skipped and
      // endTransaction rolls both back, so one table is never left cleared while the other is not.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is always closed and the write lock
      // released.
      super.endTransaction();
    }
  }

  /**
   * No FTS shadow tables or views exist, so both maps are empty; the two names passed must match
   * the tables created in createAllTables, or changes to a missing table would go unreported.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistoryV2","UserInfo");
  }

  /**
   * Builds the open helper whose callback creates, drops, migrates and validates the schema; the
   * returned helper is what getOpenHelper later hands to clearAllTables and the DAOs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version passed to the helper; a file stored at a different version goes
    // through migration or the destructive path in dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the autoincrementing primary key and comes last; jumpUrl and lid are the only
        // nullable columns, matching the false notNull flags in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryV2` (`searchWord` TEXT NOT NULL, `searchType` INTEGER NOT NULL, `jumpUrl` TEXT, `jumpType` INTEGER NOT NULL, `queryTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `searchId` INTEGER NOT NULL, `lid` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Column order and nullability here must stay in step with the 65 entries built in
        // onValidateSchema; regist is the one nullable INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `localUserType` INTEGER NOT NULL, `webTicket` TEXT, `appTicket` TEXT, `userSecretKey` TEXT, `regist` INTEGER, `bossSyncInfoStatus` INTEGER NOT NULL, `nickName` TEXT, `tinyAvatar` TEXT, `largeAvatar` TEXT, `identity` INTEGER NOT NULL, `integral` INTEGER NOT NULL, `defaultPwd` INTEGER NOT NULL, `auth` INTEGER NOT NULL, `money` INTEGER NOT NULL, `caReason` TEXT, `mobile` TEXT, `workExps` TEXT, `eduExps` TEXT, `addHelpFreeze` INTEGER NOT NULL, `caIdCard` INTEGER NOT NULL, `caPosition` INTEGER NOT NULL, `officialDesc` TEXT, `positionPics` TEXT, `workEmphasis` TEXT, `bossSyncBirdStatus` INTEGER NOT NULL, `bossBCompanyName` TEXT, `bossBPositionName` TEXT, `regionCode` TEXT, `email` TEXT, `emailValidateStatus` TEXT, `detailCompleteLevel` INTEGER NOT NULL, `industryCodeInfo` TEXT, `positionCodeInfo` TEXT, `personalDesc` TEXT, `gender` INTEGER NOT NULL, `cityCodeView` TEXT, `isShowDetail` INTEGER NOT NULL, `autoClaimStatus` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `companyFullName` TEXT, `companyName` TEXT, `parentIndustry` TEXT, `parentIndustryCode` INTEGER NOT NULL, `industry` TEXT, `industryCode` INTEGER NOT NULL, `workStartDate` INTEGER NOT NULL, `workEndDate` INTEGER NOT NULL, `gParentPosition` TEXT, `gParentPositionCode` INTEGER NOT NULL, `parentPosition` TEXT, `parentPositionCode` INTEGER NOT NULL, `position` TEXT, `positionCode` INTEGER NOT NULL, `caStatus` TEXT, `userFollowNum` INTEGER NOT NULL, `userFollowedNum` INTEGER NOT NULL, `ugcLikedFollowedNum` INTEGER NOT NULL, `weiboNickName` TEXT, `weiboBindStatus` INTEGER NOT NULL, `hasNewOldCompany` INTEGER NOT NULL, `vImg` INTEGER NOT NULL, `openWxServiceFlag` INTEGER NOT NULL, `contentLinkList` TEXT)");
        // room_master_table holds a single row recording the schema identity hash for this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites the single row instead of adding
        // another; the stored hash is the same string passed to RoomOpenHelper at the end of this
        // call, which compares the two on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72ff861cbe057dbf91fe88d2b067f6de')");
      }

      // Used for destructive rebuilds: both tables are dropped, and every registered callback is
      // then told through onDestructiveMigration that its data is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryV2`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        // mCallbacks stays null when no callbacks were registered, so the loop is skipped rather
        // than throwing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables of a new database file have been created, passing the same database
      // to each registered callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before any callback runs, so a
        // callback's onOpen can already query or observe the tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for FTS content tables before migration steps run, so
        // those steps can alter or drop tables without firing them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migration: with no FTS tables, no sync triggers have to be
      // recreated.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn against the schema this code expects, reading the real structure
      // from the file with TableInfo.read; the first mismatch stops the check and returns false
      // with an Expected/Found description, and only when both tables match is the result valid.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column holds name, SQL type, notNull, position in the primary key (0 for none) and
        // default value; the map is sized for the 10 columns of this table.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryV2 = new HashMap<String, TableInfo.Column>(10);
        _columnsSearchHistoryV2.put("searchWord", new TableInfo.Column("searchWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryV2.put("searchType", new TableInfo.Column("searchType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryV2.put("jumpUrl", new TableInfo.Column("jumpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryV2.put("jumpType", new TableInfo.Column("jumpType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryV2.put("queryTime", new TableInfo.Column("queryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryV2.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryV2.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryV2.put("searchId", new TableInfo.Column("searchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryV2.put("lid", new TableInfo.Column("lid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 makes id the sole key column; every other column uses 0.
        _columnsSearchHistoryV2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryV2 = new TableInfo("SearchHistoryV2", _columnsSearchHistoryV2, _foreignKeysSearchHistoryV2, _indicesSearchHistoryV2);
        final TableInfo _existingSearchHistoryV2 = TableInfo.read(_db, "SearchHistoryV2");
        // TableInfo equality compares columns, foreign keys and indices; for example, a file whose
        // jumpUrl column is NOT NULL fails here even though every column name matches.
        if (!_infoSearchHistoryV2.equals(_existingSearchHistoryV2)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistoryV2(com.melrotor.renlebex.app.db.entry.SearchHistoryV2).\n"
                  + " Expected:\n" + _infoSearchHistoryV2 + "\n"
                  + " Found:\n" + _existingSearchHistoryV2);
        }
        // Sized for the 65 columns declared in the UserInfo CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(65);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("localUserType", new TableInfo.Column("localUserType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("webTicket", new TableInfo.Column("webTicket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("appTicket", new TableInfo.Column("appTicket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userSecretKey", new TableInfo.Column("userSecretKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared nullable, unlike the other INTEGER columns in this table, so it must stay false
        // here to match the CREATE statement.
        _columnsUserInfo.put("regist", new TableInfo.Column("regist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bossSyncInfoStatus", new TableInfo.Column("bossSyncInfoStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("tinyAvatar", new TableInfo.Column("tinyAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("largeAvatar", new TableInfo.Column("largeAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("identity", new TableInfo.Column("identity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("integral", new TableInfo.Column("integral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("defaultPwd", new TableInfo.Column("defaultPwd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("auth", new TableInfo.Column("auth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("caReason", new TableInfo.Column("caReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("workExps", new TableInfo.Column("workExps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("eduExps", new TableInfo.Column("eduExps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("addHelpFreeze", new TableInfo.Column("addHelpFreeze", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("caIdCard", new TableInfo.Column("caIdCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("caPosition", new TableInfo.Column("caPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("officialDesc", new TableInfo.Column("officialDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("positionPics", new TableInfo.Column("positionPics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("workEmphasis", new TableInfo.Column("workEmphasis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bossSyncBirdStatus", new TableInfo.Column("bossSyncBirdStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bossBCompanyName", new TableInfo.Column("bossBCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bossBPositionName", new TableInfo.Column("bossBPositionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("regionCode", new TableInfo.Column("regionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("emailValidateStatus", new TableInfo.Column("emailValidateStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("detailCompleteLevel", new TableInfo.Column("detailCompleteLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("industryCodeInfo", new TableInfo.Column("industryCodeInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("positionCodeInfo", new TableInfo.Column("positionCodeInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("personalDesc", new TableInfo.Column("personalDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("cityCodeView", new TableInfo.Column("cityCodeView", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isShowDetail", new TableInfo.Column("isShowDetail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("autoClaimStatus", new TableInfo.Column("autoClaimStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("companyFullName", new TableInfo.Column("companyFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("parentIndustry", new TableInfo.Column("parentIndustry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("parentIndustryCode", new TableInfo.Column("parentIndustryCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("industry", new TableInfo.Column("industry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("industryCode", new TableInfo.Column("industryCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("workStartDate", new TableInfo.Column("workStartDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("workEndDate", new TableInfo.Column("workEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("gParentPosition", new TableInfo.Column("gParentPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("gParentPositionCode", new TableInfo.Column("gParentPositionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("parentPosition", new TableInfo.Column("parentPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("parentPositionCode", new TableInfo.Column("parentPositionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("positionCode", new TableInfo.Column("positionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("caStatus", new TableInfo.Column("caStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userFollowNum", new TableInfo.Column("userFollowNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userFollowedNum", new TableInfo.Column("userFollowedNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("ugcLikedFollowedNum", new TableInfo.Column("ugcLikedFollowedNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("weiboNickName", new TableInfo.Column("weiboNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("weiboBindStatus", new TableInfo.Column("weiboBindStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("hasNewOldCompany", new TableInfo.Column("hasNewOldCompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("vImg", new TableInfo.Column("vImg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("openWxServiceFlag", new TableInfo.Column("openWxServiceFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("contentLinkList", new TableInfo.Column("contentLinkList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        // Reached only after SearchHistoryV2 passed; a mismatch here reports UserInfo alone.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.melrotor.renlebex.app.kotlin.common.user.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Both tables matched, so no error message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "72ff861cbe057dbf91fe88d2b067f6de", "c937cfa636dd22b0f4f64624d2537c7a");
    // Only the context, the database name and the callback are copied from the Room configuration;
    // with a null name the underlying SQLite helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation is used; this method
    // only supplies it the settings.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto-migrations are declared, so the map of specs is ignored and an empty list is returned.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * that every one was supplied before the DAOs are used.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
