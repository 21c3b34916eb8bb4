/*
 * Saves and observes class_info rows through Room. saveClassInfo binds the eighteen fields of one
 * ClassInfo into an INSERT OR REPLACE inside a transaction. getClassInfo returns a LiveData that
 * runs the matching SELECT on Room's query executor and runs it again whenever class_info is
 * written through this database. The read mirrors the write column by column: strings and Integers
 * map directly, the roster flag is stored as 1, 0 or NULL, and the instructor and attendee lists
 * pass through Converters as single strings.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.db.Converters;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassInfoDao_Impl implements ClassInfoDao {
  // Database used both for the transaction around writes and for the invalidation tracker behind
  // the LiveData.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one ClassInfo per call. Only saveClassInfo
  // uses it.
  private final EntityInsertionAdapter<ClassInfo> __insertionAdapterOfClassInfo;

  public ClassInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassInfo = new EntityInsertionAdapter<ClassInfo>(__db) {
      @Override
      public String createQuery() {
        // The eighteen column names must stay in the same order as bind indexes 1 to 18 below. A
        // row that clashes on a primary or unique key is replaced.
        return "INSERT OR REPLACE INTO `class_info` (`class_id`,`class_name`,`time_begin`,`time_until`,`description`,`available_spots`,`waitlist_spots`,`date`,`department`,`location_id`,`resource`,`member_fee`,`non_member_fee`,`totalFee`,`class_logo`,`communityRoster`,`instructors`,`attendees`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassInfo value) {
        // Each nullable field is bound as SQL NULL when null. Unboxing a null Integer, or passing
        // a null string, would not bind NULL.
        if (value.getClassId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getClassId());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassName());
        }
        if (value.getTimeBegin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeBegin());
        }
        if (value.getTimeUntil() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeUntil());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // Spot counts and fees are bound as text, not numbers, so they come back exactly as the
        // strings that were stored.
        if (value.getAvailableSpots() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvailableSpots());
        }
        if (value.getWaitlistSpots() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWaitlistSpots());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepartment());
        }
        // locationId is the one Integer column besides classId, and it is bound as a long.
        if (value.getLocationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLocationId());
        }
        if (value.getResource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResource());
        }
        if (value.getMemberFee() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMemberFee());
        }
        if (value.getNonMemberFee() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNonMemberFee());
        }
        if (value.getTotalFee() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotalFee());
        }
        if (value.getClassLogo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getClassLogo());
        }
        final Integer _tmp;
        // The roster flag has three states: null stays NULL, true becomes 1 and false becomes 0.
        _tmp = value.getCommunityRoster() == null ? null : (value.getCommunityRoster() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        final String _tmp_1;
        // The instructor and attendee lists are each flattened to one string by Converters. A null
        // result is bound as NULL, and getClassInfo rebuilds the lists with the matching
        // converters.
        _tmp_1 = Converters.eventInstructorsToString(value.getInstructors());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.attendeesToString(value.getAttendees());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
      }
    };
  }

  @Override
  public void saveClassInfo(final ClassInfo classInfo) {
    // Room check that this call is not made inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful runs first. An exception skips that
    // step, and endTransaction in finally then rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassInfo.insert(classInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ClassInfo> getClassInfo(final int classId, final String date) {
    // In SQL, date = NULL is never true. A null date therefore matches no row, and the LiveData
    // emits null.
    final String _sql = "SELECT * FROM class_info WHERE class_id = ? AND date = ?";
    // The two arguments are bound once here. This statement is reused by every refresh of the
    // LiveData, so it is not released at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Only tables listed here trigger a re-query, so a write to class_info makes the LiveData
    // query and emit again. The false flag runs the query outside a transaction. The Callable runs
    // when the LiveData becomes active and after each invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"class_info"}, false, new Callable<ClassInfo>() {
      @Override
      public ClassInfo call() throws Exception {
        // Each refresh opens a new cursor over the same bound statement and closes it in finally.
        // The statement itself stays open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          final int _cursorIndexOfTimeBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "time_begin");
          final int _cursorIndexOfTimeUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "time_until");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvailableSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "available_spots");
          final int _cursorIndexOfWaitlistSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist_spots");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "non_member_fee");
          final int _cursorIndexOfTotalFee = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFee");
          final int _cursorIndexOfClassLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "class_logo");
          final int _cursorIndexOfCommunityRoster = CursorUtil.getColumnIndexOrThrow(_cursor, "communityRoster");
          final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
          final int _cursorIndexOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees");
          final ClassInfo _result;
          // Only the first row is mapped. If several rows share the class id and date, the others
          // are ignored; if there are none, the emitted value is null.
          if(_cursor.moveToFirst()) {
            _result = new ClassInfo();
            final Integer _tmpClassId;
            // getInt returns a primitive, so isNull is checked first to keep a missing class id as
            // null.
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            _result.setClassId(_tmpClassId);
            final String _tmpClassName;
            // getString returns null for a NULL column, so each plain text field needs no separate
            // null check.
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            _result.setClassName(_tmpClassName);
            final String _tmpTimeBegin;
            _tmpTimeBegin = _cursor.getString(_cursorIndexOfTimeBegin);
            _result.setTimeBegin(_tmpTimeBegin);
            final String _tmpTimeUntil;
            _tmpTimeUntil = _cursor.getString(_cursorIndexOfTimeUntil);
            _result.setTimeUntil(_tmpTimeUntil);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpAvailableSpots;
            _tmpAvailableSpots = _cursor.getString(_cursorIndexOfAvailableSpots);
            _result.setAvailableSpots(_tmpAvailableSpots);
            final String _tmpWaitlistSpots;
            _tmpWaitlistSpots = _cursor.getString(_cursorIndexOfWaitlistSpots);
            _result.setWaitlistSpots(_tmpWaitlistSpots);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _result.setDepartment(_tmpDepartment);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _result.setLocationId(_tmpLocationId);
            final String _tmpResource;
            _tmpResource = _cursor.getString(_cursorIndexOfResource);
            _result.setResource(_tmpResource);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _result.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _result.setNonMemberFee(_tmpNonMemberFee);
            final String _tmpTotalFee;
            _tmpTotalFee = _cursor.getString(_cursorIndexOfTotalFee);
            _result.setTotalFee(_tmpTotalFee);
            final String _tmpClassLogo;
            _tmpClassLogo = _cursor.getString(_cursorIndexOfClassLogo);
            _result.setClassLogo(_tmpClassLogo);
            final Boolean _tmpCommunityRoster;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommunityRoster)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommunityRoster);
            }
            // Any non-zero value reads as true, 0 reads as false and NULL stays null, which
            // matches how the value was bound.
            _tmpCommunityRoster = _tmp == null ? null : _tmp != 0;
            _result.setCommunityRoster(_tmpCommunityRoster);
            final List<EventInstructor> _tmpInstructors;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInstructors);
            // The stored string is turned back into a list by the converter that pairs with
            // eventInstructorsToString on the write side.
            _tmpInstructors = Converters.stringToEventInstructors(_tmp_1);
            _result.setInstructors(_tmpInstructors);
            final List<Attendee> _tmpAttendees;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttendees);
            // Same round trip for attendees, using the converter paired with attendeesToString.
            _tmpAttendees = Converters.stringToAttendees(_tmp_2);
            _result.setAttendees(_tmpAttendees);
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
        // The pooled statement is returned only when this Callable is garbage-collected, because
        // every refresh reuses it. When that happens is up to the JVM.
        _statement.release();
      }
    });
  }
}
