/*
 * Stores and reads the group-class rows kept in the groups_ex table. Saves insert a batch in one
 * transaction, flattening the two list fields into single strings through Converters. Reads turn
 * those strings back into lists and return LiveData that Room re-runs whenever groups_ex changes.
 * One read filters by date alone; the other also filters by the stored location-id string,
 * compared as text. That second read therefore matches only values written in the same form
 * Converters produces. The insert adapter is built once, and each read binds its own pooled query.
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
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupExDao_Impl implements GroupExDao {
  // Database all statements run against; its invalidation tracker drives both getGroups reads.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every saveGroups batch.
  private final EntityInsertionAdapter<GroupEx> __insertionAdapterOfGroupEx;

  public GroupExDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupEx = new EntityInsertionAdapter<GroupEx>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders, one per listed column. OR REPLACE swaps out an existing row that
        // clashes on a key or unique constraint instead of failing the batch.
        return "INSERT OR REPLACE INTO `groups_ex` (`classId`,`groupActivityName`,`startTime`,`status`,`waitlist`,`instructorName`,`memberFee`,`nonMemberFee`,`locationName`,`pageNo`,`locationsIds`,`instructors`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEx value) {
        // Positions follow the column list order. classId is an Integer here, so a missing id is
        // stored as NULL rather than 0.
        if (value.getClassId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getClassId());
        }
        if (value.getGroupActivityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupActivityName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getWaitlist() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWaitlist());
        }
        if (value.getInstructorName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstructorName());
        }
        if (value.getMemberFee() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMemberFee());
        }
        if (value.getNonMemberFee() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNonMemberFee());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocationName());
        }
        // pageNo is a primitive int and is always bound, so a saved row never holds NULL here.
        stmt.bindLong(10, value.getPageNo());
        final String _tmp;
        // The location-id list is stored as one string made by Converters. getGroups(date,
        // locationsIds) compares against this same text, so changing that conversion changes which
        // saved rows match.
        _tmp = Converters.integersToString(value.getLocationsIds());
        // A null from the converter becomes SQL NULL rather than a string.
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        // Instructors are also flattened to one string by Converters, and stringToEventInstructors
        // rebuilds them when read.
        _tmp_1 = Converters.eventInstructorsToString(value.getInstructors());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // Both reads filter on date. A row saved with a null date is never returned by them,
        // because SQL equality with NULL is never true.
        if (value.getDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDate());
        }
      }
    };
  }

  @Override
  public void saveGroups(final List<GroupEx> groupExs) {
    // Throws if this blocking write is attempted inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the batch go in one transaction. If one fails, setTransactionSuccessful is
      // skipped and endTransaction rolls the whole batch back.
      __insertionAdapterOfGroupEx.insert(groupExs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GroupEx>> getGroups(final String date) {
    final String _sql = "SELECT * FROM groups_ex WHERE date = ?";
    // One-argument pooled query, kept bound for as long as the LiveData lives and released only
    // from finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and date = NULL matches no row, so the LiveData then emits an empty
    // list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Room evaluates the callable off the main thread when observed, and again after each commit
    // touching groups_ex. The false flag means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"groups_ex"}, false, new Callable<List<GroupEx>>() {
      @Override
      public List<GroupEx> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is found by name, so SELECT * order is irrelevant, but a renamed or
          // dropped column throws here.
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfGroupActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActivityName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist");
          final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructorName");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "memberFee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "nonMemberFee");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNo");
          final int _cursorIndexOfLocationsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "locationsIds");
          final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // getCount only sizes the list; a date with no stored classes yields an empty list, not
          // null.
          final List<GroupEx> _result = new ArrayList<GroupEx>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupEx _item;
            _item = new GroupEx();
            final Integer _tmpClassId;
            // classId is checked with isNull, so a stored NULL stays null instead of going through
            // getInt.
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            _item.setClassId(_tmpClassId);
            final String _tmpGroupActivityName;
            _tmpGroupActivityName = _cursor.getString(_cursorIndexOfGroupActivityName);
            _item.setGroupActivityName(_tmpGroupActivityName);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpWaitlist;
            _tmpWaitlist = _cursor.getString(_cursorIndexOfWaitlist);
            _item.setWaitlist(_tmpWaitlist);
            final String _tmpInstructorName;
            _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
            _item.setInstructorName(_tmpInstructorName);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _item.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _item.setNonMemberFee(_tmpNonMemberFee);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            _item.setLocationName(_tmpLocationName);
            final int _tmpPageNo;
            // pageNo is read with getInt and no isNull check.
            _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            _item.setPageNo(_tmpPageNo);
            final List<Integer> _tmpLocationsIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocationsIds);
            // The stored string is handed to Converters to rebuild the list, so the result depends
            // on that converter. A NULL column passes null to it.
            _tmpLocationsIds = Converters.stringToIntegers(_tmp);
            _item.setLocationsIds(_tmpLocationsIds);
            final List<EventInstructor> _tmpInstructors;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInstructors);
            // Instructors are rebuilt from their stored string by the matching converter.
            _tmpInstructors = Converters.stringToEventInstructors(_tmp_1);
            _item.setInstructors(_tmpInstructors);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failing converter or column lookup doesn't leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is collected, because until then it
        // is re-run on every table change.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GroupEx>> getGroups(final String date, final String locationsIds) {
    final String _sql = "SELECT * FROM groups_ex WHERE date = ? AND locationsIds = ?";
    // Two placeholders: the date first, then the location-id string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The index moves to 2 for the second placeholder. Binding in the other order would compare
    // the date against locationsIds.
    _argIndex = 2;
    // A null here binds NULL, and the equality then matches nothing, just as for a null date.
    if (locationsIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Compared as exact text with the stored column. The caller must pass the string
      // integersToString produced for the saved list; a differently written list of the same ids
      // does not match.
      _statement.bindString(_argIndex, locationsIds);
    }
    // Watches all of groups_ex, so a save for any date or location re-runs this query too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"groups_ex"}, false, new Callable<List<GroupEx>>() {
      @Override
      public List<GroupEx> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfGroupActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActivityName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist");
          final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructorName");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "memberFee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "nonMemberFee");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNo");
          final int _cursorIndexOfLocationsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "locationsIds");
          final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // With no row matching both filters, the emitted list is empty, not null.
          final List<GroupEx> _result = new ArrayList<GroupEx>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupEx _item;
            _item = new GroupEx();
            final Integer _tmpClassId;
            // As in the date-only read, a NULL classId stays null rather than going through
            // getInt.
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            _item.setClassId(_tmpClassId);
            final String _tmpGroupActivityName;
            _tmpGroupActivityName = _cursor.getString(_cursorIndexOfGroupActivityName);
            _item.setGroupActivityName(_tmpGroupActivityName);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpWaitlist;
            _tmpWaitlist = _cursor.getString(_cursorIndexOfWaitlist);
            _item.setWaitlist(_tmpWaitlist);
            final String _tmpInstructorName;
            _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
            _item.setInstructorName(_tmpInstructorName);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _item.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _item.setNonMemberFee(_tmpNonMemberFee);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            _item.setLocationName(_tmpLocationName);
            final int _tmpPageNo;
            _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            _item.setPageNo(_tmpPageNo);
            final List<Integer> _tmpLocationsIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocationsIds);
            // Rebuilds the list from the same stored string that the WHERE clause compared
            // against.
            _tmpLocationsIds = Converters.stringToIntegers(_tmp);
            _item.setLocationsIds(_tmpLocationsIds);
            final List<EventInstructor> _tmpInstructors;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInstructors);
            // The instructors string goes back through Converters; a NULL column passes null to
            // the converter.
            _tmpInstructors = Converters.stringToEventInstructors(_tmp_1);
            _item.setInstructors(_tmpInstructors);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping fails; the statement stays bound for later
          // re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released from finalize once the callable is collected, since the LiveData may re-run the
        // query until then.
        _statement.release();
      }
    });
  }
}
