/*
 * Room DAO for SearchHistoryV2 rows keyed by id. The insert and update adapters and a shared
 * delete statement are built once in the constructor. Each query acquires a pooled
 * RoomSQLiteQuery, binds its arguments and maps every cursor row into a SearchHistoryV2, then
 * closes the cursor and releases the query in finally. Each write first asserts that no suspending
 * transaction is open, then runs in its own transaction, so a batch is applied entirely or not at
 * all.
 */
package search.history.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.search.SearchHistoryV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  /**
   * Database that every statement runs against; it also provides the transaction calls.
   */
  private final RoomDatabase db;

  /**
   * Binds ten columns. id passes through nullif(?, 0), so an entity with id 0 is inserted with a
   * NULL id. OR ABORT makes a constraint conflict fail the statement and throw.
   */
  private final EntityInsertionAdapter<SearchHistoryV2> insertionAdapter;

  /**
   * Rewrites every column of the row whose id matches. OR ABORT makes a constraint conflict fail
   * the statement.
   */
  private final EntityDeletionOrUpdateAdapter<SearchHistoryV2> updateAdapter;

  /**
   * Delete statement compiled once and reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement deleteAdapter;

  public SearchHistoryDaoImpl(final RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<SearchHistoryV2>(database) {
      // The column order here fixes the bind indexes: 1 is searchWord and so on through 9 for lid,
      // with 10 for id.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SearchHistoryV2` (`searchWord`,`searchType`,`jumpUrl`,`jumpType`,`queryTime`,`type`,`userId`,`searchId`,`lid`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchHistoryV2 entity) {
        // Nullable strings bind NULL explicitly, because bindString does not accept null.
        if (entity.getSearchWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSearchWord());
        }
        statement.bindLong(2, entity.getSearchType());
        if (entity.getJumpUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJumpUrl());
        }
        statement.bindLong(4, entity.getJumpType());
        statement.bindLong(5, entity.getQueryTime());
        statement.bindLong(6, entity.getType());
        statement.bindLong(7, entity.getUserId());
        statement.bindLong(8, entity.getSearchId());
        if (entity.getLid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLid());
        }
        // Bound as is; the nullif in the query turns 0 into NULL.
        statement.bindLong(10, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SearchHistoryV2>(database) {
      @Override
      public String createQuery() {
        // The first ten placeholders set columns and the eleventh selects the row, so id is bound
        // twice.
        return "UPDATE OR ABORT `SearchHistoryV2` SET `searchWord` = ?,`searchType` = ?,`jumpUrl` = ?,`jumpType` = ?,`queryTime` = ?,`type` = ?,`userId` = ?,`searchId` = ?,`lid` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchHistoryV2 entity) {
        if (entity.getSearchWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSearchWord());
        }
        statement.bindLong(2, entity.getSearchType());
        if (entity.getJumpUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJumpUrl());
        }
        statement.bindLong(4, entity.getJumpType());
        statement.bindLong(5, entity.getQueryTime());
        statement.bindLong(6, entity.getType());
        statement.bindLong(7, entity.getUserId());
        statement.bindLong(8, entity.getSearchId());
        if (entity.getLid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLid());
        }
        statement.bindLong(10, entity.getId());
        // Binds the WHERE id. The SET id at index 10 writes the same value, so the key does not
        // change.
        statement.bindLong(11, entity.getId());
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholder 1 is userId and placeholder 2 is searchType; deleteByUserAndType binds them
        // in that order.
        final String _query = "DELETE FROM SearchHistoryV2 WHERE userId=(?) AND searchType=(?)";
        return _query;
      }
    };
  }

  /**
   * Empty because every field maps directly to a text or integer column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns at most the ten newest entries for the user and type, newest first by queryTime.
   */
  @Override
  public List<SearchHistoryV2> queryByUserAndType(final long uid, final int type) {
    final String _sql = "SELECT * FROM SearchHistoryV2  WHERE userId = (?) AND searchType=(?) ORDER BY queryTime DESC LIMIT 10";
    // Pooled query sized for two arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, uid);
    _statement.bindLong(2, type);
    // Fails fast if the calling thread is inside a suspending (coroutine) transaction.
    db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each column index is looked up once by name, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfJumpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpUrl");
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpType");
      final int _cursorIndexOfQueryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "queryTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized from the row count, which the LIMIT keeps at 10 or fewer.
      final List<SearchHistoryV2> _result = new ArrayList<SearchHistoryV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpSearchWord;
        // Text columns are checked with isNull so a NULL value becomes a null field rather than a
        // string.
        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
          _tmpSearchWord = null;
        } else {
          _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        }
        final int _tmpSearchType;
        _tmpSearchType = _cursor.getInt(_cursorIndexOfSearchType);
        final String _tmpJumpUrl;
        if (_cursor.isNull(_cursorIndexOfJumpUrl)) {
          _tmpJumpUrl = null;
        } else {
          _tmpJumpUrl = _cursor.getString(_cursorIndexOfJumpUrl);
        }
        final int _tmpJumpType;
        _tmpJumpType = _cursor.getInt(_cursorIndexOfJumpType);
        final long _tmpQueryTime;
        _tmpQueryTime = _cursor.getLong(_cursorIndexOfQueryTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpSearchId;
        _tmpSearchId = _cursor.getLong(_cursorIndexOfSearchId);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        // The constructor takes nine fields. id is not among them, so it is set afterwards from
        // the id column.
        final SearchHistoryV2 _item = new SearchHistoryV2(_tmpSearchWord,_tmpSearchType,_tmpJumpUrl,_tmpJumpType,_tmpQueryTime,_tmpType,_tmpUserId,_tmpSearchId,_tmpLid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // An empty list, never null, when no row matches.
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor is closed and the pooled query released
      // even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes each given entity by its id alone; its other field values play no part.
   */
  @Override
  public void delete(final SearchHistoryV2... jds) {
    db.assertNotSuspendingTransaction();
    // Unlike the update adapter, which is kept in a field, this adapter is built on every call.
    final EntityDeletionOrUpdateAdapter<SearchHistoryV2> deletionAdapter =
        new EntityDeletionOrUpdateAdapter<SearchHistoryV2>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchHistoryV2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchHistoryV2 entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    db.beginTransaction();
    try {
      // Runs the statement once per entity. With no arguments nothing is deleted, and the empty
      // transaction still commits.
      deletionAdapter.handleMultiple(jds);
      // Reached only if every delete succeeded; otherwise endTransaction rolls all of them back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Writes each entity's fields onto the row with its id, all in one transaction. An entity whose
   * id matches no row changes nothing.
   */
  @Override
  public void update(final SearchHistoryV2... jds) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(jds);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Matches the exact search word for the user and type, with no ordering or limit.
   */
  @Override
  public List<SearchHistoryV2> findBySearchWordAndUser(final long uid, final String searchWord,
      final int type) {
    final String _sql = "SELECT * FROM SearchHistoryV2  WHERE searchWord =(?) AND userId = (?) AND searchType=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null word binds NULL, and searchWord = NULL is never true in SQL, so the result is then
    // empty.
    if (searchWord == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, searchWord);
    }
    _statement.bindLong(2, uid);
    _statement.bindLong(3, type);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfJumpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpUrl");
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpType");
      final int _cursorIndexOfQueryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "queryTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SearchHistoryV2> _result = new ArrayList<SearchHistoryV2>(_cursor.getCount());
      // Rows are mapped exactly as in queryByUserAndType.
      while (_cursor.moveToNext()) {
        final String _tmpSearchWord;
        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
          _tmpSearchWord = null;
        } else {
          _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        }
        final int _tmpSearchType;
        _tmpSearchType = _cursor.getInt(_cursorIndexOfSearchType);
        final String _tmpJumpUrl;
        if (_cursor.isNull(_cursorIndexOfJumpUrl)) {
          _tmpJumpUrl = null;
        } else {
          _tmpJumpUrl = _cursor.getString(_cursorIndexOfJumpUrl);
        }
        final int _tmpJumpType;
        _tmpJumpType = _cursor.getInt(_cursorIndexOfJumpType);
        final long _tmpQueryTime;
        _tmpQueryTime = _cursor.getLong(_cursorIndexOfQueryTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpSearchId;
        _tmpSearchId = _cursor.getLong(_cursorIndexOfSearchId);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        final SearchHistoryV2 _item = new SearchHistoryV2(_tmpSearchWord,_tmpSearchType,_tmpJumpUrl,_tmpJumpType,_tmpQueryTime,_tmpType,_tmpUserId,_tmpSearchId,_tmpLid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every history entry of one type for one user.
   */
  @Override
  public void deleteByUserAndType(final long uid, final int type) {
    db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which must be released in finally so later calls can
    // reuse it.
    SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    // Arguments are bound before the transaction begins; only the execution runs inside it.
    db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so zero matches is not treated as an error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after the transaction ends, whether it committed or rolled back.
      deleteAdapter.release(_stmt);
    }
  }
}
