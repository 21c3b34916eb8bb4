package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;

/**
 * The groups that members belong to (user_group table). The groups reach the screens inside
 * the profiles, so no caller reads this table directly.
 */
@Dao
public interface UserGroupDao {

}
