/*
 * Room's generated implementation of the childcare durations DAO. A save binds the durations list
 * as JSON text through Converters and replaces a clashing row in one transaction. getAllSync reads
 * at most one row, the one with the largest id, and rebuilds the list from that text. clearTable
 * empties the table through a shared DELETE statement. Because the durations column is plain text,
 * SQL cannot filter or sort on the individual durations.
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

import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.db.Converters;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildcareFilterEligibleDurationDao_Impl implements ChildcareFilterEligibleDurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChildcareFilterEligibleDuration> __insertionAdapterOfChildcareFilterEligibleDuration;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ChildcareFilterEligibleDurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildcareFilterEligibleDuration = new EntityInsertionAdapter<ChildcareFilterEligibleDuration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `childcare_filter_eligible_duration` (`id`,`durations`,`defaultDuration`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildcareFilterEligibleDuration value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // For example, the list [15, 30, 60] becomes the text [15,30,60], and a null list binds
        // NULL.
        _tmp = Converters.integersToString(value.getDurations());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getDefaultDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDefaultDuration());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM childcare_filter_eligible_duration";
        return _query;
      }
    };
  }

  @Override
  public void saveDurations(final ChildcareFilterEligibleDuration childcareFilterEligibleDuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildcareFilterEligibleDuration.insert(childcareFilterEligibleDuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChildcareFilterEligibleDuration getAllSync() {
    // DESC with LIMIT 1 keeps only the highest id, so with rows 1 and 3 stored, row 3 is returned.
    // SQLite sorts NULL below every number, so a row with a NULL id comes back only when no other
    // row exists.
    final String _sql = "SELECT * FROM childcare_filter_eligible_duration ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "durations");
      final int _cursorIndexOfDefaultDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDuration");
      final ChildcareFilterEligibleDuration _result;
      // moveToFirst fails on an empty result, and the method then returns null instead of an
      // object.
      if(_cursor.moveToFirst()) {
        _result = new ChildcareFilterEligibleDuration();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final List<Integer> _tmpDurations;
        final String _tmp;
        // getString returns null for a NULL column, and stringToIntegers passes that through as a
        // null list. A malformed value makes this read throw instead.
        _tmp = _cursor.getString(_cursorIndexOfDurations);
        _tmpDurations = Converters.stringToIntegers(_tmp);
        _result.setDurations(_tmpDurations);
        final Integer _tmpDefaultDuration;
        if (_cursor.isNull(_cursorIndexOfDefaultDuration)) {
          _tmpDefaultDuration = null;
        } else {
          _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
        }
        _result.setDefaultDuration(_tmpDefaultDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the query back to Room's pool only after the cursor is closed, even when mapping
      // the row threw.
      _statement.release();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row, including the one getAllSync would return. The row count from
    // executeUpdateDelete is not passed back to the caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }
}
