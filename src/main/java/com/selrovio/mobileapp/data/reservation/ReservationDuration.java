package com.selrovio.mobileapp.data.reservation;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A reservation duration: its length in minutes and its name. Stored in the reservation_duration
 * table.
 */
@Entity(tableName = "reservation_duration")
public class ReservationDuration {

    @PrimaryKey
    private Integer value;

    private String name;

    public ReservationDuration() {
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Two durations are equal when their values and names are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReservationDuration that = (ReservationDuration) o;
        return Objects.equals(value, that.value) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, name);
    }
}
