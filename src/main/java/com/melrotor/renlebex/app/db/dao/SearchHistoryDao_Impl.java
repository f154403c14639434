/*
 * Data access for SearchHistoryV2 rows, each scoped by userId and searchType. The constructor
 * builds three reusable statements (insert, update and a scoped delete) that share one
 * RoomDatabase. Each write method wraps its statement in begin, mark-successful and end, so a
 * failure partway through rolls back every row of that call. The two read methods bind arguments
 * into a pooled RoomSQLiteQuery and map each cursor row to a SearchHistoryV2 through its
 * constructor, setting id afterwards. Both close the cursor and release the query in finally.
 */
package com.melrotor.renlebex.app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrotor.renlebex.app.db.entry.SearchHistoryV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * Every statement, query and transaction below runs against this database, blocking the calling
   * thread until it finishes.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SearchHistoryV2> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryV2> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SearchHistoryV2>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. Because insert() runs in a transaction that
        // then never reaches setTransactionSuccessful, earlier rows from the same call are rolled
        // back too. nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved is
        // inserted without an explicit id.
        return "INSERT OR ABORT INTO `SearchHistoryV2` (`searchWord`,`searchType`,`jumpUrl`,`jumpType`,`queryTime`,`type`,`userId`,`searchId`,`lid`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryV2 value) {
        // Placeholder numbers must follow the column order in createQuery (1 searchWord through 10
        // id). Only the three string fields are checked for null; the other fields are bound as
        // numbers directly.
        if (value.getSearchWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchWord());
        }
        stmt.bindLong(2, value.getSearchType());
        if (value.getJumpUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJumpUrl());
        }
        stmt.bindLong(4, value.getJumpType());
        stmt.bindLong(5, value.getQueryTime());
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getUserId());
        stmt.bindLong(8, value.getSearchId());
        if (value.getLid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLid());
        }
        stmt.bindLong(10, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SearchHistoryV2>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 10 rewrites id and placeholder 11 selects the row by id. Both are bound to
        // the same value, so id never changes. An entity whose id matches no row changes nothing
        // and raises no error.
        return "UPDATE OR ABORT `SearchHistoryV2` SET `searchWord` = ?,`searchType` = ?,`jumpUrl` = ?,`jumpType` = ?,`queryTime` = ?,`type` = ?,`userId` = ?,`searchId` = ?,`lid` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryV2 value) {
        if (value.getSearchWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchWord());
        }
        stmt.bindLong(2, value.getSearchType());
        if (value.getJumpUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJumpUrl());
        }
        stmt.bindLong(4, value.getJumpType());
        stmt.bindLong(5, value.getQueryTime());
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getUserId());
        stmt.bindLong(8, value.getSearchId());
        if (value.getLid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLid());
        }
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows matching both arguments are removed. For example, userId 7 with searchType 1
        // leaves user 7's rows of searchType 2 in place.
        String _query = "DELETE FROM SearchHistoryV2 WHERE userId=(?) AND searchType=(?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistoryV2... histories) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each element is written in array order with the one compiled statement. An empty array
      // writes nothing and still commits.
      insertionAdapter.insert(histories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final SearchHistoryV2... histories) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the update once per element, each time bound with that element's own
      // id.
      updateAdapter.handleMultiple(histories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final long userId, final int searchType) {
    db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in finally must pair with every
    // acquire, even when the delete throws, so later calls can reuse the statement.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    _stmt.bindLong(1, userId);
    _stmt.bindLong(2, searchType);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryV2> getAll(final long userId, final int searchType) {
    // Rows are grouped by type from high to low, with the newest queryTime first inside each type.
    // For example, (type 1, time 5), (type 0, time 9), (type 1, time 7) come back as (1,7), (1,5),
    // (0,9).
    final String _sql = "select * from SearchHistoryV2 where userId = ? and searchType = ? order by type desc, queryTime desc";
    // The 2 is the number of ? slots in _sql. The pooled query must be released exactly once,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, searchType);
    db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws here, and
      // the finally block still closes the cursor.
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
      // The list is sized to the row count. No matching rows gives an empty list, never null.
      final List<SearchHistoryV2> _result = new ArrayList<SearchHistoryV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryV2 _item;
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
        // id is not a constructor argument, so it is set separately. Without setId the item would
        // not carry its stored id, and a later update() binds that id to find the row.
        _item = new SearchHistoryV2(_tmpSearchWord,_tmpSearchType,_tmpJumpUrl,_tmpJumpType,_tmpQueryTime,_tmpType,_tmpUserId,_tmpSearchId,_tmpLid);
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
   * searchWord is used as a LIKE pattern. With no % or _ in it, the pattern must match the whole
   * stored word, and SQLite's default LIKE ignores ASCII letter case, so "Java" finds "java".
   * Callers who want partial matches must add % themselves. There is no ORDER BY, so row order is
   * whatever SQLite returns.
   */
  @Override
  public List<SearchHistoryV2> query(final long userId, final String searchWord,
      final int searchType) {
    // When searchWord is null, "LIKE NULL" is never true in SQL, so the result is empty.
    final String _sql = "SELECT * FROM SearchHistoryV2  WHERE searchWord LIKE (?) AND userId = (?) AND searchType=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, searchType);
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
      while(_cursor.moveToNext()) {
        final SearchHistoryV2 _item;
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
        // Built the same way as in getAll: constructor arguments in column order, then id set
        // separately.
        _item = new SearchHistoryV2(_tmpSearchWord,_tmpSearchType,_tmpJumpUrl,_tmpJumpType,_tmpQueryTime,_tmpType,_tmpUserId,_tmpSearchId,_tmpLid);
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
   * Returns an empty list because every mapped field is a plain string or number column, so no
   * type converters are declared.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
