/*
 * Implements SubjectContactUsDao over a RoomDatabase for the subjectContactUS table and its two
 * columns, id and subject. The constructor builds one insert adapter and one shared delete
 * statement, and every later call borrows them. saveSubjects and clearTable each wrap their write
 * in a transaction of their own. getAll returns LiveData whose query reruns when the table is
 * invalidated, so its observers receive the list that a save or clear leaves behind.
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

import com.selrovio.mobileapp.data.SubjectContactUs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectContactUsDao_Impl implements SubjectContactUsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubjectContactUs> __insertionAdapterOfSubjectContactUs;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public SubjectContactUsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT OR REPLACE text pairs placeholder 1 with id and placeholder 2 with subject. bind
    // fills them in that order, so a change to the column list must change the bind indexes with
    // it. A row that collides on a key is replaced rather than rejected.
    this.__insertionAdapterOfSubjectContactUs = new EntityInsertionAdapter<SubjectContactUs>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `subjectContactUS` (`id`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectContactUs value) {
        stmt.bindLong(1, value.getId());
        // A null subject is stored as SQL NULL rather than as an empty string.
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subjectContactUS";
        return _query;
      }
    };
  }

  @Override
  public void saveSubjects(final List<SubjectContactUs> subjectContactUsList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so it lands all or nothing. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch. An
    // empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectContactUs.insert(subjectContactUsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SubjectContactUs>> getAll() {
    final String _sql = "SELECT * FROM subjectContactUS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is acquired once and bound to this LiveData. The callable reruns it on each
    // invalidation of subjectContactUS, so the statement has to outlive any single run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"subjectContactUS"}, false, new Callable<List<SubjectContactUs>>() {
      @Override
      public List<SubjectContactUs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final List<SubjectContactUs> _result = new ArrayList<SubjectContactUs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectContactUs _item;
            _item = new SubjectContactUs();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays for the next rerun and
          // is released in finalize.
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
    // The shared statement is acquired before the transaction and released in the finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }
}
