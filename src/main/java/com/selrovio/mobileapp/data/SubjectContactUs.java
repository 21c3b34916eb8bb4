package com.selrovio.mobileapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A subject of the contact us form. Stored in the subjectContactUS table.
 */
@Entity(tableName = "subjectContactUS")
public class SubjectContactUs {

    @PrimaryKey
    private int id;

    private String subject;

    public SubjectContactUs() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
