/*
 * Stores and reads the reservation search options and the home-screen reservation in a Room
 * database, turning each entity into bound SQL parameters and each cursor row back into an entity.
 * The constructor builds one insertion adapter per table and one reusable delete statement per
 * clear method. The save and clear methods run these inside a transaction, while each read
 * acquires a pooled query, binds its arguments, maps the cursor and then releases both in a
 * finally block. List-valued fields pass through Converters as single string columns in both
 * directions, and booleans are stored as 1 or 0. The database handle and these prepared helpers
 * are created once and shared by every call.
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

import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservationsDao_Impl implements ReservationsDao {
  // The database that every adapter, shared statement and query below runs against. The save and
  // clear methods also use it to open and close their transactions.
  private final RoomDatabase __db;

  // Writes one reservation_filter row. Because the statement is INSERT OR REPLACE, a row whose key
  // clashes with an existing row overwrites that row instead of failing.
  private final EntityInsertionAdapter<ReservationFilter> __insertionAdapterOfReservationFilter;

  // Writes reservation_search_location rows, one per list element, replacing any row whose key
  // already exists.
  private final EntityInsertionAdapter<ReservationLocation> __insertionAdapterOfReservationLocation;

  // Writes reservation_search_resource_type rows. getReservationResourceTypeById reads them back
  // by id.
  private final EntityInsertionAdapter<ReservationResourceType> __insertionAdapterOfReservationResourceType;

  // Writes reservation_search_resource rows. getSpecificCourt and
  // getSpecificCourtByServiceLocationId read them back.
  private final EntityInsertionAdapter<ReservationResource> __insertionAdapterOfReservationResource;

  // Writes reservation_search_service_location rows. getReservationServiceLocationById reads them
  // back.
  private final EntityInsertionAdapter<ReservationServiceLocation> __insertionAdapterOfReservationServiceLocation;

  // Writes reservation_data rows. Its query turns an id of 0 into NULL, unlike the other adapters.
  private final EntityInsertionAdapter<ReservationData> __insertionAdapterOfReservationData;

  // Holds the compiled DELETE for reservation_filter. clearTable borrows it with acquire and hands
  // it back with release, so the SQL is compiled once and reused.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Holds the compiled DELETE for reservation_data, borrowed and returned by clearReservationInfo
  // in the same way.
  private final SharedSQLiteStatement __preparedStmtOfClearReservationInfo;

  // Only builds the adapters and statements. None of them touches the database until a method
  // below first uses it.
  public ReservationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReservationFilter = new EntityInsertionAdapter<ReservationFilter>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders are filled by bind in exactly this column order. Adding or moving
        // a column means changing both this list and the index numbers in bind.
        return "INSERT OR REPLACE INTO `reservation_filter` (`id`,`services`,`locations`,`service_locations`,`resource_types`,`resources`,`hosts`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationFilter value) {
        // The id is a nullable Integer. A null id is bound as SQL NULL here instead of being
        // unboxed, which would throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // Each list field is serialised by Converters into one string column. A null string from
        // the converter is stored as NULL, and the read methods pass that column back through the
        // matching reverse converter.
        _tmp = Converters.reservationServicesToString(value.getServices());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.reservationLocationsToString(value.getLocations());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.reservationServiceLocationsToString(value.getServiceLocations());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.reservationResourceTypesToString(value.getResourceTypes());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.reservationResourcesToString(value.getResources());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = Converters.reservationHostsToString(value.getHosts());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfReservationLocation = new EntityInsertionAdapter<ReservationLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reservation_search_location` (`serviceId`,`canBookBallMachine`,`durations`,`defaultDuration`,`canSearchByTimeInterval`,`canBookParticipants`,`canBookByServiceLocation`,`canBookByResourceType`,`canBookByResource`,`viewReservationTimesByResourceType`,`canAddGuestPlaceholder`,`allowedNumberOfPlayers`,`id`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationLocation value) {
        // serviceId and id are primitives, so they are bound directly with no null check. Each
        // boolean flag becomes 1 or 0; for example, canBookBallMachine set to true is stored as 1.
        stmt.bindLong(1, value.getServiceId());
        final int _tmp;
        _tmp = value.isCanBookBallMachine() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        _tmp_1 = Converters.reservationDurationsToString(value.getDurations());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // defaultDuration is a nullable Integer. A missing duration is stored as NULL rather than
        // being unboxed.
        if (value.getDefaultDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDefaultDuration());
        }
        final int _tmp_2;
        _tmp_2 = value.isCanSearchByTimeInterval() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isCanBookParticipants() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCanBookByServiceLocation() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isCanBookByResourceType() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isCanBookByResource() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isViewReservationTimesByResourceType() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isCanAddGuestPlaceholder() ? 1 : 0;
        stmt.bindLong(11, _tmp_8);
        final String _tmp_9;
        // allowedNumberOfPlayers goes through the same integer-list converter that the
        // service-location adapter uses for resourceTypeIds.
        _tmp_9 = Converters.integersToString(value.getAllowedNumberOfPlayers());
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        stmt.bindLong(13, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
      }
    };
    this.__insertionAdapterOfReservationResourceType = new EntityInsertionAdapter<ReservationResourceType>(__db) {
      @Override
      public String createQuery() {
        // All three parent ids and the id itself are primitives bound as longs. Only the name can
        // be NULL.
        return "INSERT OR REPLACE INTO `reservation_search_resource_type` (`serviceId`,`locationId`,`serviceLocationId`,`id`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationResourceType value) {
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getLocationId());
        stmt.bindLong(3, value.getServiceLocationId());
        stmt.bindLong(4, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    this.__insertionAdapterOfReservationResource = new EntityInsertionAdapter<ReservationResource>(__db) {
      @Override
      public String createQuery() {
        // ballMachine is stored as 1 or 0. The getSpecificCourt methods read it back as true for
        // any nonzero value.
        return "INSERT OR REPLACE INTO `reservation_search_resource` (`resourceTypeId`,`ballMachine`,`serviceId`,`locationId`,`serviceLocationId`,`id`,`name`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationResource value) {
        stmt.bindLong(1, value.getResourceTypeId());
        final int _tmp;
        _tmp = value.isBallMachine() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getServiceId());
        stmt.bindLong(4, value.getLocationId());
        stmt.bindLong(5, value.getServiceLocationId());
        stmt.bindLong(6, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
      }
    };
    this.__insertionAdapterOfReservationServiceLocation = new EntityInsertionAdapter<ReservationServiceLocation>(__db) {
      @Override
      public String createQuery() {
        // resourceTypeIds is stored as a single string column. getReservationServiceLocationById
        // parses it back with stringToIntegers.
        return "INSERT OR REPLACE INTO `reservation_search_service_location` (`serviceId`,`locationId`,`resourceTypeIds`,`id`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationServiceLocation value) {
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getLocationId());
        final String _tmp;
        _tmp = Converters.integersToString(value.getResourceTypeIds());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    this.__insertionAdapterOfReservationData = new EntityInsertionAdapter<ReservationData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a ReservationData whose id is 0 is not keyed
        // as 0. Any other id, such as 5, is bound as it is and, under OR REPLACE, overwrites the
        // existing row with that key.
        return "INSERT OR REPLACE INTO `reservation_data` (`id`,`date`,`time`,`location`,`locationId`,`serviceLocation`,`courtType`,`specificCourt`,`host`,`hostFee`,`totalFee`,`resourceTitle`,`participants`,`totalAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationData value) {
        // getId returns a primitive, so it is always bound here. The nullif in the query is what
        // handles the value 0.
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        stmt.bindLong(5, value.getLocationId());
        if (value.getServiceLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServiceLocation());
        }
        if (value.getCourtType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourtType());
        }
        if (value.getSpecificCourt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecificCourt());
        }
        if (value.getHost() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHost());
        }
        // hostFee is bound as a string, while totalFee and totalAmount are bound as doubles.
        // getReservationInfoSync reads each one back with the same type.
        if (value.getHostFee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHostFee());
        }
        if (value.getTotalFee() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getTotalFee());
        }
        if (value.getResourceTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResourceTitle());
        }
        final String _tmp;
        // The participant list is serialised by Converters into one column, or stored as NULL when
        // the converter returns null.
        _tmp = Converters.preReservationParticipantsToString(value.getParticipants());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTotalAmount());
        }
      }
    };
    // Both delete statements are compiled lazily on first acquire and then handed out again on
    // later calls instead of being rebuilt.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reservation_filter";
        return _query;
      }
    };
    this.__preparedStmtOfClearReservationInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reservation_data";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction. If insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls the write back.
  @Override
  public void saveReservationFilter(final ReservationFilter reservationFilter) {
    // Room checks that this blocking call is not made from inside one of its suspending
    // transactions, and throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationFilter.insert(reservationFilter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so if any row throws, none of the rows is kept.
  // An empty list commits without writing anything.
  @Override
  public void saveReservationFilterLocation(final List<ReservationLocation> reservationLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationLocation.insert(reservationLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The rows saved here are the ones getReservationResourceTypeById looks up by id.
  @Override
  public void saveReservationFilterResourceType(final List<ReservationResourceType> reservationResourceTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationResourceType.insert(reservationResourceTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The rows saved here are the ones filtered by getSpecificCourt and
  // getSpecificCourtByServiceLocationId.
  @Override
  public void saveReservationFilterResources(final List<ReservationResource> reservationResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationResource.insert(reservationResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The rows saved here are the ones getReservationServiceLocationById looks up by id.
  @Override
  public void saveReservationFilterServiceLocations(final List<ReservationServiceLocation> reservationServiceLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationServiceLocation.insert(reservationServiceLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves the home-screen reservation. An id of 0 adds a new row, while any other id replaces the
  // row with that key. getReservationInfoSync later returns the row with the highest id.
  @Override
  public void saveReservationInfoOnHome(final ReservationData reservationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationData.insert(reservationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The query is acquired once, outside the Callable, and reused each time the LiveData reruns it.
  // It reruns when Room's invalidation tracker reports a write to reservation_filter through this
  // database.
  @Override
  public LiveData<ReservationFilter> getReservationFilter() {
    final String _sql = "SELECT * FROM reservation_filter ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which writes should trigger a reload. Passing false means
    // each reload is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reservation_filter"}, false, new Callable<ReservationFilter>() {
      @Override
      public ReservationFilter call() throws Exception {
        // Only the first row is mapped. Because of ORDER BY id DESC LIMIT 1, when the stored ids
        // are 3 and 7 the emitted filter is the one with id 7.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, and a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final int _cursorIndexOfServiceLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "service_locations");
          final int _cursorIndexOfResourceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_types");
          final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
          final int _cursorIndexOfHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "hosts");
          final ReservationFilter _result;
          // An empty table yields null, and the LiveData emits that null as its value.
          if(_cursor.moveToFirst()) {
            _result = new ReservationFilter();
            final Integer _tmpId;
            // The id column is read into a nullable Integer, so a NULL id stays null instead of
            // turning into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final List<ReservationService> _tmpServices;
            final String _tmp;
            // Each list column is passed to the reverse converter. What comes back for a NULL
            // column is decided by Converters.
            _tmp = _cursor.getString(_cursorIndexOfServices);
            _tmpServices = Converters.stringToReservationServices(_tmp);
            _result.setServices(_tmpServices);
            final List<ReservationLocation> _tmpLocations;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            _tmpLocations = Converters.stringToReservationLocations(_tmp_1);
            _result.setLocations(_tmpLocations);
            final List<ReservationServiceLocation> _tmpServiceLocations;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfServiceLocations);
            _tmpServiceLocations = Converters.stringToReservationServiceLocations(_tmp_2);
            _result.setServiceLocations(_tmpServiceLocations);
            final List<ReservationResourceType> _tmpResourceTypes;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfResourceTypes);
            _tmpResourceTypes = Converters.stringToReservationResourceTypes(_tmp_3);
            _result.setResourceTypes(_tmpResourceTypes);
            final List<ReservationResource> _tmpResources;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfResources);
            _tmpResources = Converters.stringToReservationResources(_tmp_4);
            _result.setResources(_tmpResources);
            final List<ReservationHost> _tmpHosts;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfHosts);
            _tmpHosts = Converters.stringToReservationHosts(_tmp_5);
            _result.setHosts(_tmpHosts);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query is kept because later reruns of
          // this Callable use it again.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, which ties the
      // query's lifetime to the LiveData that holds the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps the same latest-filter row as getReservationFilter, but blocks the calling thread and
  // returns the result once. It returns null when the table is empty.
  @Override
  public ReservationFilter getReservationFilterSync() {
    final String _sql = "SELECT * FROM reservation_filter ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied first and the query cannot be
    // cancelled through a signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfServiceLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "service_locations");
      final int _cursorIndexOfResourceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_types");
      final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
      final int _cursorIndexOfHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "hosts");
      final ReservationFilter _result;
      if(_cursor.moveToFirst()) {
        _result = new ReservationFilter();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final List<ReservationService> _tmpServices;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfServices);
        _tmpServices = Converters.stringToReservationServices(_tmp);
        _result.setServices(_tmpServices);
        final List<ReservationLocation> _tmpLocations;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
        _tmpLocations = Converters.stringToReservationLocations(_tmp_1);
        _result.setLocations(_tmpLocations);
        final List<ReservationServiceLocation> _tmpServiceLocations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfServiceLocations);
        _tmpServiceLocations = Converters.stringToReservationServiceLocations(_tmp_2);
        _result.setServiceLocations(_tmpServiceLocations);
        final List<ReservationResourceType> _tmpResourceTypes;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfResourceTypes);
        _tmpResourceTypes = Converters.stringToReservationResourceTypes(_tmp_3);
        _result.setResourceTypes(_tmpResourceTypes);
        final List<ReservationResource> _tmpResources;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfResources);
        _tmpResources = Converters.stringToReservationResources(_tmp_4);
        _result.setResources(_tmpResources);
        final List<ReservationHost> _tmpHosts;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfHosts);
        _tmpHosts = Converters.stringToReservationHosts(_tmp_5);
        _result.setHosts(_tmpHosts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Doing both in finally means
      // they happen even when mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the reservation_data row with the highest id, or null when the table is empty; for
  // example, after clearReservationInfo.
  @Override
  public ReservationData getReservationInfoSync() {
    final String _sql = "SELECT * FROM reservation_data ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fourteen indexes are resolved up front, so a renamed column fails here even when the
      // table holds no row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocation");
      final int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
      final int _cursorIndexOfSpecificCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "specificCourt");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfHostFee = CursorUtil.getColumnIndexOrThrow(_cursor, "hostFee");
      final int _cursorIndexOfTotalFee = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFee");
      final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final ReservationData _result;
      if(_cursor.moveToFirst()) {
        _result = new ReservationData();
        final int _tmpId;
        // id and locationId are primitives read with getInt. Only totalFee and totalAmount check
        // isNull, so those two stay null rather than becoming 0.0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _result.setLocationId(_tmpLocationId);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        _result.setServiceLocation(_tmpServiceLocation);
        final String _tmpCourtType;
        _tmpCourtType = _cursor.getString(_cursorIndexOfCourtType);
        _result.setCourtType(_tmpCourtType);
        final String _tmpSpecificCourt;
        _tmpSpecificCourt = _cursor.getString(_cursorIndexOfSpecificCourt);
        _result.setSpecificCourt(_tmpSpecificCourt);
        final String _tmpHost;
        _tmpHost = _cursor.getString(_cursorIndexOfHost);
        _result.setHost(_tmpHost);
        final String _tmpHostFee;
        // hostFee is read as a string, matching how bind stored it, while the two totals below are
        // read as doubles.
        _tmpHostFee = _cursor.getString(_cursorIndexOfHostFee);
        _result.setHostFee(_tmpHostFee);
        final Double _tmpTotalFee;
        if (_cursor.isNull(_cursorIndexOfTotalFee)) {
          _tmpTotalFee = null;
        } else {
          _tmpTotalFee = _cursor.getDouble(_cursorIndexOfTotalFee);
        }
        _result.setTotalFee(_tmpTotalFee);
        final String _tmpResourceTitle;
        _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
        _result.setResourceTitle(_tmpResourceTitle);
        final List<PreReservationParticipant> _tmpParticipants;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfParticipants);
        // Rebuilds the participant list from its string column through Converters.
        _tmpParticipants = Converters.stringToPreReservationParticipants(_tmp);
        _result.setParticipants(_tmpParticipants);
        final Double _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        }
        _result.setTotalAmount(_tmpTotalAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one resource type by id and returns null when no row matches. If several rows share
  // the id, only the first one the cursor returns is mapped.
  @Override
  public ReservationResourceType getReservationResourceTypeById(final int id) {
    final String _sql = "SELECT * FROM reservation_search_resource_type WHERE id = ?";
    // The second argument reserves one bind slot, and slot 1 fills the only placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ReservationResourceType _result;
      if(_cursor.moveToFirst()) {
        _result = new ReservationResourceType();
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _result.setServiceId(_tmpServiceId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _result.setLocationId(_tmpLocationId);
        final int _tmpServiceLocationId;
        _tmpServiceLocationId = _cursor.getInt(_cursorIndexOfServiceLocationId);
        _result.setServiceLocationId(_tmpServiceLocationId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one service location by id and returns null when there is no match. Only the first
  // matching row is mapped.
  @Override
  public ReservationServiceLocation getReservationServiceLocationById(final int id) {
    final String _sql = "SELECT * FROM reservation_search_service_location WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfResourceTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ReservationServiceLocation _result;
      if(_cursor.moveToFirst()) {
        _result = new ReservationServiceLocation();
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _result.setServiceId(_tmpServiceId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _result.setLocationId(_tmpLocationId);
        final List<Integer> _tmpResourceTypeIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfResourceTypeIds);
        // Parses the stored string back into the list of resource type ids through Converters.
        _tmpResourceTypeIds = Converters.stringToIntegers(_tmp);
        _result.setResourceTypeIds(_tmpResourceTypeIds);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every resource that matches all four ids. The arguments are bound in placeholder
  // order, so a call with 2, 5, 1, 3 matches rows whose resourceTypeId is 2, serviceLocationId 5,
  // locationId 1 and serviceId 3.
  @Override
  public List<ReservationResource> getSpecificCourt(final int resourceTypeId, final int serviceLocationId, final int locationId, final int serviceId) {
    final String _sql = "SELECT * FROM reservation_search_resource WHERE resourceTypeId = ? AND serviceLocationId = ? AND locationId = ? AND serviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resourceTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serviceLocationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, serviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeId");
      final int _cursorIndexOfBallMachine = CursorUtil.getColumnIndexOrThrow(_cursor, "ballMachine");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized from the row count. When no row matches, the caller gets an empty list,
      // never null.
      final List<ReservationResource> _result = new ArrayList<ReservationResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReservationResource _item;
        _item = new ReservationResource();
        final int _tmpResourceTypeId;
        _tmpResourceTypeId = _cursor.getInt(_cursorIndexOfResourceTypeId);
        _item.setResourceTypeId(_tmpResourceTypeId);
        final boolean _tmpBallMachine;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBallMachine);
        // Any nonzero stored value maps to true, and 0 maps to false.
        _tmpBallMachine = _tmp != 0;
        _item.setBallMachine(_tmpBallMachine);
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpServiceLocationId;
        _tmpServiceLocationId = _cursor.getInt(_cursorIndexOfServiceLocationId);
        _item.setServiceLocationId(_tmpServiceLocationId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getSpecificCourt but has no resource-type condition, so it returns the resources of
  // every resource type at that service location, location and service.
  @Override
  public List<ReservationResource> getSpecificCourtByServiceLocationId(final int serviceLocationId, final int locationId, final int serviceId) {
    final String _sql = "SELECT * FROM reservation_search_resource WHERE serviceLocationId = ? AND locationId = ? AND serviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceLocationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeId");
      final int _cursorIndexOfBallMachine = CursorUtil.getColumnIndexOrThrow(_cursor, "ballMachine");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // When no row matches, this also returns an empty list rather than null.
      final List<ReservationResource> _result = new ArrayList<ReservationResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReservationResource _item;
        _item = new ReservationResource();
        final int _tmpResourceTypeId;
        _tmpResourceTypeId = _cursor.getInt(_cursorIndexOfResourceTypeId);
        _item.setResourceTypeId(_tmpResourceTypeId);
        final boolean _tmpBallMachine;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBallMachine);
        _tmpBallMachine = _tmp != 0;
        _item.setBallMachine(_tmpBallMachine);
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpServiceLocationId;
        _tmpServiceLocationId = _cursor.getInt(_cursorIndexOfServiceLocationId);
        _item.setServiceLocationId(_tmpServiceLocationId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties only reservation_filter. Rows saved into the reservation_search_* tables by the other
  // save methods stay in place.
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction opens and returned in finally after the
    // transaction ends, so the next call can reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned here but discarded. Deleting from an empty table
      // simply removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Empties reservation_data, after which getReservationInfoSync returns null until
  // saveReservationInfoOnHome writes again.
  @Override
  public void clearReservationInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReservationInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReservationInfo.release(_stmt);
    }
  }
}
