package com.selrovio.mobileapp.event;

/**
 * Posted as a sticky EventBus event: A request was refused for an expired or missing login: the member is asked to log in again.
 */
public class AuthErrorEvent {
}
