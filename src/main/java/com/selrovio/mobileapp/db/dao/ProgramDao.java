package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;

import java.util.List;

/**
 * The programs, program search results, program details and program class lists.
 */
@Dao
public interface ProgramDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePrograms(List<Program> programs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProgramsSearched(List<ProgramSearched> programSearcheds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProgramInfo(ProgramInfo programInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProgramClassList(ProgramClassList programClassList);

    /**
     * The details of the program with this item id, or null. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM programs_info WHERE item_id = :id")
    LiveData<ProgramInfo> findProgramInfoById(int id);

    /**
     * The class list of the program with this item id, or null. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM programs_class_lists WHERE item_id = :id")
    LiveData<ProgramClassList> findProgramClassListById(int id);
}
