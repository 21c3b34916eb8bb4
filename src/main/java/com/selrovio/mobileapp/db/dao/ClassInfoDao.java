package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.ClassInfo;

/**
 * The details of a class on a date (class_info table).
 */
@Dao
public interface ClassInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClassInfo(ClassInfo classInfo);

    /**
     * The details of the class on the date ("yyyy-MM-dd"), or null. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM class_info WHERE class_id = :classId AND date = :date")
    LiveData<ClassInfo> getClassInfo(int classId, String date);
}
