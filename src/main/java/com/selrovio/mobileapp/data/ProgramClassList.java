/*
 * Keeps a program's list of ProgramInfo classes as one Room row keyed by the item id, under the
 * same item_id name that the JSON uses.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The classes of one program. Stored in the programs_class_lists table.
 */
@Entity(tableName = "programs_class_lists")
public class ProgramClassList {

    @PrimaryKey
    @ColumnInfo(name = "item_id")
    @SerializedName("item_id")
    private Integer itemId;

    /**
     * Room keeps this list as a column of this row, not as rows of the programs_info table.
     */
    private List<ProgramInfo> classes;

    public ProgramClassList() {
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public List<ProgramInfo> getClasses() {
        return classes;
    }

    public void setClasses(List<ProgramInfo> classes) {
        this.classes = classes;
    }
}
