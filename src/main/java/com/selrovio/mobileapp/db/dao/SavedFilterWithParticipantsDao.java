package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilterWithParticipants;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;

import java.util.List;

/**
 * Keeps the saved reservation search filter together with its participants. A filter and its
 * participants are written, read and deleted in one transaction.
 */
@Dao
public abstract class SavedFilterWithParticipantsDao {

    /**
     * Stores the filter under its id, replacing the filter and every participant stored before
     * under that id. Each participant is stamped with the filter's id. Null participants store
     * none.
     */
    @Transaction
    public void insert(SavedFilterWithParticipants savedFilterWithParticipants) {
        SavedFilter savedFilter = savedFilterWithParticipants.getSavedFilter();
        long filterId = insertSavedFilter(savedFilter);
        deleteSavedParticipants(filterId);
        List<SavedParticipant> savedParticipants = savedFilterWithParticipants.getSavedParticipants();
        if (savedParticipants != null) {
            for (SavedParticipant savedParticipant : savedParticipants) {
                savedParticipant.setFilterId(filterId);
            }
            insertSavedParticipants(savedParticipants);
        }
    }

    /**
     * Deletes the filter and its participants.
     */
    @Transaction
    public void delete(SavedFilterWithParticipants savedFilterWithParticipants) {
        SavedFilter savedFilter = savedFilterWithParticipants.getSavedFilter();
        deleteSavedParticipants(savedFilter.getId());
        deleteSavedFilter(savedFilter);
    }

    /**
     * Every saved filter, each with its participants (an empty list when it has none).
     */
    @Transaction
    @Query("SELECT * FROM saved_filter")
    public abstract List<SavedFilterWithParticipants> getSavedFilterWithParticipantsTemp();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insertSavedFilter(SavedFilter savedFilter);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertSavedParticipants(List<SavedParticipant> savedParticipants);

    @Delete
    abstract void deleteSavedFilter(SavedFilter savedFilter);

    @Query("DELETE FROM saved_participants WHERE filter_id = :filterId")
    abstract void deleteSavedParticipants(long filterId);
}
