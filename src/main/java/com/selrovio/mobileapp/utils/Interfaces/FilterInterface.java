package com.selrovio.mobileapp.utils.Interfaces;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * The host of the package list, which hands the filters chosen on a filter screen to the lists.
 */
public interface FilterInterface {

    void filter(Fragment fragment, String type, String amountOfSessions, String sessionDuration, String participantCount, boolean sizeChanged);

    void filterPackage(Fragment fragment, List<Location> locations, List<EventCalendars> eventCalendars);
}
