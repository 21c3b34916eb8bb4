/*
 * Writes program data into four Room tables and reads single program details and class lists back
 * as observable values. The constructor builds one insert-or-replace adapter per table, and each
 * save method wraps its adapter's insert in a transaction on the shared database. List-valued
 * fields, namely categories, locations, weekdays, instructors and classes, are packed into single
 * strings by Converters on the way in and parsed back on the way out, so each pair of conversions
 * must stay matched. The two lookup methods bind the id once and return LiveData that re-runs the
 * same query whenever its table changes.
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

import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.db.Converters;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDao_Impl implements ProgramDao {
  // Database behind every adapter, transaction and invalidation tracker in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Program> __insertionAdapterOfProgram;

  private final EntityInsertionAdapter<ProgramSearched> __insertionAdapterOfProgramSearched;

  private final EntityInsertionAdapter<ProgramInfo> __insertionAdapterOfProgramInfo;

  // Writes rows of programs_class_lists, whose classes column holds a whole list packed into one
  // string.
  private final EntityInsertionAdapter<ProgramClassList> __insertionAdapterOfProgramClassList;

  public ProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgram = new EntityInsertionAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so 0 is stored as a real key value; a row
        // whose key clashes is replaced.
        return "INSERT OR REPLACE INTO `programs` (`id`,`name`,`category`,`location`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        // Category and location are integer lists, each stored as one text column; a null string
        // from the converter becomes SQL NULL.
        _tmp = Converters.integersToString(value.getCategory());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.integersToString(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfProgramSearched = new EntityInsertionAdapter<ProgramSearched>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns, bound below in this same order at indexes 1 to 13.
        return "INSERT OR REPLACE INTO `programs_searched` (`item_id`,`location_id`,`program_name`,`start_time`,`end_time`,`start_date`,`end_date`,`day_of_week`,`member_fee`,`non_member_fee`,`is_group`,`location_name`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramSearched value) {
        // Item and location ids are boxed Integers here, so a missing id is stored as NULL rather
        // than 0.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationId());
        }
        if (value.getProgramName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        final String _tmp;
        // The weekday list is stored as a single string produced by Converters; reading it back
        // needs the matching stringToStrings call.
        _tmp = Converters.stringsToString(value.getDayOfWeek());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getMemberFee() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberFee());
        }
        if (value.getNonMemberFee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNonMemberFee());
        }
        final Integer _tmp_1;
        // The group flag here is a nullable Boolean with three outcomes: null stays NULL, true
        // becomes 1 and false becomes 0.
        _tmp_1 = value.getGroup() == null ? null : (value.getGroup() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfProgramInfo = new EntityInsertionAdapter<ProgramInfo>(__db) {
      @Override
      public String createQuery() {
        // Twenty-three columns; each bind index below must match its position in this list.
        return "INSERT OR REPLACE INTO `programs_info` (`item_id`,`item_name`,`program_name`,`description`,`location_id`,`department`,`ageRange`,`start_time`,`end_time`,`start_date`,`end_date`,`capacity`,`resource`,`day_of_week`,`member_fee`,`non_member_fee`,`instructors`,`number_of_classes`,`session`,`event_date_range`,`is_group`,`max_participants`,`available_spots`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramInfo value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        if (value.getProgramName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocationId());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartment());
        }
        if (value.getAgeRange() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAgeRange());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndDate());
        }
        // Capacity is text in this table and is bound with bindString, while maxParticipants and
        // availableSpots further down are bound as numbers.
        if (value.getCapacity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCapacity());
        }
        if (value.getResource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getResource());
        }
        final String _tmp;
        _tmp = Converters.stringsToString(value.getDayOfWeek());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        if (value.getMemberFee() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMemberFee());
        }
        if (value.getNonMemberFee() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNonMemberFee());
        }
        final String _tmp_1;
        // Instructors are a list of objects serialized into one string; findProgramInfoById parses
        // the same column with stringToEventInstructors.
        _tmp_1 = Converters.eventInstructorsToString(value.getInstructors());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (value.getNumberOfClasses() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getNumberOfClasses());
        }
        if (value.getSession() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSession());
        }
        if (value.getEventDateRange() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEventDateRange());
        }
        final int _tmp_2;
        // The group flag here is a primitive boolean, so is_group is always 1 or 0 from this
        // adapter and never NULL.
        _tmp_2 = value.isGroup() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.getMaxParticipants() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMaxParticipants());
        }
        if (value.getAvailableSpots() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getAvailableSpots());
        }
      }
    };
    this.__insertionAdapterOfProgramClassList = new EntityInsertionAdapter<ProgramClassList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `programs_class_lists` (`item_id`,`classes`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramClassList value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        final String _tmp;
        // The whole class list, a list of ProgramInfo objects, goes into one text column; it is
        // not split into rows of programs_info.
        _tmp = Converters.programInfosToString(value.getClasses());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void savePrograms(final List<Program> programs) {
    __db.assertNotSuspendingTransaction();
    // Each save commits its whole list or its single object at once; if an exception occurs,
    // nothing from that call is kept.
    __db.beginTransaction();
    try {
      // Runs the prepared insert once per list element, binding each element in turn.
      __insertionAdapterOfProgram.insert(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveProgramsSearched(final List<ProgramSearched> programSearcheds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Search results follow the same all-or-nothing pattern; rows that clash on the table's key
      // replace the older rows.
      __insertionAdapterOfProgramSearched.insert(programSearcheds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveProgramInfo(final ProgramInfo programInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Committing here changes programs_info, which makes any observed LiveData from
      // findProgramInfoById run its query again.
      __insertionAdapterOfProgramInfo.insert(programInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveProgramClassList(final ProgramClassList programClassList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Committing here changes programs_class_lists, which makes any observed LiveData from
      // findProgramClassListById run its query again.
      __insertionAdapterOfProgramClassList.insert(programClassList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ProgramInfo> findProgramInfoById(final int id) {
    final String _sql = "SELECT * FROM programs_info WHERE item_id = ?";
    // One pooled query with one argument. The id is bound here once, and the same statement is
    // reused every time the LiveData queries again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query does not run at this point. The LiveData runs the callable when it gains an active
    // observer and again after programs_info changes. The false flag means each run is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"programs_info"}, false, new Callable<ProgramInfo>() {
      @Override
      public ProgramInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up on every run, because each run opens a new cursor.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "program_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "non_member_fee");
          final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
          final int _cursorIndexOfNumberOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_classes");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfEventDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "event_date_range");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfMaxParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "max_participants");
          final int _cursorIndexOfAvailableSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "available_spots");
          final ProgramInfo _result;
          // Only the first matching row is read; when no row has this item id, the LiveData emits
          // null.
          if(_cursor.moveToFirst()) {
            _result = new ProgramInfo();
            final Integer _tmpItemId;
            // Nullable integer columns are checked with isNull first, so a stored NULL stays null
            // instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            _result.setItemId(_tmpItemId);
            final String _tmpItemName;
            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            _result.setItemName(_tmpItemName);
            final String _tmpProgramName;
            _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            _result.setProgramName(_tmpProgramName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _result.setLocationId(_tmpLocationId);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _result.setDepartment(_tmpDepartment);
            final String _tmpAgeRange;
            _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
            _result.setAgeRange(_tmpAgeRange);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _result.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _result.setEndTime(_tmpEndTime);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            _result.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            _result.setEndDate(_tmpEndDate);
            final String _tmpCapacity;
            _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            _result.setCapacity(_tmpCapacity);
            final String _tmpResource;
            _tmpResource = _cursor.getString(_cursorIndexOfResource);
            _result.setResource(_tmpResource);
            final List<String> _tmpDayOfWeek;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDayOfWeek);
            // Parses the packed weekday string back into a list; this must stay the inverse of the
            // stringsToString call used on insert.
            _tmpDayOfWeek = Converters.stringToStrings(_tmp);
            _result.setDayOfWeek(_tmpDayOfWeek);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _result.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _result.setNonMemberFee(_tmpNonMemberFee);
            final List<EventInstructor> _tmpInstructors;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInstructors);
            // Rebuilds the instructor list from the text written by eventInstructorsToString.
            _tmpInstructors = Converters.stringToEventInstructors(_tmp_1);
            _result.setInstructors(_tmpInstructors);
            final Integer _tmpNumberOfClasses;
            if (_cursor.isNull(_cursorIndexOfNumberOfClasses)) {
              _tmpNumberOfClasses = null;
            } else {
              _tmpNumberOfClasses = _cursor.getInt(_cursorIndexOfNumberOfClasses);
            }
            _result.setNumberOfClasses(_tmpNumberOfClasses);
            final String _tmpSession;
            _tmpSession = _cursor.getString(_cursorIndexOfSession);
            _result.setSession(_tmpSession);
            final String _tmpEventDateRange;
            _tmpEventDateRange = _cursor.getString(_cursorIndexOfEventDateRange);
            _result.setEventDateRange(_tmpEventDateRange);
            final boolean _tmpGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfGroup);
            // Non-zero means group; the insert side only ever writes 1 or 0 to this column.
            _tmpGroup = _tmp_2 != 0;
            _result.setGroup(_tmpGroup);
            final Integer _tmpMaxParticipants;
            if (_cursor.isNull(_cursorIndexOfMaxParticipants)) {
              _tmpMaxParticipants = null;
            } else {
              _tmpMaxParticipants = _cursor.getInt(_cursorIndexOfMaxParticipants);
            }
            _result.setMaxParticipants(_tmpMaxParticipants);
            final Integer _tmpAvailableSpots;
            if (_cursor.isNull(_cursorIndexOfAvailableSpots)) {
              _tmpAvailableSpots = null;
            } else {
              _tmpAvailableSpots = _cursor.getInt(_cursorIndexOfAvailableSpots);
            }
            _result.setAvailableSpots(_tmpAvailableSpots);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept for the next run.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage-collected,
      // because the LiveData may run it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ProgramClassList> findProgramClassListById(final int id) {
    final String _sql = "SELECT * FROM programs_class_lists WHERE item_id = ?";
    // Same pattern as findProgramInfoById: the id is bound once and the statement is reused across
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches only programs_class_lists, so a change to programs_info does not refresh this value,
    // even though classes holds ProgramInfo objects.
    return __db.getInvalidationTracker().createLiveData(new String[]{"programs_class_lists"}, false, new Callable<ProgramClassList>() {
      @Override
      public ProgramClassList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
          final ProgramClassList _result;
          // At most one row is turned into an object; no match yields null.
          if(_cursor.moveToFirst()) {
            _result = new ProgramClassList();
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            _result.setItemId(_tmpItemId);
            final List<ProgramInfo> _tmpClasses;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfClasses);
            // Turns the packed classes text back into ProgramInfo objects, the inverse of
            // programInfosToString in the insert adapter.
            _tmpClasses = Converters.stringToProgramInfos(_tmp);
            _result.setClasses(_tmpClasses);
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
}
