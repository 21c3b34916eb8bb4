package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;

import java.util.List;

/**
 * The packages the member bought (user_purchased_package table).
 */
@Dao
public interface PackageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllUserPurchasedPackages(List<UsersPurchasedPackage> usersPurchasedPackages);

    /**
     * The packages that have not expired and that the club holds active (userPackageStatus 1).
     */
    @Query("SELECT * FROM user_purchased_package WHERE expired = 0 AND userPackageStatus = 1")
    List<UsersPurchasedPackage> getAllActivePackages();

    /**
     * The packages that have expired or that the club no longer holds active.
     */
    @Query("SELECT * FROM user_purchased_package WHERE expired != 0 OR userPackageStatus != 1")
    List<UsersPurchasedPackage> getAllUsedOrExpiredPackages();

    @Query("DELETE FROM user_purchased_package")
    void deleteAllPurchasedPackages();
}
