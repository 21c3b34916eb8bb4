/*
 * Maps one member's membership in one group to the user_group table, and to JSON with snake_case
 * keys for the two ids.
 */
package com.selrovio.mobileapp.data.profile;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.data.profile.ProfileInfo;

/**
 * A group that a member belongs to. Stored in the user_group table.
 */
@Entity(tableName = "user_group", primaryKeys = {"user_id", "group_id"},
        foreignKeys = @ForeignKey(entity = ProfileInfo.class, parentColumns = "id", childColumns = "user_id"))
public class UserGroup {

    // Together with group_id forms the composite primary key, so each user-group pair is one row;
    // through the foreign key it must match a users.id value.
    @ColumnInfo(name = "user_id")
    @SerializedName("user_id")
    private int userId;

    // The other half of the key; the same group may appear once for each of several users.
    @ColumnInfo(name = "group_id")
    @SerializedName("group_id")
    private int groupId;

    private String name;

    private String category;

    public UserGroup() {
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
