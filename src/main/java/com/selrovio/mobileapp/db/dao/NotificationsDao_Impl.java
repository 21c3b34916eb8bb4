/*
 * Implements the notification-count DAO on a Room database: each member's counts live in a
 * notification_data row, written through one shared insert adapter and read back into a
 * NotificationCountInfo. Both saveNotificationData and updateNotificationData run the same INSERT
 * OR REPLACE, so a row that clashes on its key is swapped for the new one rather than merged. Each
 * write and the table wipe runs in its own transaction. The read binds the member id, maps the
 * first matching row field by field and returns null when nothing matches.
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

import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  private final RoomDatabase __db;

  // Shared by both write methods, so the column list and the binding order live in one place and
  // must stay in step with the SQL in createQuery.
  private final EntityInsertionAdapter<NotificationCountInfo> __insertionAdapterOfNotificationCountInfo;

  // A compiled statement reused across calls; each use acquires it before running and releases it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationTable;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationCountInfo = new EntityInsertionAdapter<NotificationCountInfo>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders are filled by position in bind, 1 to 8, in the same order as the
        // column list, so adding a column means extending both.
        return "INSERT OR REPLACE INTO `notification_data` (`userId`,`totalNotifications`,`readNotifications`,`unreadNotifications`,`newNotifications`,`lastNotificationId`,`isNotificationReadStatusSyncRequired`,`isNotificationDeleteStatusSyncRequired`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCountInfo value) {
        // The six count and id fields are nullable Integers: a null is stored as SQL NULL, any
        // other value as a long, e.g. an unread count of 3 binds 3 to slot 4.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getTotalNotifications() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTotalNotifications());
        }
        if (value.getReadNotifications() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReadNotifications());
        }
        if (value.getUnreadNotifications() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUnreadNotifications());
        }
        if (value.getNewNotifications() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNewNotifications());
        }
        if (value.getLastNotificationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastNotificationId());
        }
        // The two sync flags are plain booleans, stored as 1 for true and 0 for false, with no
        // null case.
        final int _tmp;
        _tmp = value.isNotificationReadStatusSyncRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isNotificationDeleteStatusSyncRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteNotificationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_data";
        return _query;
      }
    };
  }

  @Override
  public void saveNotificationData(final NotificationCountInfo notificationCountInfo) {
    // Fails fast when called from inside a suspending transaction, before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationCountInfo.insert(notificationCountInfo);
      // Reached only if the insert did not throw; without it endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Behaves exactly like saveNotificationData: the REPLACE insert creates the row when the member
  // has none and replaces it otherwise, so callers may use either.
  @Override
  public void updateNotificationData(final NotificationCountInfo notificationCountInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationCountInfo.insert(notificationCountInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NotificationCountInfo getNotificationCountData(final int userId) {
    final String _sql = "SELECT * FROM notification_data WHERE userId = ?";
    // Takes a pooled query with one argument slot; the finally block releases it so it returns to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally block whatever happens during mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name and throws if the column is missing, so a schema
      // mismatch fails before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTotalNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNotifications");
      final int _cursorIndexOfReadNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotifications");
      final int _cursorIndexOfUnreadNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadNotifications");
      final int _cursorIndexOfNewNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "newNotifications");
      final int _cursorIndexOfLastNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotificationId");
      final int _cursorIndexOfNotificationReadStatusSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationReadStatusSyncRequired");
      final int _cursorIndexOfNotificationDeleteStatusSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationDeleteStatusSyncRequired");
      final NotificationCountInfo _result;
      // Only the first matching row is read; when the member has no row the method returns null,
      // not an empty object.
      if(_cursor.moveToFirst()) {
        _result = new NotificationCountInfo();
        final Integer _tmpUserId;
        // SQL NULL is checked first so it comes back as a null Integer rather than 0.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTotalNotifications;
        if (_cursor.isNull(_cursorIndexOfTotalNotifications)) {
          _tmpTotalNotifications = null;
        } else {
          _tmpTotalNotifications = _cursor.getInt(_cursorIndexOfTotalNotifications);
        }
        _result.setTotalNotifications(_tmpTotalNotifications);
        final Integer _tmpReadNotifications;
        if (_cursor.isNull(_cursorIndexOfReadNotifications)) {
          _tmpReadNotifications = null;
        } else {
          _tmpReadNotifications = _cursor.getInt(_cursorIndexOfReadNotifications);
        }
        _result.setReadNotifications(_tmpReadNotifications);
        final Integer _tmpUnreadNotifications;
        if (_cursor.isNull(_cursorIndexOfUnreadNotifications)) {
          _tmpUnreadNotifications = null;
        } else {
          _tmpUnreadNotifications = _cursor.getInt(_cursorIndexOfUnreadNotifications);
        }
        _result.setUnreadNotifications(_tmpUnreadNotifications);
        final Integer _tmpNewNotifications;
        if (_cursor.isNull(_cursorIndexOfNewNotifications)) {
          _tmpNewNotifications = null;
        } else {
          _tmpNewNotifications = _cursor.getInt(_cursorIndexOfNewNotifications);
        }
        _result.setNewNotifications(_tmpNewNotifications);
        final Integer _tmpLastNotificationId;
        if (_cursor.isNull(_cursorIndexOfLastNotificationId)) {
          _tmpLastNotificationId = null;
        } else {
          _tmpLastNotificationId = _cursor.getInt(_cursorIndexOfLastNotificationId);
        }
        _result.setLastNotificationId(_tmpLastNotificationId);
        final boolean _tmpNotificationReadStatusSyncRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotificationReadStatusSyncRequired);
        // Any nonzero stored value reads as true, matching the 1 that bind writes for true.
        _tmpNotificationReadStatusSyncRequired = _tmp != 0;
        _result.setNotificationReadStatusSyncRequired(_tmpNotificationReadStatusSyncRequired);
        final boolean _tmpNotificationDeleteStatusSyncRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationDeleteStatusSyncRequired);
        _tmpNotificationDeleteStatusSyncRequired = _tmp_1 != 0;
        _result.setNotificationDeleteStatusSyncRequired(_tmpNotificationDeleteStatusSyncRequired);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteNotificationTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back in the finally block
    // after it ends, so it is returned on failure too.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every member's row, not just one member's counts.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationTable.release(_stmt);
    }
  }
}
