/*
 * Implements the notification-list DAO on a Room database, mapping each Notifications object to
 * one row of the notifications table and back. Writes go through three shared helpers built once
 * in the constructor: a batch INSERT OR REPLACE, an UPDATE matched on id, and a table-wide DELETE,
 * each run inside its own transaction. The three reads differ only in their SQL, all rows,
 * undeleted rows up to a limit, or one row by id, and share the same column-by-column mapping,
 * including the customData text that Converters turns to and from a CustomNotificationData.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.response.notifications.CustomNotificationData;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsListDao_Impl implements NotificationsListDao {
  private final RoomDatabase __db;

  // Shared by every batch save; the column order in createQuery must match the binding order in
  // bind.
  private final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications;

  // Used only by updateNotificationStatus; it rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<Notifications> __updateAdapterOfNotifications;

  private final SharedSQLiteStatement __preparedStmtOfClearNotificationListTable;

  // Builds the three write helpers once per DAO instance so their statements are reused across
  // calls.
  public NotificationsListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifications = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets the database assign the id itself,
        // while any other id is kept as given; e.g. id 0 gets a new id, and id 42 replaces an
        // existing row 42.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`utcDate`,`lockScreenContent`,`fullContent`,`isRead`,`isDeleted`,`notificationType`,`customData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        // The id is a primitive int, so it is always bound as a number; a 0 here is what the
        // nullif in the SQL turns into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUtcDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUtcDate());
        }
        if (value.getLockScreenContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLockScreenContent());
        }
        if (value.getFullContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullContent());
        }
        // isRead and isDeleted are stored as 1 or 0; the reads turn any nonzero value back into
        // true.
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The type is a plain int and is stored as is, with no null case.
        stmt.bindLong(8, value.getNotificationType());
        final String _tmp_2;
        // customData is stored as text via Converters; when the converter yields null the column
        // is set to SQL NULL, and stringToCustomNotificationData reverses this on read.
        _tmp_2 = Converters.customNotificationDataToString(value.getCustomData());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement and throw, so the surrounding
        // transaction rolls back. Nothing is written if no row has the id.
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`title` = ?,`utcDate` = ?,`lockScreenContent` = ?,`fullContent` = ?,`isRead` = ?,`isDeleted` = ?,`notificationType` = ?,`customData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        // Slots 1 to 9 are bound exactly as in the insert adapter; only slot 10 is added.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUtcDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUtcDate());
        }
        if (value.getLockScreenContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLockScreenContent());
        }
        if (value.getFullContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullContent());
        }
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getNotificationType());
        final String _tmp_2;
        _tmp_2 = Converters.customNotificationDataToString(value.getCustomData());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Slot 10 is the WHERE id and takes the same id as slot 1, so the row keeps its key and
        // only its other columns change, e.g. marking notification 7 read rewrites row 7 with
        // isRead 1.
        stmt.bindLong(10, value.getId());
      }
    };
    // Reused statement for wiping the table; acquired and released around each call.
    this.__preparedStmtOfClearNotificationListTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public void saveNotificationListData(final List<Notifications> notificationsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so either every row is written or, if
      // any insert throws, none are. An empty list writes no rows.
      __insertionAdapterOfNotifications.insert(notificationsList);
      // Reached only when every insert succeeded; without it endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotificationStatus(final Notifications notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every column is overwritten from the object, not only the status flags, so fields left
      // null or 0 in it replace the stored values; loading the row first, e.g. via
      // getNotificationById, keeps them.
      __updateAdapterOfNotifications.handle(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Notifications> getAllNotificationList() {
    final String _sql = "SELECT * FROM notifications ORDER BY id DESC";
    // There are no arguments to bind, so the pooled query is taken with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "utcDate");
      final int _cursorIndexOfLockScreenContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenContent");
      final int _cursorIndexOfFullContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContent");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      // The cursor's row count sizes the list up front; an empty table yields an empty list, never
      // null.
      final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
      // Rows arrive newest first because the SQL orders by id descending, and rows marked deleted
      // are included.
      while(_cursor.moveToNext()) {
        final Notifications _item;
        _item = new Notifications();
        final int _tmpId;
        // id, notificationType and the two flags are read with getInt and have no null check,
        // unlike the text columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // Text columns are read directly; a stored NULL comes back as a null String.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpUtcDate;
        _tmpUtcDate = _cursor.getString(_cursorIndexOfUtcDate);
        _item.setUtcDate(_tmpUtcDate);
        final String _tmpLockScreenContent;
        _tmpLockScreenContent = _cursor.getString(_cursorIndexOfLockScreenContent);
        _item.setLockScreenContent(_tmpLockScreenContent);
        final String _tmpFullContent;
        _tmpFullContent = _cursor.getString(_cursorIndexOfFullContent);
        _item.setFullContent(_tmpFullContent);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final int _tmpNotificationType;
        _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        _item.setNotificationType(_tmpNotificationType);
        final CustomNotificationData _tmpCustomData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCustomData);
        // The stored text is turned back into a CustomNotificationData by the same Converters
        // class used when saving.
        _tmpCustomData = Converters.stringToCustomNotificationData(_tmp_2);
        _item.setCustomData(_tmpCustomData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Notifications> getNotifications(final int limit) {
    // Only rows with isDeleted 0 are returned, and the bound limit caps the count after sorting,
    // e.g. 50 rows with 5 deleted and limit 20 give the 20 highest ids among the 45 left; limit 0
    // gives an empty list, and in SQLite a negative limit means no cap.
    final String _sql = "SELECT * FROM notifications WHERE isDeleted = 0 ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "utcDate");
      final int _cursorIndexOfLockScreenContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenContent");
      final int _cursorIndexOfFullContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContent");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      // The mapping matches getAllNotificationList column for column; a change to one must be made
      // in the other and in getNotificationById.
      final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notifications _item;
        _item = new Notifications();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpUtcDate;
        _tmpUtcDate = _cursor.getString(_cursorIndexOfUtcDate);
        _item.setUtcDate(_tmpUtcDate);
        final String _tmpLockScreenContent;
        _tmpLockScreenContent = _cursor.getString(_cursorIndexOfLockScreenContent);
        _item.setLockScreenContent(_tmpLockScreenContent);
        final String _tmpFullContent;
        _tmpFullContent = _cursor.getString(_cursorIndexOfFullContent);
        _item.setFullContent(_tmpFullContent);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final int _tmpNotificationType;
        _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        _item.setNotificationType(_tmpNotificationType);
        final CustomNotificationData _tmpCustomData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCustomData);
        _tmpCustomData = Converters.stringToCustomNotificationData(_tmp_2);
        _item.setCustomData(_tmpCustomData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a converter throws while
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Notifications getNotificationById(final int id) {
    final String _sql = "SELECT * FROM notifications WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "utcDate");
      final int _cursorIndexOfLockScreenContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenContent");
      final int _cursorIndexOfFullContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContent");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final Notifications _result;
      // Only the first row is mapped; with no match the method returns null rather than an empty
      // Notifications.
      if(_cursor.moveToFirst()) {
        _result = new Notifications();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpUtcDate;
        _tmpUtcDate = _cursor.getString(_cursorIndexOfUtcDate);
        _result.setUtcDate(_tmpUtcDate);
        final String _tmpLockScreenContent;
        _tmpLockScreenContent = _cursor.getString(_cursorIndexOfLockScreenContent);
        _result.setLockScreenContent(_tmpLockScreenContent);
        final String _tmpFullContent;
        _tmpFullContent = _cursor.getString(_cursorIndexOfFullContent);
        _result.setFullContent(_tmpFullContent);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _result.setRead(_tmpRead);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final int _tmpNotificationType;
        _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        _result.setNotificationType(_tmpNotificationType);
        final CustomNotificationData _tmpCustomData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCustomData);
        _tmpCustomData = Converters.stringToCustomNotificationData(_tmp_2);
        _result.setCustomData(_tmpCustomData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearNotificationListTable() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is acquired before the transaction and released in the finally
    // block, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationListTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row, whether marked deleted or not; the counts in the separate
      // notification_data table are not touched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearNotificationListTable.release(_stmt);
    }
  }
}
