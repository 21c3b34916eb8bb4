package com.selrovio.mobileapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A class offered by the club, with the categories and locations it belongs to. Stored in the
 * classes table.
 */
@Entity(tableName = "classes")
public class Class {

    @PrimaryKey
    private int id;

    private String name;

    private List<Integer> category;

    private List<Integer> location;

    public Class() {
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
     * Two classes are equal when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Class that = (Class) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
