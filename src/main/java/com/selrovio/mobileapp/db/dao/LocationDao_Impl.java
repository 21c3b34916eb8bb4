/*
 * Stores and reads rows of the Room table locations, turning each Location into fourteen bound
 * columns and back again. Writes go through one insert-or-replace adapter and one shared DELETE
 * statement, and each write runs in its own transaction on the RoomDatabase given to the
 * constructor. Reads come in two kinds. Methods returning LiveData hand Room a callable that
 * re-runs the query whenever the locations table is invalidated, while the Sync methods run the
 * query once on the calling thread. Every read maps columns by name, rebuilds the image and
 * worktime lists through Converters, and turns stored integers back into nullable Booleans.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.data.location.LocationWorktime;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LocationDao against the supplied database; the insert adapter and the delete
 * statement are built once and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Every query, transaction and invalidation subscription in this class goes through this
  // database; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the insert-or-replace statement and binds one Location per execution; only saveLocations
  // uses it.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  // Reusable compiled DELETE for the whole table; clearTable acquires it and releases it after
  // each use so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Nothing is executed here; the queries only run when the DAO methods use the adapter and
  // statement built below.
  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with a stored row on a unique or primary key
        // replaces it instead of raising a constraint error. The fourteen placeholders are filled
        // by bind() by position, in this column order.
        return "INSERT OR REPLACE INTO `locations` (`id`,`title`,`address1`,`address2`,`phone`,`email`,`description`,`timeZone`,`images`,`worktime`,`lat`,`lng`,`isChecked`,`isChildcareEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // Positions are 1-based and must match the column list above: id is 1, title is 2, and so
        // on through isChildcareEnabled at 14. The id is bound with bindLong and no null check,
        // unlike the text fields that follow, which bind SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress2());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeZone());
        }
        // The image list is stored as a single text value produced by Converters; whatever string
        // it returns is written, and a null return becomes SQL NULL in column 9.
        final String _tmp;
        _tmp = Converters.locationImagesToString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // The worktime list follows the same pattern in column 10; the reads use
        // stringToLocationWorktimes on this text, so the two conversions must stay inverse of each
        // other for data to round-trip.
        final String _tmp_1;
        _tmp_1 = Converters.locationWorktimesToString(value.getWorktime());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Latitude and longitude are kept as text and bound as strings, not as numbers.
        if (value.getLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLng());
        }
        // A nullable Boolean becomes a three-state integer: null binds NULL, true binds 1 and
        // false binds 0, so a stored NULL stays distinct from false.
        final Integer _tmp_2;
        _tmp_2 = value.getIsChecked() == null ? null : (value.getIsChecked() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.isChildcareEnabled() == null ? null : (value.isChildcareEnabled() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
      }
    };
    // Has no WHERE clause, so every row is removed; the table and its schema remain.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row's insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of this list
  // already inserted.
  @Override
  public void saveLocations(final List<Location> locations) {
    // Asks Room to confirm that this blocking call is not being made inside a suspending
    // transaction; Room throws rather than let the call run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each list element in turn with one reused statement; an
      // empty list inserts nothing and still commits an empty transaction.
      __insertionAdapterOfLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception, so the transaction is always closed; it commits only if
      // setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  // Returns a LiveData that stays current: Room watches the locations table and, while the
  // LiveData is active, re-runs call() after each change to it, such as saveLocations or
  // clearTable.
  @Override
  public LiveData<List<Location>> getAll() {
    final String _sql = "SELECT * FROM locations";
    // The statement is acquired once and reused by every re-run of call(), so it cannot be
    // released in a finally block; finalize() below releases it when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means call() is not wrapped in a transaction; the table-name array tells
    // the invalidation tracker which table to watch.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        // call() runs on Room's query executor, not the caller's thread; the cursor is read fully
        // into the list and then closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, not once per row. A missing column throws
          // IllegalArgumentException, so a schema lacking any of these fourteen names fails at
          // read time instead of yielding defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfChildcareEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildcareEnabled");
          // Sizing the list to the row count means it never grows while filling; the query sets no
          // ORDER BY, so rows come in whatever order SQLite returns.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          // The cursor starts before the first row, so an empty table skips the loop and the
          // result is an empty list, never null.
          while(_cursor.moveToNext()) {
            final Location _item;
            _item = new Location();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress2(_tmpAddress2);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            _item.setTimeZone(_tmpTimeZone);
            // The text in the images column is handed to Converters to rebuild the list; a NULL
            // column gives a null string, and whatever Converters returns for it is set on the
            // item as is.
            final List<LocationImage> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = Converters.stringToLocationImages(_tmp);
            _item.setImages(_tmpImages);
            final List<LocationWorktime> _tmpWorktime;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWorktime);
            _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_1);
            _item.setWorktime(_tmpWorktime);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            // Reverses the three-state mapping: NULL stays null, 0 becomes false, and any other
            // integer becomes true, so a stored 2 reads as true rather than as an error.
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setIsChecked(_tmpIsChecked);
            final Boolean _tmpChildcareEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChildcareEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChildcareEnabled);
            }
            _tmpChildcareEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setChildcareEnabled(_tmpChildcareEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement shared by all re-runs is returned to Room's pool only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of getAll: runs the query once on the caller's thread and returns a plain
  // list, empty when the table has no rows, which is not refreshed afterwards.
  @Override
  public List<Location> getAllSync() {
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor first, and the null means the query
    // cannot be cancelled while it runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfChildcareEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildcareEnabled");
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        _item = new Location();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        _item.setTimeZone(_tmpTimeZone);
        final List<LocationImage> _tmpImages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = Converters.stringToLocationImages(_tmp);
        _item.setImages(_tmpImages);
        final List<LocationWorktime> _tmpWorktime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWorktime);
        _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_1);
        _item.setWorktime(_tmpWorktime);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final Boolean _tmpIsChecked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsChecked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
        }
        _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setIsChecked(_tmpIsChecked);
        final Boolean _tmpChildcareEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChildcareEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfChildcareEnabled);
        }
        _tmpChildcareEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setChildcareEnabled(_tmpChildcareEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the one-shot statement are freed even if mapping a row throws; unlike
      // the LiveData queries, this statement serves only one run, so it goes back to the pool at
      // once.
      _cursor.close();
      _statement.release();
    }
  }

  // Watches a single row by id: the LiveData holds the mapped Location, or null when no row has
  // that id, and it re-queries after any change to the locations table, even a change to other
  // rows.
  @Override
  public LiveData<Location> findLocationById(final int id) {
    final String _sql = "SELECT * FROM locations WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive int id is always bound as a number, never NULL; it is bound once here and the
    // same value serves every re-run.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<Location>() {
      @Override
      public Location call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfChildcareEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildcareEnabled");
          final Location _result;
          // Only the first row is mapped; any further rows the cursor held would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new Location();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _result.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _result.setAddress2(_tmpAddress2);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            _result.setTimeZone(_tmpTimeZone);
            final List<LocationImage> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = Converters.stringToLocationImages(_tmp);
            _result.setImages(_tmpImages);
            final List<LocationWorktime> _tmpWorktime;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWorktime);
            _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_1);
            _result.setWorktime(_tmpWorktime);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _result.setLat(_tmpLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _result.setLng(_tmpLng);
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setIsChecked(_tmpIsChecked);
            final Boolean _tmpChildcareEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChildcareEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChildcareEnabled);
            }
            _tmpChildcareEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setChildcareEnabled(_tmpChildcareEnabled);
          } else {
            // The LiveData then delivers null, so observers must handle a location that does not
            // exist or was deleted.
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

  // Blocking single-row lookup that takes a boxed id and runs once on the caller's thread.
  @Override
  public Location findLocationByIdSync(final Integer id) {
    final String _sql = "SELECT * FROM locations WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so the call then returns null. For
    // id 7 the query becomes id = 7 and returns that row, or null if there is none.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfChildcareEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildcareEnabled");
      final Location _result;
      if(_cursor.moveToFirst()) {
        _result = new Location();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        _result.setTimeZone(_tmpTimeZone);
        final List<LocationImage> _tmpImages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = Converters.stringToLocationImages(_tmp);
        _result.setImages(_tmpImages);
        final List<LocationWorktime> _tmpWorktime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWorktime);
        _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_1);
        _result.setWorktime(_tmpWorktime);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _result.setLng(_tmpLng);
        final Boolean _tmpIsChecked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsChecked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
        }
        _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setIsChecked(_tmpIsChecked);
        final Boolean _tmpChildcareEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChildcareEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfChildcareEnabled);
        }
        _tmpChildcareEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setChildcareEnabled(_tmpChildcareEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Watches the rows whose id is in ids; the SQL is built on each call because the number of
  // placeholders depends on the array length.
  @Override
  public LiveData<List<Location>> findLocationsByIds(final Integer[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM locations WHERE id IN (");
    // A null array throws NullPointerException here, before any SQL is built.
    final int _inputSize = ids.length;
    // For 3 ids this appends ?,?,? to give WHERE id IN (?,?,?). An empty array appends nothing and
    // leaves IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 is the count of fixed arguments before the list; there are none, so the total is the
    // array length, 3 in the example above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound from index 1 in array order and copied into the statement now, so changing
    // the array after this call does not change what the LiveData queries. A null element binds
    // NULL, which IN never matches. Duplicate ids do not duplicate rows, since each row is tested
    // only once.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Invalidation covers the whole table: a change to any location, even one whose id is not in
    // ids, re-runs this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfChildcareEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildcareEnabled");
          // Each matching row appears once, in SQLite's order rather than the order of ids; ids
          // with no row are simply absent from the list.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            _item = new Location();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress2(_tmpAddress2);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            _item.setTimeZone(_tmpTimeZone);
            final List<LocationImage> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = Converters.stringToLocationImages(_tmp);
            _item.setImages(_tmpImages);
            final List<LocationWorktime> _tmpWorktime;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWorktime);
            _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_1);
            _item.setWorktime(_tmpWorktime);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setIsChecked(_tmpIsChecked);
            final Boolean _tmpChildcareEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChildcareEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChildcareEnabled);
            }
            _tmpChildcareEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setChildcareEnabled(_tmpChildcareEnabled);
            _result.add(_item);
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

  // Deletes all locations in one transaction; because the locations table changes, active LiveData
  // from the getAll and find methods re-run their queries afterwards.
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is ignored; an already empty table deletes
      // zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }
}
