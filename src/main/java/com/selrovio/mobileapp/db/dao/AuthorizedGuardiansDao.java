package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;

/**
 * The children a member is an authorized guardian of (authorized_Guardians_children table).
 * They reach the screens inside the profiles, so no caller reads this table directly.
 */
@Dao
public interface AuthorizedGuardiansDao {

}
