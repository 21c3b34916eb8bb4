package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorInfo;

import java.util.List;

/**
 * The instructors (instructors table) and their details (instructors_info table).
 */
@Dao
public interface InstructorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveInstructors(List<Instructor> instructors);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveInstructorInfo(InstructorInfo instructorInfo);

    @Query("SELECT * FROM instructors")
    LiveData<List<Instructor>> getAll();

    @Query("SELECT * FROM instructors")
    List<Instructor> getAllSync();

    /**
     * The instructor with this id, or null.
     */
    @Query("SELECT * FROM instructors WHERE id = :id")
    Instructor findInstructorById(Integer id);

    /**
     * The details of the instructor with this id, or null. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM instructors_info WHERE id = :id")
    LiveData<InstructorInfo> findInstructorInfoById(int id);

    @Query("DELETE FROM instructors")
    void clearTable();
}
