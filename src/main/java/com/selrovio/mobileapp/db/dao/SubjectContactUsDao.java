package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.SubjectContactUs;

import java.util.List;

/**
 * The subjects of the contact us form (subjectContactUS table).
 */
@Dao
public interface SubjectContactUsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSubjects(List<SubjectContactUs> subjectContactUsList);

    /**
     * Every stored subject. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM subjectContactUS")
    LiveData<List<SubjectContactUs>> getAll();

    @Query("DELETE FROM subjectContactUS")
    void clearTable();
}
