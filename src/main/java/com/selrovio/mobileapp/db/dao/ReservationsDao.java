package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.response.ReservationData;

import java.util.List;

/**
 * The options of the reservation search (the reservation_filter table and its
 * reservation_search_* tables) and the reservation shown on the home screen (reservation_data).
 */
@Dao
public interface ReservationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilter(ReservationFilter reservationFilter);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilterLocation(List<ReservationLocation> reservationLocations);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilterResourceType(List<ReservationResourceType> reservationResourceTypes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilterResources(List<ReservationResource> reservationResources);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilterServiceLocations(List<ReservationServiceLocation> reservationServiceLocations);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationInfoOnHome(ReservationData reservationData);

    /**
     * The latest stored filter, or null. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM reservation_filter ORDER BY id DESC LIMIT 1")
    LiveData<ReservationFilter> getReservationFilter();

    @Query("SELECT * FROM reservation_filter ORDER BY id DESC LIMIT 1")
    ReservationFilter getReservationFilterSync();

    @Query("SELECT * FROM reservation_data ORDER BY id DESC LIMIT 1")
    ReservationData getReservationInfoSync();

    @Query("SELECT * FROM reservation_search_resource_type WHERE id = :id")
    ReservationResourceType getReservationResourceTypeById(int id);

    @Query("SELECT * FROM reservation_search_service_location WHERE id = :id")
    ReservationServiceLocation getReservationServiceLocationById(int id);

    /**
     * The rooms of the room type at the service location, location and service.
     */
    @Query("SELECT * FROM reservation_search_resource WHERE resourceTypeId = :resourceTypeId AND serviceLocationId = :serviceLocationId AND locationId = :locationId AND serviceId = :serviceId")
    List<ReservationResource> getSpecificCourt(int resourceTypeId, int serviceLocationId, int locationId, int serviceId);

    /**
     * The rooms of the service location at the location and service.
     */
    @Query("SELECT * FROM reservation_search_resource WHERE serviceLocationId = :serviceLocationId AND locationId = :locationId AND serviceId = :serviceId")
    List<ReservationResource> getSpecificCourtByServiceLocationId(int serviceLocationId, int locationId, int serviceId);

    /**
     * Deletes the stored filter options (reservation_filter).
     */
    @Query("DELETE FROM reservation_filter")
    void clearTable();

    @Query("DELETE FROM reservation_data")
    void clearReservationInfo();
}
