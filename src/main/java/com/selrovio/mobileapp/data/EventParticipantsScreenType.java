package com.selrovio.mobileapp.data;

/**
 * What the participants screen is for: viewing, selecting people to sign up, adding people to a
 * sign-up, or changing one.
 */
public enum EventParticipantsScreenType {
    VIEW,
    SELECT,
    ADD,
    MODIFY
}
