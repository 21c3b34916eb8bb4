package com.selrovio.mobileapp.data.reservation;

import java.util.List;

/**
 * A service that can be reserved (for example tennis courts): its durations, how many players a
 * resource takes, the words the screens use for its resources, and whether it has a wait list.
 */
public class ReservationService extends BaseReservationItem {

    private String departmentName;
    private List<ReservationDuration> durations;
    private int minNumberOfPlayersPerResource;
    private int maxNumberOfPlayersPerResource;
    private String resourceTitle;
    private String resourceLabel;
    private String resourceTypeLabel;
    private String allResourcesHint;
    private String multipleResourcesLabel;
    private boolean serviceWaitlistAvailable;

    public String getDepartmentName() {
        return departmentName;
    }

    public List<ReservationDuration> getDurations() {
        return durations;
    }

    public int getMinNumberOfPlayersPerResource() {
        return minNumberOfPlayersPerResource;
    }

    public int getMaxNumberOfPlayersPerResource() {
        return maxNumberOfPlayersPerResource;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public String getResourceLabel() {
        return resourceLabel;
    }

    public String getResourceTypeLabel() {
        return resourceTypeLabel;
    }

    public String getAllResourcesHint() {
        return allResourcesHint;
    }

    public String getMultipleResourcesLabel() {
        return multipleResourcesLabel;
    }

    public boolean isServiceWaitlistAvailable() {
        return serviceWaitlistAvailable;
    }
}
