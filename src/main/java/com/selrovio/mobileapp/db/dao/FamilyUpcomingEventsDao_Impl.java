/*
 * Implements the family upcoming events DAO, mapping each FamilyUpcomingEvent to eighteen columns
 * of family_upcoming_events and back. Saving binds each event through one insertion adapter inside
 * a transaction, so a list is stored whole or not at all, and clearing runs a shared DELETE the
 * same way. Reading is a single blocking query that builds a fresh list of events. It turns the
 * stored 0/1 flags back into booleans and the grouped user ids string back into a list through
 * Converters, the same helper used when writing.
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

import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyUpcomingEventsDao_Impl implements FamilyUpcomingEventsDao {
  // Database used by every method and by the adapter and statement built in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FamilyUpcomingEvent> __insertionAdapterOfFamilyUpcomingEvent;

  private final SharedSQLiteStatement __preparedStmtOfClearFamilyUpcomingEvents;

  public FamilyUpcomingEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamilyUpcomingEvent = new EntityInsertionAdapter<FamilyUpcomingEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL in the id column; any other id is stored as
        // given and replaces a row with the same id. The column order fixes the bind indexes 1 to
        // 18 below.
        return "INSERT OR REPLACE INTO `family_upcoming_events` (`id`,`eventId`,`scheduleId`,`userId`,`date`,`startTime`,`department`,`entity`,`duration`,`instructor`,`attendee`,`itemName`,`lessonTerminology`,`eventType`,`resourcesInfo`,`canBeCanceled`,`canBeCanceledForGrouped`,`groupedUserIds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyUpcomingEvent value) {
        // The four ids are bound as numbers with no null check, unlike the string columns that
        // follow.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        stmt.bindLong(3, value.getScheduleId());
        stmt.bindLong(4, value.getUserId());
        // Each text column binds SQL NULL when its getter returns null and the string otherwise;
        // the same rule repeats through column 15.
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartTime());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDepartment());
        }
        if (value.getEntity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntity());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        if (value.getInstructor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInstructor());
        }
        if (value.getAttendee() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttendee());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemName());
        }
        if (value.getLessonTerminology() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLessonTerminology());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEventType());
        }
        if (value.getResourcesInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResourcesInfo());
        }
        // Both flags are stored as 1 for true and 0 for false. There is no NULL case here, unlike
        // isChecked in the categories table.
        final int _tmp;
        _tmp = value.canBeCancelled() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCanBeCanceledForGrouped() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final String _tmp_2;
        // The id list is flattened to one string by Converters, and if that returns null the
        // column is NULL.
        _tmp_2 = Converters.integersToString(value.getGroupedUserIds());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
      }
    };
    // Compiled once and reused by clearFamilyUpcomingEvents through acquire and release.
    this.__preparedStmtOfClearFamilyUpcomingEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM family_upcoming_events";
        return _query;
      }
    };
  }

  @Override
  public void saveFamilyUpcomingEvents(final List<FamilyUpcomingEvent> familyUpcomingEvents) {
    __db.assertNotSuspendingTransaction();
    // The whole list is rolled back if any insert throws, because setTransactionSuccessful is then
    // skipped. For example, if the fourth of ten events fails, none of the ten are stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFamilyUpcomingEvent.insert(familyUpcomingEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FamilyUpcomingEvent> getAllFamilyUpcomingEvents() {
    final String _sql = "SELECT * FROM family_upcoming_events";
    // The query has no arguments, so 0 bind slots; the statement is released in the finally below
    // once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not made inside a coroutine-based transaction; the
    // caller's thread waits for the result.
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned rather than a copy; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
      final int _cursorIndexOfAttendee = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfLessonTerminology = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTerminology");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfResourcesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesInfo");
      final int _cursorIndexOfCanBeCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeCanceled");
      final int _cursorIndexOfCanBeCanceledForGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeCanceledForGrouped");
      final int _cursorIndexOfGroupedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupedUserIds");
      // Presized to the row count; an empty table gives an empty list.
      final List<FamilyUpcomingEvent> _result = new ArrayList<FamilyUpcomingEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FamilyUpcomingEvent _item;
        // Each row fills a new event through its setters, so no object is shared between rows.
        _item = new FamilyUpcomingEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final int _tmpScheduleId;
        _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
        _item.setScheduleId(_tmpScheduleId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpEntity;
        _tmpEntity = _cursor.getString(_cursorIndexOfEntity);
        _item.setEntity(_tmpEntity);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpInstructor;
        _tmpInstructor = _cursor.getString(_cursorIndexOfInstructor);
        _item.setInstructor(_tmpInstructor);
        final String _tmpAttendee;
        _tmpAttendee = _cursor.getString(_cursorIndexOfAttendee);
        _item.setAttendee(_tmpAttendee);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        final String _tmpLessonTerminology;
        _tmpLessonTerminology = _cursor.getString(_cursorIndexOfLessonTerminology);
        _item.setLessonTerminology(_tmpLessonTerminology);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final String _tmpResourcesInfo;
        _tmpResourcesInfo = _cursor.getString(_cursorIndexOfResourcesInfo);
        _item.setResourcesInfo(_tmpResourcesInfo);
        final boolean _tmpCanBeCanceled;
        // Any nonzero stored value reads back as true: 1 gives true and 0 gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanBeCanceled);
        _tmpCanBeCanceled = _tmp != 0;
        _item.setCanBeCanceled(_tmpCanBeCanceled);
        final boolean _tmpCanBeCanceledForGrouped;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanBeCanceledForGrouped);
        _tmpCanBeCanceledForGrouped = _tmp_1 != 0;
        _item.setCanBeCanceledForGrouped(_tmpCanBeCanceledForGrouped);
        final List<Integer> _tmpGroupedUserIds;
        final String _tmp_2;
        // The stored string, which is null for a NULL column, is passed to Converters to rebuild
        // the list that integersToString wrote.
        _tmp_2 = _cursor.getString(_cursorIndexOfGroupedUserIds);
        _tmpGroupedUserIds = Converters.stringToIntegers(_tmp_2);
        _item.setGroupedUserIds(_tmpGroupedUserIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both freed even when a row fails to map.
      _statement.release();
    }
  }

  @Override
  public void clearFamilyUpcomingEvents() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared DELETE, or a new one if another thread holds it; release in
    // finally returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFamilyUpcomingEvents.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement inside the transaction; an empty table is left as is
      // and the call still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFamilyUpcomingEvents.release(_stmt);
    }
  }
}
