package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.profile.ProfileInfo;

import java.util.List;

/**
 * The member profiles of the logged-in account (users table).
 */
@Dao
public interface UserDao {

    /**
     * Stores the profile, replacing the stored one with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUser(ProfileInfo profileInfo);

    /**
     * Stores the profiles, replacing stored ones with the same ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUsers(List<ProfileInfo> profileInfos);

    /**
     * Every stored profile. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM users")
    LiveData<List<ProfileInfo>> getAllUsers();

    @Query("SELECT * FROM users")
    List<ProfileInfo> getUsers();

    /**
     * The profile with this id, or null. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM users WHERE id = :id")
    LiveData<ProfileInfo> findUserById(int id);

    /**
     * The profile with this id, or null when none is stored.
     */
    @Query("SELECT * FROM users WHERE id = :id")
    ProfileInfo findUserByIdSync(int id);

    /**
     * The profile whose id has this decimal text, or null when none is stored.
     */
    @Query("SELECT * FROM users WHERE id = :id")
    ProfileInfo findUserByIdSync(String id);

    /**
     * Whether the profile with this id is the account's primary member; false when none is stored.
     */
    @Query("SELECT is_primary FROM users WHERE id = :id")
    boolean findUserIsPrimary(int id);

    @Query("DELETE FROM users")
    void deleteAll();
}
