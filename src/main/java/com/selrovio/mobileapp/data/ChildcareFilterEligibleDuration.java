/*
 * Holds the offered childcare durations and the default one as a single Room row whose id Room
 * generates.
 */
package com.selrovio.mobileapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * The childcare durations, in minutes, and the default one. Stored in the
 * childcare_filter_eligible_duration table.
 */
@Entity(tableName = "childcare_filter_eligible_duration")
public class ChildcareFilterEligibleDuration {

    /**
     * Room assigns the id when a row is inserted with it null.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    /**
     * Each entry is one duration a member can choose; the list is null until set.
     */
    private List<Integer> durations;

    /**
     * Not checked against durations, so it may hold a value the list lacks.
     */
    private Integer defaultDuration;

    public ChildcareFilterEligibleDuration() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<Integer> getDurations() {
        return durations;
    }

    public void setDurations(List<Integer> durations) {
        this.durations = durations;
    }

    public Integer getDefaultDuration() {
        return defaultDuration;
    }

    public void setDefaultDuration(Integer defaultDuration) {
        this.defaultDuration = defaultDuration;
    }
}
