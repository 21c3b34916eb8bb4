package com.selrovio.mobileapp.data;

/**
 * A row of the user account list: its id and title.
 */
public class UserAction {

    private final int id;
    private final String title;

    public UserAction(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
