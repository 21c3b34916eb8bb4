/*
 * Implements UserActivityDao over a RoomDatabase for the user_activities table. saveActivities
 * writes a batch of events with INSERT OR REPLACE, and clearActivities deletes the events of one
 * member on one date. The constructor builds the insert adapter and the shared delete statement
 * once, and each call borrows one of them. Each call runs inside a transaction of its own, so a
 * batch lands whole or not at all.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserActivityDao_Impl implements UserActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserActivity> __insertionAdapterOfUserActivity;

  private final SharedSQLiteStatement __preparedStmtOfClearActivities;

  public UserActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserActivity = new EntityInsertionAdapter<UserActivity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns take fifteen placeholders. bind fills index n with the nth column named
        // here, so eventId goes to 1, canBeCanceled to 10, date to 12, userId to 13 and scheduleId
        // to 15. A row that collides on a unique key of the table is replaced rather than
        // rejected.
        return "INSERT OR REPLACE INTO `user_activities` (`eventId`,`startTime`,`department`,`entity`,`duration`,`instructor`,`itemName`,`lessonTerminology`,`eventType`,`canBeCanceled`,`resourcesInfo`,`date`,`userId`,`attendee`,`scheduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivity value) {
        stmt.bindLong(1, value.getEventId());
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartment());
        }
        if (value.getEntity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntity());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        if (value.getInstructor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstructor());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        if (value.getLessonTerminology() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLessonTerminology());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventType());
        }
        final int _tmp;
        // SQLite has no boolean type, so canBeCanceled is stored as 1 for true and 0 for false.
        _tmp = value.isCanBeCanceled() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getResourcesInfo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResourcesInfo());
        }
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
        if (value.getAttendee() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAttendee());
        }
        // Like eventId at index 1, scheduleId is bound as a number with no null branch.
        stmt.bindLong(15, value.getScheduleId());
      }
    };
    this.__preparedStmtOfClearActivities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_activities WHERE date = ? AND userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveActivities(final List<UserActivity> userActivitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. If any row fails, setTransactionSuccessful is never
      // reached, so endTransaction rolls back every row of the batch. An empty list commits
      // without touching the table.
      __insertionAdapterOfUserActivity.insert(userActivitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearActivities(final String date, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearActivities.acquire();
    int _argIndex = 1;
    // The arguments are bound before the transaction starts. A null date or userId binds NULL, and
    // "date = NULL" is never true in SQL, so such a call deletes no rows.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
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
      // Release comes after endTransaction inside the finally, so the shared statement goes back
      // for reuse even when the delete throws.
      __preparedStmtOfClearActivities.release(_stmt);
    }
  }
}
