package com.selrovio.mobileapp.event;

/**
 * Posted as a sticky EventBus event: The member logged in again from the re-login dialog.
 */
public class UserReLoginEvent {
}
