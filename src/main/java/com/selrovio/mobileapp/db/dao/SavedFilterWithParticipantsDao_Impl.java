/*
 * Implements the saved-filter DAO on a Room database. Each abstract write maps to one prepared SQL
 * statement run in its own transaction, while insert and delete wrap the parent class's steps in
 * an outer transaction so a filter row and its participant rows change together. Writing binds
 * each entity field to a numbered placeholder, turning id lists into strings through Converters
 * and the nullable ball-machine flag into 1, 0 or NULL. Reading loads every filter row, collects
 * their ids, fetches matching participants in batches no larger than the bind-parameter limit, and
 * attaches each participant to its filter's list.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilterWithParticipants;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter and pooled statement is built once in the constructor against the same database
 * and reused by all later calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedFilterWithParticipantsDao_Impl extends SavedFilterWithParticipantsDao {
  // Owns every transaction here; a beginTransaction made while another is open joins the enclosing
  // one rather than committing on its own.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedFilter> __insertionAdapterOfSavedFilter;

  private final EntityInsertionAdapter<SavedParticipant> __insertionAdapterOfSavedParticipant;

  // Deletes a filter row by its key alone and leaves participant rows in place.
  private final EntityDeletionOrUpdateAdapter<SavedFilter> __deletionAdapterOfSavedFilter;

  // Pooled statement for clearing one filter's participants; each acquire must be matched by a
  // release so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSavedParticipants;

  public SavedFilterWithParticipantsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedFilter = new EntityInsertionAdapter<SavedFilter>(__db) {
      @Override
      public String createQuery() {
        // The filter id goes through nullif, so an id of 0 is written as NULL instead of 0. Any
        // other id is written as given, and OR REPLACE overwrites the row already holding it.
        return "INSERT OR REPLACE INTO `saved_filter` (`filter_id`,`service_id`,`location_ids`,`duration_id`,`duration_name`,`host_id`,`room_type_ids`,`service_location_ids`,`specific_room_ids`,`ball_machine`,`interval_start`,`interval_end`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedFilter value) {
        // Placeholder numbers follow the column list above, so adding a column means shifting
        // every later index.
        stmt.bindLong(1, value.getId());
        // Nullable Integer fields are bound as NULL when absent, because bindLong takes only a
        // primitive.
        if (value.getServiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServiceId());
        }
        final String _tmp;
        // Each id list is flattened to one string by Converters; a null result is stored as SQL
        // NULL.
        _tmp = Converters.integersToString(value.getLocationIds());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDurationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDurationId());
        }
        if (value.getDurationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDurationName());
        }
        if (value.getHostId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHostId());
        }
        final String _tmp_1;
        _tmp_1 = Converters.integersToString(value.getRoomTypeIds());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.integersToString(value.getServiceLocationIds());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.integersToString(value.getSpecificRoomIds());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final Integer _tmp_4;
        // The three-state flag becomes NULL for null, 1 for true and 0 for false; reading it back
        // treats any non-zero value as true.
        _tmp_4 = value.getBallMachine() == null ? null : (value.getBallMachine() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        if (value.getIntervalStart() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntervalStart());
        }
        if (value.getIntervalEnd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntervalEnd());
        }
      }
    };
    this.__insertionAdapterOfSavedParticipant = new EntityInsertionAdapter<SavedParticipant>(__db) {
      @Override
      public String createQuery() {
        // Unlike the filter insert, participant_id has no nullif, so an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `saved_participants` (`participant_id`,`name`,`picture`,`homeClub`,`city`,`state`,`zip`,`status`,`filter_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedParticipant value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicture());
        }
        if (value.getHomeClub() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHomeClub());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZip());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        // filter_id is a primitive and is always bound; insert stamps it with the filter's row id
        // just before this adapter runs.
        stmt.bindLong(9, value.getFilterId());
      }
    };
    this.__deletionAdapterOfSavedFilter = new EntityDeletionOrUpdateAdapter<SavedFilter>(__db) {
      @Override
      public String createQuery() {
        // Only filter_id is used, so other fields of the passed filter need not match the stored
        // row.
        return "DELETE FROM `saved_filter` WHERE `filter_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedFilter value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSavedParticipants = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saved_participants WHERE filter_id = ?";
        return _query;
      }
    };
  }

  @Override
  long insertSavedFilter(final SavedFilter savedFilter) {
    // Rejects calls made from inside a suspending transaction before any blocking work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id SQLite reports for the written row; insert reuses that
      // value as the participants' filter id.
      long _result = __insertionAdapterOfSavedFilter.insertAndReturnId(savedFilter);
      // If the insert throws, this line is skipped and endTransaction rolls back. Inside insert's
      // outer transaction, that failure makes the whole outer transaction roll back too.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertSavedParticipants(final List<SavedParticipant> savedParticipants) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes every participant in the list with one reused statement, within this single
      // transaction.
      __insertionAdapterOfSavedParticipant.insert(savedParticipants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteSavedFilter(final SavedFilter savedFilter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the filter's id and runs the delete; a missing row deletes nothing and raises
      // no error.
      __deletionAdapterOfSavedFilter.handle(savedFilter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SavedFilterWithParticipants savedFilterWithParticipants) {
    // This outer transaction makes the filter replace, the participant delete and the participant
    // insert commit together or roll back together, since each inner method's transaction nests
    // inside it.
    __db.beginTransaction();
    try {
      // Calling through super runs the parent's steps; calling insert directly would re-enter this
      // override and recurse without end.
      SavedFilterWithParticipantsDao_Impl.super.insert(savedFilterWithParticipants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SavedFilterWithParticipants savedFilterWithParticipants) {
    __db.beginTransaction();
    try {
      // The parent clears participants first and then the filter, all inside this one transaction.
      SavedFilterWithParticipantsDao_Impl.super.delete(savedFilterWithParticipants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteSavedParticipants(final long filterId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The statement is released only after
    // endTransaction, in the finally block, so it goes back to the pool even when the delete
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSavedParticipants.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, filterId);
    __db.beginTransaction();
    try {
      // Deleting zero rows, for a filter with no participants, is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSavedParticipants.release(_stmt);
    }
  }

  @Override
  public List<SavedFilterWithParticipants> getSavedFilterWithParticipantsTemp() {
    final String _sql = "SELECT * FROM saved_filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so the filter rows and the participant rows fetched
    // afterwards reflect the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indexes are looked up once by column name; getColumnIndexOrThrow fails at once if a
        // filter column is missing.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
        final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
        final int _cursorIndexOfLocationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "location_ids");
        final int _cursorIndexOfDurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_id");
        final int _cursorIndexOfDurationName = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_name");
        final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "host_id");
        final int _cursorIndexOfRoomTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type_ids");
        final int _cursorIndexOfServiceLocationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location_ids");
        final int _cursorIndexOfSpecificRoomIds = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_room_ids");
        final int _cursorIndexOfBallMachine = CursorUtil.getColumnIndexOrThrow(_cursor, "ball_machine");
        final int _cursorIndexOfIntervalStart = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_start");
        final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_end");
        // Maps each filter id to the list its participants will be added to; LongSparseArray keeps
        // its keys in ascending order.
        final LongSparseArray<ArrayList<SavedParticipant>> _collectionSavedParticipants = new LongSparseArray<ArrayList<SavedParticipant>>();
        // First pass: register an empty list for every filter id so the participant query knows
        // which ids to request.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<SavedParticipant> _tmpSavedParticipantsCollection = _collectionSavedParticipants.get(_tmpKey);
          if (_tmpSavedParticipantsCollection == null) {
            _tmpSavedParticipantsCollection = new ArrayList<SavedParticipant>();
            _collectionSavedParticipants.put(_tmpKey, _tmpSavedParticipantsCollection);
          }
        }
        // Rewinds to before the first row; without this, the second pass's moveToNext would fail
        // at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place, so the second pass reads them already populated.
        __fetchRelationshipsavedParticipantsAscomSelrovioMobileappDataReservationDatabasemodelSavedParticipant(_collectionSavedParticipants);
        final List<SavedFilterWithParticipants> _result = new ArrayList<SavedFilterWithParticipants>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SavedFilterWithParticipants _item;
          final SavedFilter _tmpSavedFilter;
          _tmpSavedFilter = new SavedFilter();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpSavedFilter.setId(_tmpId);
          final Integer _tmpServiceId;
          // Nullable integer columns are tested with isNull first, because getInt cannot return
          // null and would turn a missing value into a number.
          if (_cursor.isNull(_cursorIndexOfServiceId)) {
            _tmpServiceId = null;
          } else {
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
          }
          _tmpSavedFilter.setServiceId(_tmpServiceId);
          final List<Integer> _tmpLocationIds;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfLocationIds);
          // Rebuilds the id list from the stored string written by integersToString.
          _tmpLocationIds = Converters.stringToIntegers(_tmp);
          _tmpSavedFilter.setLocationIds(_tmpLocationIds);
          final Integer _tmpDurationId;
          if (_cursor.isNull(_cursorIndexOfDurationId)) {
            _tmpDurationId = null;
          } else {
            _tmpDurationId = _cursor.getInt(_cursorIndexOfDurationId);
          }
          _tmpSavedFilter.setDurationId(_tmpDurationId);
          final String _tmpDurationName;
          _tmpDurationName = _cursor.getString(_cursorIndexOfDurationName);
          _tmpSavedFilter.setDurationName(_tmpDurationName);
          final Integer _tmpHostId;
          if (_cursor.isNull(_cursorIndexOfHostId)) {
            _tmpHostId = null;
          } else {
            _tmpHostId = _cursor.getInt(_cursorIndexOfHostId);
          }
          _tmpSavedFilter.setHostId(_tmpHostId);
          final List<Integer> _tmpRoomTypeIds;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfRoomTypeIds);
          _tmpRoomTypeIds = Converters.stringToIntegers(_tmp_1);
          _tmpSavedFilter.setRoomTypeIds(_tmpRoomTypeIds);
          final List<Integer> _tmpServiceLocationIds;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfServiceLocationIds);
          _tmpServiceLocationIds = Converters.stringToIntegers(_tmp_2);
          _tmpSavedFilter.setServiceLocationIds(_tmpServiceLocationIds);
          final List<Integer> _tmpSpecificRoomIds;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfSpecificRoomIds);
          _tmpSpecificRoomIds = Converters.stringToIntegers(_tmp_3);
          _tmpSavedFilter.setSpecificRoomIds(_tmpSpecificRoomIds);
          final Boolean _tmpBallMachine;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBallMachine)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfBallMachine);
          }
          // For example, a stored 1 becomes true, 0 becomes false and NULL stays null.
          _tmpBallMachine = _tmp_4 == null ? null : _tmp_4 != 0;
          _tmpSavedFilter.setBallMachine(_tmpBallMachine);
          final String _tmpIntervalStart;
          _tmpIntervalStart = _cursor.getString(_cursorIndexOfIntervalStart);
          _tmpSavedFilter.setIntervalStart(_tmpIntervalStart);
          final String _tmpIntervalEnd;
          _tmpIntervalEnd = _cursor.getString(_cursorIndexOfIntervalEnd);
          _tmpSavedFilter.setIntervalEnd(_tmpIntervalEnd);
          ArrayList<SavedParticipant> _tmpSavedParticipantsCollection_1 = null;
          // The id is read again to fetch the list filled earlier. Every id was put in the map
          // during the first pass, so the fallback only keeps the result from ever holding a null
          // list.
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpSavedParticipantsCollection_1 = _collectionSavedParticipants.get(_tmpKey_1);
          if (_tmpSavedParticipantsCollection_1 == null) {
            _tmpSavedParticipantsCollection_1 = new ArrayList<SavedParticipant>();
          }
          _item = new SavedFilterWithParticipants();
          _item.setSavedFilter(_tmpSavedFilter);
          _item.setSavedParticipants(_tmpSavedParticipantsCollection_1);
          _result.add(_item);
        }
        // Marked successful before returning; the finally blocks still close the cursor, release
        // the statement and end the transaction, in that order.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Adds to each list in the map the participants whose filter_id equals that list's key. Lists
  // are filled in place, so the caller's map carries the results and nothing is returned.
  private void __fetchRelationshipsavedParticipantsAscomSelrovioMobileappDataReservationDatabasemodelSavedParticipant(
      final LongSparseArray<ArrayList<SavedParticipant>> _map) {
    // With no keys there is nothing to look up, so no query with an empty IN list is built.
    if (_map.isEmpty()) {
      return;
    }
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is 999, so with 2,100 filter ids the loop below calls
    // this method with 999, then 999, then 102 keys. Each chunk holds the same list objects as the
    // caller's map, so filling a chunk fills the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SavedParticipant>> _tmpInnerMap = new LongSparseArray<ArrayList<SavedParticipant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit it is queried at once, and a fresh chunk is started.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsavedParticipantsAscomSelrovioMobileappDataReservationDatabasemodelSavedParticipant(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SavedParticipant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial chunk, such as the last 102 keys in the example above.
      if(_tmpIndex > 0) {
        __fetchRelationshipsavedParticipantsAscomSelrovioMobileappDataReservationDatabasemodelSavedParticipant(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `participant_id`,`name`,`picture`,`homeClub`,`city`,`state`,`zip`,`status`,`filter_id` FROM `saved_participants` WHERE `filter_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key; for 3 keys the clause ends as IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 in ascending order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This query opens no transaction of its own; called from getSavedFilterWithParticipantsTemp,
    // it runs inside that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "filter_id");
      // Without a filter_id column no row can be matched to a list, so the lists are left as they
      // are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for a missing column rather than throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "participant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndex(_cursor, "picture");
      final int _cursorIndexOfHomeClub = CursorUtil.getColumnIndex(_cursor, "homeClub");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndex(_cursor, "zip");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndex(_cursor, "filter_id");
      while(_cursor.moveToNext()) {
        // Rows with a NULL filter_id, or a key that has no list in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<SavedParticipant> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SavedParticipant _item_1;
            _item_1 = new SavedParticipant();
            final int _tmpId;
            // The participant id is read as an int, even though it is bound as a long when
            // written.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _item_1.setPicture(_tmpPicture);
            final String _tmpHomeClub;
            _tmpHomeClub = _cursor.getString(_cursorIndexOfHomeClub);
            _item_1.setHomeClub(_tmpHomeClub);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item_1.setCity(_tmpCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item_1.setState(_tmpState);
            final String _tmpZip;
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
            _item_1.setZip(_tmpZip);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final long _tmpFilterId;
            _tmpFilterId = _cursor.getLong(_cursorIndexOfFilterId);
            _item_1.setFilterId(_tmpFilterId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _stmt.release();
    }
  }
}
