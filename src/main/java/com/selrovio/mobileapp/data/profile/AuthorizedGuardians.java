package com.selrovio.mobileapp.data.profile;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A child that the member is an authorized guardian of. Stored in the
 * authorized_Guardians_children table.
 */
@Entity(tableName = "authorized_Guardians_children")
public class AuthorizedGuardians {

    @PrimaryKey
    private int id;

    private String name;

    public AuthorizedGuardians() {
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
}
