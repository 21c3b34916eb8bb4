package com.selrovio.mobileapp.event;

/**
 * Posted as a sticky EventBus event: The member logged in through single sign-on.
 */
public class UserSSOLoginEvent {
}
