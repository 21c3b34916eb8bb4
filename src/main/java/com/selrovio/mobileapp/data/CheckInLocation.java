/*
 * Room entity for the check-in filter's locations, with equality and hash based on id alone. Lists
 * and sets therefore treat two objects with one id as the same location, whatever their name or
 * enabled flag.
 */
package com.selrovio.mobileapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A location offered by the check-in history filter. Stored in the check_in_location table.
 */
@Entity(tableName = "check_in_location")
public class CheckInLocation {

    /**
     * Also the table key; as an Integer it may be null.
     */
    @PrimaryKey
    private Integer id;

    private String name;

    private Integer entityId;

    private Boolean enabled;

    public CheckInLocation() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getEntityId() {
        return entityId;
    }

    public void setEntityId(Integer entityId) {
        this.entityId = entityId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Two locations are equal when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckInLocation that = (CheckInLocation) o;
        // Objects.equals makes two locations that both have a null id equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which keeps it consistent with equals.
        return Objects.hashCode(id);
    }
}
