/*
 * Declares the Room operations on the categories and calendars tables: bulk insert-or-replace,
 * reading all rows either as observed LiveData or as a plain list, and clearing each table.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.EventCategory;

import java.util.List;

/**
 * The class and program categories (categories table) and the package categories (calendars
 * table).
 */
@Dao
public interface EventCategoryDao {

    /**
     * A row whose id is already stored is overwritten instead of rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCategories(List<EventCategory> eventCategorys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCalendars(List<EventCalendars> eventCalendarsList);

    @Query("SELECT * FROM categories")
    LiveData<List<EventCategory>> getAll();

    /**
     * Returns the rows at once rather than through LiveData, so the caller's thread waits for the
     * read.
     */
    @Query("SELECT * FROM categories")
    List<EventCategory> getAllSync();

    @Query("SELECT * FROM calendars")
    LiveData<List<EventCalendars>> getAllCalendars();

    @Query("DELETE FROM categories")
    void clearTable();

    @Query("DELETE FROM calendars")
    void clearCalendarTable();
}
