package com.selrovio.mobileapp.event;

/**
 * Posted as a sticky EventBus event: The member closed the login without logging in.
 */
public class UserSkipLoginEvent {
}
