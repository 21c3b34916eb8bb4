/*
 * Backs the favourite-class queries on a Room database. Saves and clears run synchronously inside
 * transactions. Reads return LiveData that Room re-runs whenever favorite_classes is invalidated.
 * The insert adapter and the shared DELETE are built once in the constructor and reused by every
 * save and clear. Each read takes its own pooled query, binds the user id and maps cursor rows
 * into FavoriteClass objects or bare ids.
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

import com.selrovio.mobileapp.data.FavoriteClass;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteClassDao_Impl implements FavoriteClassDao {
  // Database every statement here runs against; its invalidation tracker drives both LiveData
  // reads.
  private final RoomDatabase __db;

  // Built once and reused by saveFavoriteClasses for every batch.
  private final EntityInsertionAdapter<FavoriteClass> __insertionAdapterOfFavoriteClass;

  // One compiled DELETE shared by all clearTable calls, handed out by acquire and taken back by
  // release.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public FavoriteClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteClass = new EntityInsertionAdapter<FavoriteClass>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique constraint deletes
        // the old row and takes its place instead of failing the batch.
        return "INSERT OR REPLACE INTO `favorite_classes` (`class_id`,`user_id`,`class_name`,`department`,`location_id`,`class_logo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteClass value) {
        // Bind positions follow the column list above: 1 is class_id, 2 is user_id, and so on.
        // Both ids are primitives and are always bound; the four nullable fields bind NULL when
        // absent. Reordering either side alone breaks the mapping.
        stmt.bindLong(1, value.getClassId());
        stmt.bindLong(2, value.getUserId());
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepartment());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocationId());
        }
        if (value.getClassLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassLogo());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_classes WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveFavoriteClasses(final List<FavoriteClass> favoriteClasses) {
    // Room's guard that throws if this blocking write is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row fails, setTransactionSuccessful is
      // skipped and endTransaction rolls back the batch.
      __insertionAdapterOfFavoriteClass.insert(favoriteClasses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FavoriteClass>> getFavoriteClasses(final int userId) {
    final String _sql = "SELECT * FROM favorite_classes WHERE user_id = ?";
    // This pooled one-argument query outlives the method, because the callable re-runs it on every
    // invalidation; it is released only from finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: userId 7 is bound as the long 7 to the single placeholder.
    _statement.bindLong(_argIndex, userId);
    // Room runs the callable off the main thread when the LiveData becomes active and again after
    // any commit touching favorite_classes. The false flag means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_classes"}, false, new Callable<List<FavoriteClass>>() {
      @Override
      public List<FavoriteClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * order doesn't matter, but a renamed or dropped
          // column throws here.
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfClassLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "class_logo");
          // getCount only sizes the list. When a member has no favourites the loop never runs, and
          // an empty list, not null, is emitted.
          final List<FavoriteClass> _result = new ArrayList<FavoriteClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteClass _item;
            _item = new FavoriteClass();
            final int _tmpClassId;
            // The two ids are read with getInt and no isNull check, so a NULL can't come back as
            // null; only location_id keeps a NULL as null.
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            _item.setClassId(_tmpClassId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            _item.setClassName(_tmpClassName);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _item.setDepartment(_tmpDepartment);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final String _tmpClassLogo;
            _tmpClassLogo = _cursor.getString(_cursorIndexOfClassLogo);
            _item.setClassLogo(_tmpClassLogo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, even when mapping throws; the statement itself is kept for the
          // next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is collected, which is when nothing can
        // re-run the query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Integer>> getFavoriteClassesIds(final int userId) {
    final String _sql = "SELECT class_id FROM favorite_classes WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_classes"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Only class_id is selected, so it is always at column 0. A NULL becomes a null
            // element rather than being skipped.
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
  public void clearTable(final int userId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE, or a fresh one if another call holds it, then binds the user id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    // The transaction commits the delete as a unit, and its end lets Room's invalidation tracking
    // refresh the LiveData reads of this table.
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
