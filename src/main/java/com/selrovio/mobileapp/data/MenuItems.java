package com.selrovio.mobileapp.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The club's menu configuration: which features are on and how the club names them. It is stored
 * in the preferences and decides the entries of the bottom navigation.
 */
public class MenuItems {

    private Feature classes;
    private Feature programs;
    private Feature reservations;
    private Feature packages;
    private Feature childcareReservations;
    private Feature appointmentRequest;
    private MembershipConfig membershipConfig;
    private boolean login;
    private boolean tryUs;
    private boolean registerNow;
    private boolean becomeamember;
    private boolean sso;
    private boolean locations;
    private boolean locationHours;
    private boolean capacityCounter;
    private boolean favorites;
    private boolean favoritesInMainMenu;
    private boolean membershipCard;
    private boolean waitlist;
    private boolean payBill;
    private boolean payBillWithCreditCard;
    private boolean payBillWithBankAccount;

    /**
     * The guest menu when the club's configuration is not known yet.
     */
    public static List<MenuItem> getGuestFields() {
        return new ArrayList<>(Arrays.asList(MenuItem.HOME, MenuItem.CLASSES, MenuItem.PROGRAMS,
                MenuItem.LOGIN, MenuItem.CHANGE_SERVER));
    }

    /**
     * The guest menu for this configuration: home, then each feature that is on.
     */
    public List<MenuItem> getPositiveFields() {
        List<MenuItem> items = new ArrayList<>();
        items.add(MenuItem.HOME);
        if (isEnabled(classes)) {
            items.add(MenuItem.CLASSES);
        }
        if (isEnabled(programs)) {
            items.add(MenuItem.PROGRAMS);
        }
        if (isEnabled(reservations)) {
            items.add(MenuItem.RESERVATIONS);
        }
        if (isEnabled(packages)) {
            items.add(MenuItem.PACKAGES);
        }
        if (tryUs) {
            items.add(MenuItem.TRY_US);
        }
        if (login) {
            items.add(MenuItem.LOGIN);
        }
        items.add(MenuItem.CHANGE_SERVER);
        return items;
    }

    /**
     * The member's menu: the four tabs, with favourites and the membership card in the bar when
     * the club puts them there.
     */
    public List<MenuItem> getDefaultLoggedInMenu() {
        List<MenuItem> items = new ArrayList<>();
        items.add(MenuItem.HOME);
        items.add(MenuItem.SCHEDULE);
        items.add(MenuItem.EXPLORE);
        if (favorites && favoritesInMainMenu) {
            items.add(MenuItem.FAVORITES);
        }
        if (membershipCard) {
            items.add(MenuItem.MEMBER_SHIP_CARD);
        }
        items.add(MenuItem.PROFILE);
        return items;
    }

    private static boolean isEnabled(Feature feature) {
        return feature != null && feature.getIsEnabled();
    }

    public Feature getClasses() {
        return classes;
    }

    public Feature getPrograms() {
        return programs;
    }

    public Feature getReservations() {
        return reservations;
    }

    public Feature getPackages() {
        return packages;
    }

    public Feature getChildcareReservations() {
        return childcareReservations;
    }

    public Feature getAppointmentRequest() {
        return appointmentRequest;
    }

    public MembershipConfig getMembershipConfig() {
        return membershipConfig;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isTryUs() {
        return tryUs;
    }

    public boolean isRegisterNow() {
        return registerNow;
    }

    public boolean isBecomeamember() {
        return becomeamember;
    }

    public boolean isSso() {
        return sso;
    }

    public boolean isLocations() {
        return locations;
    }

    public boolean isLocationHours() {
        return locationHours;
    }

    public boolean isCapacityCounter() {
        return capacityCounter;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public boolean isFavoritesInMainMenu() {
        return favoritesInMainMenu;
    }

    public boolean isMembershipCard() {
        return membershipCard;
    }

    public boolean isWaitlist() {
        return waitlist;
    }

    public boolean isPayBill() {
        return payBill;
    }

    public boolean isPayBillWithCreditCard() {
        return payBillWithCreditCard;
    }

    public boolean isPayBillWithBankAccount() {
        return payBillWithBankAccount;
    }

    /**
     * One feature of the configuration: whether it is on and the name the club gives it.
     */
    public static class Feature {
        private boolean isEnabled;
        private String displayName;

        public boolean getIsEnabled() {
            return isEnabled;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * Where a guest can join the club online.
     */
    public static class MembershipConfig {
        private String joinOnlineUrl;

        public String getJoinOnlineUrl() {
            return joinOnlineUrl;
        }
    }
}
