/*
 * Room's implementation of a DAO with no methods; it holds the database it was given and runs no
 * SQL.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorizedGuardiansDao_Impl implements AuthorizedGuardiansDao {
  private final RoomDatabase __db;

  public AuthorizedGuardiansDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
