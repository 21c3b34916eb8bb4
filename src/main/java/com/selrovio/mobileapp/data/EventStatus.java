package com.selrovio.mobileapp.data;

/**
 * The sign-up state of a program: the name the server sends and the text the list shows.
 */
public enum EventStatus {
    SIGN_UP("signUp", "Sign up"),
    FULL("full", "Full"),
    REGISTERED("registered", "Registered"),
    PLEASE_CALL("pleaseCall", "Please call"),
    DISPLAY_ONLY("displayOnly", "");

    private final String name;
    private final String text;

    EventStatus(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return text;
    }
}
