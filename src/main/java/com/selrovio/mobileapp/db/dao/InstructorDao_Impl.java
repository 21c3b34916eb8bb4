/*
 * Implements InstructorDao on a RoomDatabase. Insertion adapters write instructors and
 * instructors_info rows with INSERT OR REPLACE, and a shared statement clears the instructors
 * table. getAll and findInstructorInfoById return LiveData that is queried again after writes to
 * the watched table. getAllSync and findInstructorById block on the caller's thread and release
 * their query before returning. Each write runs in its own transaction that commits only when
 * setTransactionSuccessful is reached, and each read maps cursor columns onto a new object field
 * by field. An instructor's categories go through Converters as one text column in both
 * directions.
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

import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InstructorDao_Impl implements InstructorDao {
  private final RoomDatabase __db;

  // Holds one compiled insert for the instructors table, reused for every item of a saved list.
  private final EntityInsertionAdapter<Instructor> __insertionAdapterOfInstructor;

  private final EntityInsertionAdapter<InstructorInfo> __insertionAdapterOfInstructorInfo;

  // Holds the one compiled DELETE used by clearTable. It is lent out and returned on each call
  // rather than recompiled.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public InstructorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstructor = new EntityInsertionAdapter<Instructor>(__db) {
      @Override
      public String createQuery() {
        // Unlike the home tables, the id is bound as given, with no zero-to-NULL step, so an id of
        // 0 is written as 0.
        return "INSERT OR REPLACE INTO `instructors` (`id`,`full_name`,`categories`,`picture`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Instructor value) {
        stmt.bindLong(1, value.getId());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        final String _tmp;
        // Converters turns the categories object into one text value. A null result is stored as
        // NULL.
        _tmp = Converters.instructorCategoriesToString(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getPicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicture());
        }
      }
    };
    this.__insertionAdapterOfInstructorInfo = new EntityInsertionAdapter<InstructorInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, and each of the six text columns binds NULL when its getter
        // returns null. A conflicting stored row is replaced as a whole.
        return "INSERT OR REPLACE INTO `instructors_info` (`id`,`full_name`,`description`,`experience`,`certifications`,`contact_info`,`picture`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstructorInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getExperience() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExperience());
        }
        if (value.getCertifications() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCertifications());
        }
        if (value.getContactInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactInfo());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicture());
        }
      }
    };
    // Only the instructors table is cleared. Rows in instructors_info are left in place.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM instructors";
        return _query;
      }
    };
  }

  @Override
  public void saveInstructors(final List<Instructor> instructors) {
    // Room's check that this blocking call is not made while a coroutine-based transaction is
    // suspended.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the list insert all-or-nothing. A throw on any row rolls back every
    // row written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstructor.insert(instructors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveInstructorInfo(final InstructorInfo instructorInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes a single details row under the same commit rule.
      __insertionAdapterOfInstructorInfo.insert(instructorInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Instructor>> getAll() {
    final String _sql = "SELECT * FROM instructors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches instructors and runs the callable again, off the main thread, after any write
    // to it, clearTable included. An empty table gives an empty list, not null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"instructors"}, false, new Callable<List<Instructor>>() {
      @Override
      public List<Instructor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is missing, so a schema change is caught
          // here rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final List<Instructor> _result = new ArrayList<Instructor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Instructor _item;
            _item = new Instructor();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final Instructor.Categories _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            // Converters rebuilds Instructor.Categories from the stored text, which is NULL when
            // the category object was stored as null.
            _tmpCategories = Converters.stringToInstructorCategories(_tmp);
            _item.setCategories(_tmpCategories);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _item.setPicture(_tmpPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every run of the LiveData reuses this query, so it is returned to the pool only when the
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Instructor> getAllSync() {
    final String _sql = "SELECT * FROM instructors";
    // The sync reads release their query in finally once the cursor is closed, unlike the LiveData
    // reads, which keep theirs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is filled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      // Returns an empty list when the table has no rows.
      final List<Instructor> _result = new ArrayList<Instructor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Instructor _item;
        _item = new Instructor();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final Instructor.Categories _tmpCategories;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = Converters.stringToInstructorCategories(_tmp);
        _item.setCategories(_tmpCategories);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _item.setPicture(_tmpPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Instructor findInstructorById(final Integer id) {
    final String _sql = "SELECT * FROM instructors WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL is never true in SQLite. So findInstructorById(null)
    // matches no row and returns null, while findInstructorById(5) returns the row with id 5 or
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final Instructor _result;
      // Only the first matching row is read; with no match, null is returned.
      if(_cursor.moveToFirst()) {
        _result = new Instructor();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _result.setFullName(_tmpFullName);
        final Instructor.Categories _tmpCategories;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = Converters.stringToInstructorCategories(_tmp);
        _result.setCategories(_tmpCategories);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _result.setPicture(_tmpPicture);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool whether mapping succeeded or threw.
      _statement.release();
    }
  }

  @Override
  public LiveData<InstructorInfo> findInstructorInfoById(final int id) {
    final String _sql = "SELECT * FROM instructors_info WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, so the LiveData follows that one instructor for its whole life.
    _statement.bindLong(_argIndex, id);
    // Only instructors_info is watched, so clearTable on instructors does not trigger a new
    // emission. The LiveData emits null while no row has this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"instructors_info"}, false, new Callable<InstructorInfo>() {
      @Override
      public InstructorInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfCertifications = CursorUtil.getColumnIndexOrThrow(_cursor, "certifications");
          final int _cursorIndexOfContactInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final InstructorInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new InstructorInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _result.setFullName(_tmpFullName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpExperience;
            _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
            _result.setExperience(_tmpExperience);
            final String _tmpCertifications;
            _tmpCertifications = _cursor.getString(_cursorIndexOfCertifications);
            _result.setCertifications(_tmpCertifications);
            final String _tmpContactInfo;
            _tmpContactInfo = _cursor.getString(_cursorIndexOfContactInfo);
            _result.setContactInfo(_tmpContactInfo);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _result.setPicture(_tmpPicture);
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
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of instructors. getAll observers then receive an empty list, and
      // getAllSync returns one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }
}
