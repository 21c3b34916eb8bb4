/*
 * Stores and deletes a member's upcoming events in the user_upcoming_events table through Room.
 * The constructor prepares an insertion adapter that writes each event with INSERT OR REPLACE and
 * a delete statement keyed by userId, both bound to the same database. Each public method first
 * checks that it is not inside a suspending transaction, then runs in its own transaction and
 * commits only if its statement finished without throwing. The two methods use separate
 * transactions, so a clear followed by a save is not atomic.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.response.UserUpcomingEvent;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserUpcomingEventsDao_Impl implements UserUpcomingEventsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserUpcomingEvent> __insertionAdapterOfUserUpcomingEvent;

  private final SharedSQLiteStatement __preparedStmtOfClearUpcomingEvents;

  public UserUpcomingEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserUpcomingEvent = new EntityInsertionAdapter<UserUpcomingEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id; any other id is
        // written as given, and a row it conflicts with is replaced. For example, an event with id
        // 0 gets a fresh id, while one with id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `user_upcoming_events` (`id`,`eventId`,`date`,`startTime`,`department`,`entity`,`duration`,`instructor`,`itemName`,`lessonTerminology`,`eventType`,`resourcesInfo`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserUpcomingEvent value) {
        // Bind positions follow the column order in the query above, from 1 for id to 13 for
        // userId. Each text field binds SQL NULL when it is absent, because bindString rejects a
        // null value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartment());
        }
        if (value.getEntity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEntity());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDuration());
        }
        if (value.getInstructor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInstructor());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemName());
        }
        if (value.getLessonTerminology() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLessonTerminology());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventType());
        }
        if (value.getResourcesInfo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResourcesInfo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
      }
    };
    // The delete statement is compiled once and reused across calls; acquire and release hand it
    // out for each call.
    this.__preparedStmtOfClearUpcomingEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_upcoming_events WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveUpcomingEvents(final List<UserUpcomingEvent> userUpcomingEvents) {
    // Throws if called inside a suspending transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. If any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of the list. An empty list commits
      // nothing.
      __insertionAdapterOfUserUpcomingEvent.insert(userUpcomingEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUpcomingEvents(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUpcomingEvents.acquire();
    int _argIndex = 1;
    // A null userId binds NULL, and "userId = NULL" is never true in SQL, so nothing is deleted.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when the delete fails, so the
      // next call can acquire it again.
      __preparedStmtOfClearUpcomingEvents.release(_stmt);
    }
  }
}
