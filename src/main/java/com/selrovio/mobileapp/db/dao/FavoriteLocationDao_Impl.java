/*
 * Backs the favourite-location queries on a Room database, in two shapes. LiveData reads are
 * re-run by Room whenever favorite_locations is invalidated, while one-shot reads run on the
 * calling thread and return a plain list. Saves and clears are synchronous and wrapped in
 * transactions, and their commits are what make the LiveData reads emit again. The insert adapter
 * and the shared DELETE are built once in the constructor. Each read takes its own pooled query,
 * binds the user id and maps rows into FavoriteLocation objects or bare ids.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.FavoriteLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteLocationDao_Impl implements FavoriteLocationDao {
  // Database shared by every statement here; its invalidation tracker feeds the two LiveData
  // methods.
  private final RoomDatabase __db;

  // Created once and reused by saveFavoriteLocations for every batch.
  private final EntityInsertionAdapter<FavoriteLocation> __insertionAdapterOfFavoriteLocation;

  // Single compiled DELETE that clearTable reuses through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public FavoriteLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteLocation = new EntityInsertionAdapter<FavoriteLocation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row clashing with an existing key or unique constraint deletes the
        // old row and takes its place, rather than aborting the batch.
        return "INSERT OR REPLACE INTO `favorite_locations` (`location_id`,`user_id`,`title`,`address1`,`address2`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteLocation value) {
        // Bind positions mirror the column list. location_id and user_id are ints and always
        // bound; title, both address lines and phone bind NULL when missing. The two orders must
        // change together.
        stmt.bindLong(1, value.getLocationId());
        stmt.bindLong(2, value.getUserId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress2());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_locations WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveFavoriteLocations(final List<FavoriteLocation> favoriteLocations) {
    // Throws if this blocking write is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. A failure part-way skips setTransactionSuccessful,
      // and endTransaction then rolls back every row of the batch.
      __insertionAdapterOfFavoriteLocation.insert(favoriteLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FavoriteLocation>> getFavoriteLocations(final int userId) {
    final String _sql = "SELECT * FROM favorite_locations WHERE user_id = ?";
    // This pooled query lives as long as the LiveData, because the callable below re-runs it on
    // each table change; it is released only from finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Room runs the callable on its query executor when the LiveData becomes active and again
    // after any commit touching favorite_locations. The false flag means no transaction wraps the
    // read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_locations"}, false, new Callable<List<FavoriteLocation>>() {
      @Override
      public List<FavoriteLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups by name make SELECT * column order irrelevant, but a missing column throws
          // here.
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          // No matching rows leaves the loop unrun, so an empty list is emitted, not null.
          final List<FavoriteLocation> _result = new ArrayList<FavoriteLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteLocation _item;
            _item = new FavoriteLocation();
            final int _tmpLocationId;
            // The two ids are read with getInt and no isNull check. The four text columns come
            // back as null through getString when stored as NULL.
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocationId(_tmpLocationId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress2(_tmpAddress2);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failing lookup or mapping doesn't leak the cursor between
          // re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, the point at which nothing can run the
        // query again.
        _statement.release();
      }
    });
  }

  @Override
  public List<FavoriteLocation> getFavoriteLocation(final int userId) {
    // Same query as getFavoriteLocations, but run once on the caller's thread; the result is a
    // snapshot that doesn't update.
    final String _sql = "SELECT * FROM favorite_locations WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Checked before querying, so a blocking read inside a suspending transaction fails at once.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // With no rows this returns an empty list, never null.
      final List<FavoriteLocation> _result = new ArrayList<FavoriteLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteLocation _item;
        _item = new FavoriteLocation();
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData version, nothing reuses this query, so the statement returns to the
      // pool right after the cursor closes, even on an exception.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Integer>> getFavoriteLocationsIds(final int userId) {
    final String _sql = "SELECT location_id FROM favorite_locations WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Watches the whole favorite_locations table, so a save or clear for any member also re-runs
    // this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_locations"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Only location_id is selected, so the value is always at column 0. A NULL becomes a
            // null element rather than being dropped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> getFavoriteLocationsIdsSync(final int userId) {
    // One-shot form of getFavoriteLocationsIds: reads once on the calling thread and releases its
    // statement before returning.
    final String _sql = "SELECT location_id FROM favorite_locations WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearTable(final int userId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE, or a new one if it is in use, then binds the user id. For example,
    // 7 removes every row with user_id 7 and leaves other members' rows alone.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    // The transaction commits the delete as a unit, and its end lets Room refresh the LiveData
    // reads of this table.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement is returned even when the delete throws.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }
}
