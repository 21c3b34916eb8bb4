package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.Class;

import java.util.List;

/**
 * The classes of the club (classes table). Their categories and locations are stored as JSON
 * lists of ids, so the id filters below match the id as a whole entry between the list's commas
 * (1 in [1,12], not in [12]).
 */
@Dao
public interface ClassesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClasses(List<Class> classes);

    @Query("SELECT * FROM classes")
    List<Class> getClasses();

    @Query("SELECT * FROM classes WHERE ',' || trim(location, '[]') || ',' LIKE '%,' || :locationId || ',%' AND ',' || trim(category, '[]') || ',' LIKE '%,' || :categoryId || ',%'")
    List<Class> getClasses(Integer locationId, Integer categoryId);

    @Query("SELECT * FROM classes WHERE ',' || trim(location, '[]') || ',' LIKE '%,' || :locationId || ',%'")
    List<Class> getClassesWithLocation(Integer locationId);

    /**
     * The classes whose category list contains the id. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM classes WHERE ',' || trim(category, '[]') || ',' LIKE '%,' || :categoryId || ',%'")
    LiveData<List<Class>> getClassesWithCategory(Integer categoryId);

    @Query("SELECT * FROM classes WHERE ',' || trim(category, '[]') || ',' LIKE '%,' || :categoryId || ',%'")
    List<Class> getClassesWithCategories(Integer categoryId);

    @Query("SELECT * FROM classes WHERE id = :id")
    Class findClassByIdSync(int id);

    @Query("SELECT * FROM classes WHERE id IN (:ids)")
    LiveData<List<Class>> findClassesByIds(Integer[] ids);
}
