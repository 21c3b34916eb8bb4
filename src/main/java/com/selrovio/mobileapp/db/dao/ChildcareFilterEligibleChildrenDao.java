/*
 * Stores, reads back and empties the childcare children table.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;

import java.util.List;

/**
 * The member's children and whether childcare may be booked for them.
 */
@Dao
public interface ChildcareFilterEligibleChildrenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveEligibleChildren(List<ChildcareFilterEligibleChildren> childcareFilterEligibleChildrens);

    /**
     * Runs on the calling thread and returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM childcare_filter_eligible_children")
    List<ChildcareFilterEligibleChildren> getAllSync();

    @Query("DELETE FROM childcare_filter_eligible_children")
    void clearTable();
}
