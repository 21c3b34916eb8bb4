/*
 * Implements HomeDao on a RoomDatabase. Two insertion adapters write reserve_again rows and
 * club_announcement_list pages with INSERT OR REPLACE, and two shared DELETE statements clear
 * them. The two reads return LiveData that Room's invalidation tracker queries again after writes
 * to the watched table. Each write runs in its own transaction, which commits only when
 * setTransactionSuccessful is reached, so a failing insert or delete leaves the tables unchanged.
 * An announcement list is stored as one text column, converted through Converters on the way in
 * and on the way out.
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

import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;
import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgainData;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDao_Impl implements HomeDao {
  private final RoomDatabase __db;

  // Holds one compiled insert that is reused for every item of a saved list.
  private final EntityInsertionAdapter<ReserveAgainData> __insertionAdapterOfReserveAgainData;

  private final EntityInsertionAdapter<ClubAnnouncementList> __insertionAdapterOfClubAnnouncementList;

  private final SharedSQLiteStatement __preparedStmtOfClearReserveAgainTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAnnouncementDataByPageNumber;

  public HomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReserveAgainData = new EntityInsertionAdapter<ReserveAgainData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so an object that was never saved gets a key
        // chosen by SQLite instead of landing on id 0. A non-zero id replaces the conflicting row:
        // saving id 7 again deletes the old row 7 and inserts the new one.
        return "INSERT OR REPLACE INTO `reserve_again` (`id`,`eventType`,`name`,`eventDate`,`eventTime`,`scheduleId`,`image`,`classId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReserveAgainData value) {
        // The id is always bound as a number. The seven text columns each go through bindNull
        // rather than bindString when their getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getEventType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEventDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventDate());
        }
        if (value.getEventTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventTime());
        }
        if (value.getScheduleId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScheduleId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClassId());
        }
      }
    };
    this.__insertionAdapterOfClubAnnouncementList = new EntityInsertionAdapter<ClubAnnouncementList>(__db) {
      @Override
      public String createQuery() {
        // The id follows the same zero-to-NULL rule as the reserve_again insert.
        return "INSERT OR REPLACE INTO `club_announcement_list` (`id`,`announcements`,`page`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClubAnnouncementList value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // Converters turns the whole announcement list into one text value. A null result is
        // stored as NULL, and the read path passes that column back to
        // Converters.stringToClubAnnouncements.
        _tmp = Converters.clubAnnouncementsToString(value.getAnnouncements());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // page is read from the field directly, with no getter.
        stmt.bindLong(3, value.page);
      }
    };
    // A SharedSQLiteStatement keeps one compiled statement and lends it out through acquire and
    // release, so the delete is not recompiled on each call.
    this.__preparedStmtOfClearReserveAgainTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reserve_again";
        return _query;
      }
    };
    this.__preparedStmtOfClearAnnouncementDataByPageNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // clearAnnouncementDataByPageNumber binds the single ? to the page number before each run.
        final String _query = "DELETE FROM club_announcement_list WHERE page = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveReserveAgainList(final List<ReserveAgainData> reserveAgainDatas) {
    // Room's check that this blocking call is not made while a coroutine-based transaction is
    // suspended.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the list insert all-or-nothing. If any row throws, endTransaction runs
    // without setTransactionSuccessful and every row from this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReserveAgainData.insert(reserveAgainDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveClubAnnouncementData(final ClubAnnouncementList clubAnnouncementList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts a single page under the same commit rule; if the insert throws, nothing is
      // written.
      __insertionAdapterOfClubAnnouncementList.insert(clubAnnouncementList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ReserveAgainData>> getReserveAgainList() {
    final String _sql = "SELECT * FROM reserve_again";
    // The query takes no arguments. It is kept for the life of the LiveData because the callable
    // below runs it again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches reserve_again and runs the callable again, off the main thread, after writes to
    // that table. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reserve_again"}, false, new Callable<List<ReserveAgainData>>() {
      @Override
      public List<ReserveAgainData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is absent, so a schema that drops or
          // renames a column fails here instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<ReserveAgainData> _result = new ArrayList<ReserveAgainData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReserveAgainData _item;
            _item = new ReserveAgainData();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEventType;
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            _item.setEventType(_tmpEventType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpEventDate;
            _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
            _item.setEventDate(_tmpEventDate);
            final String _tmpEventTime;
            _tmpEventTime = _cursor.getString(_cursorIndexOfEventTime);
            _item.setEventTime(_tmpEventTime);
            final String _tmpScheduleId;
            _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
            _item.setScheduleId(_tmpScheduleId);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpClassId;
            _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
            _item.setClassId(_tmpClassId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every run shares this query, so it goes back to Room's pool only when the callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ClubAnnouncementList> getClubAnnouncementListByPageNumber(final int page) {
    final String _sql = "SELECT * FROM club_announcement_list WHERE page = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The page is bound once. The returned LiveData follows that page for its whole life, so
    // watching another page needs another call.
    _statement.bindLong(_argIndex, page);
    // Only club_announcement_list is watched, so writes to reserve_again do not make this query
    // run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"club_announcement_list"}, false, new Callable<ClubAnnouncementList>() {
      @Override
      public ClubAnnouncementList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnnouncements = CursorUtil.getColumnIndexOrThrow(_cursor, "announcements");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final ClubAnnouncementList _result;
          // Only the first matching row is read. When none exists the LiveData emits null: after
          // clearAnnouncementDataByPageNumber(2), the LiveData for page 2 emits null.
          if(_cursor.moveToFirst()) {
            _result = new ClubAnnouncementList();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final List<ClubAnnouncementAPIData> _tmpAnnouncements;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAnnouncements);
            // Converters rebuilds the announcement list from the stored text.
            _tmpAnnouncements = Converters.stringToClubAnnouncements(_tmp);
            _result.setAnnouncements(_tmpAnnouncements);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _result.page = _tmpPage;
          } else {
            _result = null;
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
  public void clearReserveAgainTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReserveAgainTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. Observers of getReserveAgainList then receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReserveAgainTable.release(_stmt);
    }
  }

  @Override
  public void clearAnnouncementDataByPageNumber(final int page) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAnnouncementDataByPageNumber.acquire();
    int _argIndex = 1;
    // The page is bound before the transaction opens. With page 3, only rows whose page column is
    // 3 are deleted and other pages stay.
    _stmt.bindLong(_argIndex, page);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAnnouncementDataByPageNumber.release(_stmt);
    }
  }
}
