/*
 * Stores and reads the saved childcare filter through Room: saveSelectedData writes one entity
 * with INSERT OR REPLACE, getSelectedDataSync reads back the row with the lowest id, and
 * clearTable empties the table. All three run synchronously on the calling thread against the
 * shared RoomDatabase, and both writes wrap their statement in a transaction. The bind code and
 * the read code mirror each other column by column. The three id lists pass through Converters in
 * both directions, and the Boolean flag is stored as 1, 0 or NULL.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.db.Converters;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildcareFilterSavedDataDao_Impl implements ChildcareFilterSavedDataDao {
  // Database that every statement here runs against. It also owns the transaction that each write
  // opens and closes.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one entity into it per call. Only
  // saveSelectedData uses it.
  private final EntityInsertionAdapter<ChildcareFilterSavedData> __insertionAdapterOfChildcareFilterSavedData;

  // Compiled DELETE that is reused across clearTable calls. Each acquire must be matched by a
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ChildcareFilterSavedDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildcareFilterSavedData = new EntityInsertionAdapter<ChildcareFilterSavedData>(__db) {
      @Override
      public String createQuery() {
        // The order of the ten column names must match bind indexes 1 to 10 below. A row that
        // clashes on a primary or unique key is deleted and replaced instead of raising a conflict
        // error.
        return "INSERT OR REPLACE INTO `childcare_filter_saved_data` (`id`,`lastLoggedInUserId`,`selectedLocationId`,`selectedChildrenId`,`inEligibleChildrenId`,`allEligibleChildrenId`,`selectedTimeDuration`,`selectedDropOffStartTime`,`selectedDropOffEndTime`,`saveAsDefaultFilters`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildcareFilterSavedData value) {
        // Each nullable value is checked before binding and bound as SQL NULL when null, because
        // unboxing a null Integer into bindLong would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLastLoggedInUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLastLoggedInUserId());
        }
        if (value.getSelectedLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSelectedLocationId());
        }
        final String _tmp;
        // Each id list is stored as a single string. Converters chooses the text form, and
        // getSelectedDataSync uses the matching stringToIntegers, so a list round-trips through
        // that converter pair. A null converter result is bound as NULL.
        _tmp = Converters.integersToString(value.getSelectedChildrenIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.integersToString(value.getInEligibleChildrenId());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.integersToString(value.getAllEligibleChildrenId());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getSelectedTimeDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSelectedTimeDuration());
        }
        if (value.getSelectedDropOffStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelectedDropOffStartTime());
        }
        if (value.getSelectedDropOffEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSelectedDropOffEndTime());
        }
        final Integer _tmp_3;
        // The flag has three states: null stays NULL, true becomes 1 and false becomes 0. The read
        // side maps it back the same way.
        _tmp_3 = value.isSaveAsDefaultFilters() == null ? null : (value.isSaveAsDefaultFilters() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM childcare_filter_saved_data";
        return _query;
      }
    };
  }

  @Override
  public void saveSelectedData(final ChildcareFilterSavedData childcareFilterSavedData) {
    // Room check that this call is not made inside a suspending (coroutine) transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The single insert gets its own transaction. setTransactionSuccessful must run before
    // endTransaction, otherwise the insert is rolled back. If insert throws, the finally block
    // ends the transaction without success, which rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildcareFilterSavedData.insert(childcareFilterSavedData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChildcareFilterSavedData getSelectedDataSync() {
    // Ascending order puts the smallest id first, and SQLite sorts NULL before any number. LIMIT 1
    // keeps only that row, even if several rows exist.
    final String _sql = "SELECT * FROM childcare_filter_saved_data ORDER BY id LIMIT 1";
    // Pooled query object with no arguments. It is released in the finally block so the pool gets
    // it back even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name. A missing column fails here with IllegalArgumentException,
      // before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastLoggedInUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoggedInUserId");
      final int _cursorIndexOfSelectedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLocationId");
      final int _cursorIndexOfSelectedChildrenIds = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedChildrenId");
      final int _cursorIndexOfInEligibleChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "inEligibleChildrenId");
      final int _cursorIndexOfAllEligibleChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "allEligibleChildrenId");
      final int _cursorIndexOfSelectedTimeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTimeDuration");
      final int _cursorIndexOfSelectedDropOffStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDropOffStartTime");
      final int _cursorIndexOfSelectedDropOffEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDropOffEndTime");
      final int _cursorIndexOfSaveAsDefaultFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "saveAsDefaultFilters");
      final ChildcareFilterSavedData _result;
      // An empty table has no first row, so the method returns null and callers must handle that
      // case.
      if(_cursor.moveToFirst()) {
        _result = new ChildcareFilterSavedData();
        final Integer _tmpId;
        // getInt returns a primitive and cannot report NULL, so isNull is checked first to keep a
        // missing value as null rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpLastLoggedInUserId;
        if (_cursor.isNull(_cursorIndexOfLastLoggedInUserId)) {
          _tmpLastLoggedInUserId = null;
        } else {
          _tmpLastLoggedInUserId = _cursor.getInt(_cursorIndexOfLastLoggedInUserId);
        }
        _result.setLastLoggedInUserId(_tmpLastLoggedInUserId);
        final Integer _tmpSelectedLocationId;
        if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
          _tmpSelectedLocationId = null;
        } else {
          _tmpSelectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
        }
        _result.setSelectedLocationId(_tmpSelectedLocationId);
        final List<Integer> _tmpSelectedChildrenIds;
        final String _tmp;
        // getString yields null for a NULL column, and that null is passed straight to the
        // converter.
        _tmp = _cursor.getString(_cursorIndexOfSelectedChildrenIds);
        _tmpSelectedChildrenIds = Converters.stringToIntegers(_tmp);
        _result.setSelectedChildrenIds(_tmpSelectedChildrenIds);
        final List<Integer> _tmpInEligibleChildrenId;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfInEligibleChildrenId);
        _tmpInEligibleChildrenId = Converters.stringToIntegers(_tmp_1);
        _result.setInEligibleChildrenId(_tmpInEligibleChildrenId);
        final List<Integer> _tmpAllEligibleChildrenId;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAllEligibleChildrenId);
        _tmpAllEligibleChildrenId = Converters.stringToIntegers(_tmp_2);
        _result.setAllEligibleChildrenId(_tmpAllEligibleChildrenId);
        final Integer _tmpSelectedTimeDuration;
        if (_cursor.isNull(_cursorIndexOfSelectedTimeDuration)) {
          _tmpSelectedTimeDuration = null;
        } else {
          _tmpSelectedTimeDuration = _cursor.getInt(_cursorIndexOfSelectedTimeDuration);
        }
        _result.setSelectedTimeDuration(_tmpSelectedTimeDuration);
        final String _tmpSelectedDropOffStartTime;
        _tmpSelectedDropOffStartTime = _cursor.getString(_cursorIndexOfSelectedDropOffStartTime);
        _result.setSelectedDropOffStartTime(_tmpSelectedDropOffStartTime);
        final String _tmpSelectedDropOffEndTime;
        _tmpSelectedDropOffEndTime = _cursor.getString(_cursorIndexOfSelectedDropOffEndTime);
        _result.setSelectedDropOffEndTime(_tmpSelectedDropOffEndTime);
        final Boolean _tmpSaveAsDefaultFilters;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSaveAsDefaultFilters)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSaveAsDefaultFilters);
        }
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false and NULL stays
        // null.
        _tmpSaveAsDefaultFilters = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setSaveAsDefaultFilters(_tmpSaveAsDefaultFilters);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the success path and
      // the failure path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released only after
    // the transaction ends, inside finally, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table. The returned count of affected rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }
}
