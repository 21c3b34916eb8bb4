/*
 * Room's generated implementation of the check-in location DAO. The constructor prepares an insert
 * adapter bound to the database, and saveLocations writes a whole list through it in one
 * transaction. getAllLocations wraps a SELECT in LiveData, which the database's invalidation
 * tracker reruns after each write to check_in_location. Nullable Integer and Boolean fields are
 * carried as SQL NULL in both directions.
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

import com.selrovio.mobileapp.data.CheckInLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInLocationsDao_Impl implements CheckInLocationsDao {
  private final RoomDatabase __db;

  // Reused for every save: it compiles the INSERT once and binds each list element to it in turn.
  private final EntityInsertionAdapter<CheckInLocation> __insertionAdapterOfCheckInLocation;

  public CheckInLocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckInLocation = new EntityInsertionAdapter<CheckInLocation>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that clashes with a stored one on a primary or unique
        // key deletes the stored row and takes its place. Saving the same list twice therefore
        // leaves no duplicate keyed rows.
        return "INSERT OR REPLACE INTO `check_in_location` (`id`,`name`,`entityId`,`enabled`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInLocation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEntityId());
        }
        final Integer _tmp;
        // SQLite has no boolean type, so true is stored as 1, false as 0 and null as NULL.
        _tmp = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
  }

  @Override
  public void saveLocations(final List<CheckInLocation> checkInLocations) {
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If binding or inserting any element throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted
    // from this list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckInLocation.insert(checkInLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CheckInLocation>> getAllLocations() {
    final String _sql = "SELECT * FROM check_in_location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers are notified of changes to the named table only, and the false flag means the
    // query does not run inside a transaction. The callable reruns each time the table is
    // invalidated while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_location"}, false, new Callable<List<CheckInLocation>>() {
      @Override
      public List<CheckInLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final List<CheckInLocation> _result = new ArrayList<CheckInLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CheckInLocation _item;
            _item = new CheckInLocation();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            }
            _item.setEntityId(_tmpEntityId);
            final Boolean _tmpEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            // Any non-zero integer reads as true, so a stored 2 would also become true.
            _tmpEnabled = _tmp == null ? null : _tmp != 0;
            _item.setEnabled(_tmpEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun reuses the acquired query, so it is released back to Room's pool only when
      // this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
