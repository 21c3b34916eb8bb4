package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgainData;

import java.util.List;

/**
 * The home screen's reserve-again list and club announcement pages.
 */
@Dao
public interface HomeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReserveAgainList(List<ReserveAgainData> reserveAgainDatas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClubAnnouncementData(ClubAnnouncementList clubAnnouncementList);

    /**
     * The events to reserve again. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM reserve_again")
    LiveData<List<ReserveAgainData>> getReserveAgainList();

    /**
     * The stored announcements of the page, or null. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM club_announcement_list WHERE page = :page")
    LiveData<ClubAnnouncementList> getClubAnnouncementListByPageNumber(int page);

    @Query("DELETE FROM reserve_again")
    void clearReserveAgainTable();

    @Query("DELETE FROM club_announcement_list WHERE page = :page")
    void clearAnnouncementDataByPageNumber(int page);
}
