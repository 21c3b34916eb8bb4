package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.ChildcareFilterSavedData;

/**
 * The saved childcare filter (childcare_filter_saved_data table).
 */
@Dao
public interface ChildcareFilterSavedDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSelectedData(ChildcareFilterSavedData childcareFilterSavedData);

    /**
     * The saved filter (the first row, saved after the table was cleared), or null.
     */
    @Query("SELECT * FROM childcare_filter_saved_data ORDER BY id LIMIT 1")
    ChildcareFilterSavedData getSelectedDataSync();

    @Query("DELETE FROM childcare_filter_saved_data")
    void clearTable();
}
