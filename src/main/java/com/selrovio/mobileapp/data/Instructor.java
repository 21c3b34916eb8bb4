package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An instructor with the class and program categories they teach. Stored in the instructors table.
 */
@Entity(tableName = "instructors")
public class Instructor {

    @PrimaryKey
    private int id;

    @ColumnInfo(name = "full_name")
    @SerializedName("full_name")
    private String fullName;

    private Instructor.Categories categories;

    private String picture;

    public Instructor() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Instructor.Categories getCategories() {
        return categories;
    }

    public void setCategories(Instructor.Categories categories) {
        this.categories = categories;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * The ids of the class categories and of the program categories that an instructor teaches.
     */
    public static class Categories {

        private List<Integer> classes;

        private List<Integer> programs;

        public List<Integer> getClasses() {
            return classes;
        }

        public List<Integer> getPrograms() {
            return programs;
        }
    }
}
