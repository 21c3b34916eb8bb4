package com.selrovio.mobileapp.data;

/**
 * A family member as a possible participant of an event, with the state of their sign-up. The
 * primary and secondary flags are copied in from the member's profile.
 */
public class EventParticipant {

    private String userId;
    private String userName;
    private String userStatus;
    private boolean registered;
    private boolean waitlisted;
    private boolean primary;
    private boolean secondary;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isWaitlisted() {
        return waitlisted;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }
}
