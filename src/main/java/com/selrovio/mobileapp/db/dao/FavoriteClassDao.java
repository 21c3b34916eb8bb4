package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.FavoriteClass;

import java.util.List;

/**
 * The favourite classes of each member (favorite_classes table).
 */
@Dao
public interface FavoriteClassDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFavoriteClasses(List<FavoriteClass> favoriteClasses);

    /**
     * The member's favourite classes. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM favorite_classes WHERE user_id = :userId")
    LiveData<List<FavoriteClass>> getFavoriteClasses(int userId);

    /**
     * The class ids of the member's favourites. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT class_id FROM favorite_classes WHERE user_id = :userId")
    LiveData<List<Integer>> getFavoriteClassesIds(int userId);

    /**
     * Deletes the member's favourites.
     */
    @Query("DELETE FROM favorite_classes WHERE user_id = :userId")
    void clearTable(int userId);
}
