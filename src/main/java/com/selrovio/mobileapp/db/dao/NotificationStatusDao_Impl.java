/*
 * Saves, reads and clears per-user notification status rows in notification_read_status and
 * notification_delete_status, using the RoomDatabase given to the constructor. Read-status rows
 * are written through a replacing insert adapter, with one transaction per list. Both tables are
 * read into lists by user id and cleared by user id through two reusable DELETE statements. Every
 * method runs synchronously on the calling thread, and nullable integer columns map to nullable
 * Integer fields, with SQL NULL standing for null.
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

import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationStatusDao_Impl implements NotificationStatusDao {
  private final RoomDatabase __db;

  // Reusable insert-or-replace for read-status rows; only saveNotificationReadStatusData uses it.
  private final EntityInsertionAdapter<NotificationsReadStatus> __insertionAdapterOfNotificationsReadStatus;

  // One compiled DELETE per table, each taking the user id as its only argument; the two clear
  // methods acquire and release these.
  private final SharedSQLiteStatement __preparedStmtOfClearReadNotificationTable;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleteNotificationTable;

  public NotificationStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationsReadStatus = new EntityInsertionAdapter<NotificationsReadStatus>(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: pushNotificationId at 1 and userId at 2. A row that conflicts on a
        // unique or primary key is replaced instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `notification_read_status` (`pushNotificationId`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsReadStatus value) {
        // Both fields are boxed Integers: null binds SQL NULL, and any other value is bound as a
        // long, so 42 is stored as the integer 42.
        if (value.getPushNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPushNotificationId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfClearReadNotificationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_read_status WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleteNotificationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_delete_status WHERE userId = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list atomically: a failure on any element rolls back the elements inserted
  // before it, and an empty list commits an empty transaction.
  @Override
  public void saveNotificationReadStatusData(final List<NotificationsReadStatus> notificationsReadStatusList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationsReadStatus.insert(notificationsReadStatusList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs once on the caller's thread and returns every read-status row for userId, or an empty
  // list when there are none; the pooled statement goes back in finally.
  @Override
  public List<NotificationsReadStatus> getNotificationByUserId(final int userId) {
    final String _sql = "SELECT * FROM notification_read_status WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPushNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<NotificationsReadStatus> _result = new ArrayList<NotificationsReadStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsReadStatus _item;
        _item = new NotificationsReadStatus();
        final Integer _tmpPushNotificationId;
        // isNull is checked first because getInt has no way to report NULL; without this check a
        // stored NULL would come back as a number instead of null.
        if (_cursor.isNull(_cursorIndexOfPushNotificationId)) {
          _tmpPushNotificationId = null;
        } else {
          _tmpPushNotificationId = _cursor.getInt(_cursorIndexOfPushNotificationId);
        }
        _item.setPushNotificationId(_tmpPushNotificationId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationsDeleteStatus> getDeletedNotificationByUserId(final int userId) {
    final String _sql = "SELECT * FROM notification_delete_status WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The delete-status table also names its id column pushNotificationId; that value is stored
      // on the object through setPushNotificationDeleteId.
      final int _cursorIndexOfPushNotificationDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<NotificationsDeleteStatus> _result = new ArrayList<NotificationsDeleteStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsDeleteStatus _item;
        _item = new NotificationsDeleteStatus();
        final Integer _tmpPushNotificationDeleteId;
        if (_cursor.isNull(_cursorIndexOfPushNotificationDeleteId)) {
          _tmpPushNotificationDeleteId = null;
        } else {
          _tmpPushNotificationDeleteId = _cursor.getInt(_cursorIndexOfPushNotificationDeleteId);
        }
        _item.setPushNotificationDeleteId(_tmpPushNotificationDeleteId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes only rows whose userId equals the argument, in its own transaction; other users' rows
  // and the delete-status table are left alone.
  @Override
  public void clearReadNotificationTable(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReadNotificationTable.acquire();
    int _argIndex = 1;
    // The user id is bound before the transaction begins; the shared statement keeps this binding
    // when it runs inside the transaction.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so the shared statement is free for the next
      // call even if the delete throws.
      __preparedStmtOfClearReadNotificationTable.release(_stmt);
    }
  }

  // Follows the same steps as clearReadNotificationTable, but runs against
  // notification_delete_status with its own shared statement.
  @Override
  public void clearDeleteNotificationTable(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeleteNotificationTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDeleteNotificationTable.release(_stmt);
    }
  }
}
