/*
 * Implements the group DAO, which declares no queries, so it only keeps the Room database it was
 * given.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserGroupDao_Impl implements UserGroupDao {
  private final RoomDatabase __db;

  public UserGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
