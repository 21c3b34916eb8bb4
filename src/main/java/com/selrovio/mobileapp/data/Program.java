/*
 * Holds a program row for Room, with two integer lists and a natural order by name that sorting
 * calls such as Collections.sort rely on.
 */
package com.selrovio.mobileapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A program offered by the club. Stored in the programs table.
 */
@Entity(tableName = "programs")
public class Program implements Comparable<Program> {

    @PrimaryKey
    private int id;

    private String name;

    private List<Integer> category;

    private List<Integer> location;

    public Program() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Integer> getCategory() {
        return category;
    }

    public void setCategory(List<Integer> category) {
        this.category = category;
    }

    public List<Integer> getLocation() {
        return location;
    }

    public void setLocation(List<Integer> location) {
        this.location = location;
    }

    /**
     * Orders programs by name, ignoring case; programs without a name come last.
     */
    @Override
    public int compareTo(Program other) {
        // When either name is null, this returns 1 if only this name is null, -1 if only the
        // other's is, and 0 if both are, so nameless programs sink to the end.
        if (name == null || other.name == null) {
            return name == null ? (other.name == null ? 0 : 1) : -1;
        }
        // Case is ignored, so "aqua" sorts before "Yoga"; other must not be null, or reading
        // other.name throws.
        return name.compareToIgnoreCase(other.name);
    }
}
