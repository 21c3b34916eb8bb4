package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.response.GroupEx;

import java.util.List;

/**
 * The group classes of a day found by the class search (groups_ex table).
 */
@Dao
public interface GroupExDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveGroups(List<GroupEx> groupExs);

    /**
     * The classes stored for this day. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM groups_ex WHERE date = :date")
    LiveData<List<GroupEx>> getGroups(String date);

    /**
     * The classes stored for this day. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM groups_ex WHERE date = :date AND locationsIds = :locationsIds")
    LiveData<List<GroupEx>> getGroups(String date, String locationsIds);
}
