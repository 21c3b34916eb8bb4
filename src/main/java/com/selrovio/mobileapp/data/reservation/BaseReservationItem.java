package com.selrovio.mobileapp.data.reservation;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An item of the reservation search filter: an id and a name. Stored in the BaseReservationItem
 * table.
 */
@Entity(tableName = "BaseReservationItem")
public class BaseReservationItem {

    @PrimaryKey
    private int id;

    private String name;

    public BaseReservationItem() {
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

    /**
     * Two items are equal when they are of the same class and their ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseReservationItem that = (BaseReservationItem) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
