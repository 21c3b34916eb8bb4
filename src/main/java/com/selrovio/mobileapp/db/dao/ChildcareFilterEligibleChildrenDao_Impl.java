/*
 * Room's generated implementation of the childcare children DAO. The constructor builds two
 * reusable statements on the database: an INSERT OR REPLACE adapter for saveEligibleChildren and a
 * shared DELETE for clearTable. getAllSync queries on the calling thread and maps each row to a
 * new object, turning the integer isEligible column back into a Boolean. Each write runs in its
 * own transaction, so a caller that needs a clear and a save applied together must wrap both in
 * one transaction itself.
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

import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildcareFilterEligibleChildrenDao_Impl implements ChildcareFilterEligibleChildrenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChildcareFilterEligibleChildren> __insertionAdapterOfChildcareFilterEligibleChildren;

  // Shared so the DELETE is compiled once. acquire hands out the cached statement when it is free,
  // and a fresh one when another thread holds it.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ChildcareFilterEligibleChildrenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildcareFilterEligibleChildren = new EntityInsertionAdapter<ChildcareFilterEligibleChildren>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `childcare_filter_eligible_children` (`id`,`fullName`,`isEligible`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildcareFilterEligibleChildren value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        final Integer _tmp;
        // true is bound as 1, false as 0, and null stays NULL.
        _tmp = value.isEligible() == null ? null : (value.isEligible() ? 1 : 0);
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
        final String _query = "DELETE FROM childcare_filter_eligible_children";
        return _query;
      }
    };
  }

  @Override
  public void saveEligibleChildren(final List<ChildcareFilterEligibleChildren> childcareFilterEligibleChildrens) {
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // it opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildcareFilterEligibleChildren.insert(childcareFilterEligibleChildrens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChildcareFilterEligibleChildren> getAllSync() {
    final String _sql = "SELECT * FROM childcare_filter_eligible_children";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the query cannot be cancelled once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<ChildcareFilterEligibleChildren> _result = new ArrayList<ChildcareFilterEligibleChildren>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChildcareFilterEligibleChildren _item;
        _item = new ChildcareFilterEligibleChildren();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final Boolean _tmpEligible;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEligible)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEligible);
        }
        // Non-zero means eligible. NULL leaves the Boolean null, which callers must check before
        // unboxing.
        _tmpEligible = _tmp == null ? null : _tmp != 0;
        _item.setEligible(_tmpEligible);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's shared pool. It happens after the cursor is
      // closed, and the statement must not be used again afterwards.
      _statement.release();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back to the shared statement even when the DELETE throws.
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
