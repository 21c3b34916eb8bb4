/*
 * Implements the category and calendar DAO on top of a RoomDatabase, turning each entity into the
 * three columns id, name or title, and isChecked, and back again. Writes go through insertion
 * adapters and shared DELETE statements, each wrapped in its own transaction so that a failing
 * call leaves the table as it was. Reads map each cursor row to a new entity. The LiveData reads
 * hand a query callable to Room's invalidation tracker, which reruns it when the named table
 * changes, while getAllSync runs its query once on the calling thread.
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

import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.EventCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventCategoryDao_Impl implements EventCategoryDao {
  // Database shared by every method; the adapters and statements below are bound to it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE for categories and binds one entity for each execution.
  private final EntityInsertionAdapter<EventCategory> __insertionAdapterOfEventCategory;

  private final EntityInsertionAdapter<EventCalendars> __insertionAdapterOfEventCalendars;

  // Reusable compiled DELETE statements, handed out by acquire and returned by release in
  // clearTable and clearCalendarTable.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final SharedSQLiteStatement __preparedStmtOfClearCalendarTable;

  public EventCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventCategory = new EntityInsertionAdapter<EventCategory>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indexes used below: 1 is id, 2 is name, 3 is
        // isChecked.
        return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`isChecked`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCategory value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, and bindString is reached only with a real string.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp;
        // isChecked has three states: null is stored as NULL, true as 1 and false as 0, so an
        // unset flag stays distinct from false after a round trip.
        _tmp = value.getIsChecked() == null ? null : (value.getIsChecked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfEventCalendars = new EntityInsertionAdapter<EventCalendars>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calendars` (`id`,`title`,`isChecked`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCalendars value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Integer _tmp;
        _tmp = value.getIsChecked() == null ? null : (value.getIsChecked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
    this.__preparedStmtOfClearCalendarTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendars";
        return _query;
      }
    };
  }

  @Override
  public void saveCategories(final List<EventCategory> eventCategorys) {
    // Room's check that this blocking write is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so no
    // element of the list is kept. For example, a failure on the third of five items leaves none
    // of them saved.
    __db.beginTransaction();
    try {
      // Each element is bound and run in turn, and an element whose id is already stored replaces
      // that row.
      __insertionAdapterOfEventCategory.insert(eventCategorys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCalendars(final List<EventCalendars> eventCalendarsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventCalendars.insert(eventCalendarsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EventCategory>> getAll() {
    final String _sql = "SELECT * FROM categories";
    // The query takes no arguments, so it has 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable and posts a fresh list whenever the categories table is written
    // while the LiveData is observed; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<List<EventCategory>>() {
      @Override
      public List<EventCategory> call() throws Exception {
        // false uses the cursor as returned rather than copying it first; null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // Sized to the row count so the list does not grow while filling; an empty table yields
          // an empty list, never null.
          final List<EventCategory> _result = new ArrayList<EventCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventCategory _item;
            _item = new EventCategory();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Boolean _tmpIsChecked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            // Any nonzero value reads back as true, so a stored 2 gives true and 0 gives false;
            // NULL stays null.
            _tmpIsChecked = _tmp == null ? null : _tmp != 0;
            _item.setIsChecked(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused on every rerun, so it goes back to Room's pool only when the
      // callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EventCategory> getAllSync() {
    final String _sql = "SELECT * FROM categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same check as the writes, because this read blocks the caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final List<EventCategory> _result = new ArrayList<EventCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventCategory _item;
        _item = new EventCategory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpIsChecked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsChecked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        }
        _tmpIsChecked = _tmp == null ? null : _tmp != 0;
        _item.setIsChecked(_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight away because this query runs only once, unlike the LiveData variants.
      _statement.release();
    }
  }

  // Same pattern as getAll, but it observes the calendars table and fills title instead of name.
  @Override
  public LiveData<List<EventCalendars>> getAllCalendars() {
    final String _sql = "SELECT * FROM calendars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"calendars"}, false, new Callable<List<EventCalendars>>() {
      @Override
      public List<EventCalendars> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<EventCalendars> _result = new ArrayList<EventCalendars>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventCalendars _item;
            _item = new EventCalendars();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final Boolean _tmpIsChecked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp == null ? null : _tmp != 0;
            _item.setIsChecked(_tmpIsChecked);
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
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled DELETE, or a fresh one if another thread holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table this changes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the statement is returned even when the delete throws.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Mirrors clearTable for the calendars table, with its own shared statement.
  @Override
  public void clearCalendarTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCalendarTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCalendarTable.release(_stmt);
    }
  }
}
