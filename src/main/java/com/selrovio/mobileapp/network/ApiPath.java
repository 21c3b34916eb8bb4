package com.selrovio.mobileapp.network;

/**
 * Paths of the club server's REST API, relative to the base URL that
 * {@link com.selrovio.mobileapp.utils.ApiCredentials#getBaseUrl()} gives (which ends with a slash),
 * and the values the API takes for payment, statement and package types.
 * <p>
 * Two kinds of credentials are sent. Calls made with the session token from {@link #LOGIN} carry it
 * in the {@link #HEADER_ACCESS_TOKEN} header ({@link #GROUP_EX} as the access_token query
 * parameter). Calls made with the OAuth access token from {@link #OAUTH_TOKEN} carry it in the
 * {@link #HEADER_AUTHORIZATION} header as "Bearer &lt;token&gt;".
 * Array parameters are repeated with a "[]" suffix, for example {@code locations[]=1&locations[]=2}.
 */
public final class ApiPath {

    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_ACCESS_TOKEN = "X-Access-Token";

    // Sign in, tokens and account
    public static final String LOGIN = "api/login";
    public static final String OAUTH_TOKEN = "oauth/token";
    public static final String LOGOUT = "api/logout";
    public static final String PASSWORD_RECOVERY = "api/password/recovery";
    public static final String USER_LOGIN_INFO = "api/users/{userId}/login-info";
    public static final String USER_TWILIO = "api/users/twilio";

    // Profiles
    public static final String PROFILES = "api/v{version}/profiles";
    public static final String PROFILE = "api/v{version}/profiles/{id}";

    // Club
    public static final String CLUB_INFO = "api/club/info";
    public static final String CLUB_APP_INTEGRATIONS = "api/club/app-integrations";
    public static final String CLUB_LOCATIONS = "api/clubs/{clubId}/locations";
    public static final String CLUB_ANNOUNCEMENTS = "api/clubs/{clubId}/announcements";
    public static final String MENU_ITEMS = "api/v{version}/menu-items";
    public static final String TERMS_CONDITIONS = "api/terms-conditions";
    public static final String CONTACT_US_SUBJECTS = "api/contact-us/subjects";
    public static final String CONTACT_US = "api/contact-us";
    public static final String TRY_US = "api/try-us";
    public static final String FEEDBACK = "api/feedback";

    // Classes
    public static final String EVENT_CATEGORIES = "api/event-categories";
    public static final String EVENT_CALENDARS = "api/event-calendars";
    public static final String CLASSES = "api/classes";
    public static final String GROUP_EX = "api/group-ex";
    public static final String CLASS_INFO = "api/classes/{classId}";
    public static final String CLASS_PARTICIPANTS = "api/class-participants";
    public static final String CLASS_UNREGISTRATION_FEE = "api/class-registrations/fee";
    public static final String CLASS_REGISTRATIONS = "api/class-registrations";
    public static final String CLASS_CHECKOUT = "api/class-checkout";

    // Instructors
    public static final String INSTRUCTORS = "api/instructors";
    public static final String INSTRUCTOR_INFO = "api/instructors/{instructorId}";

    // Programs
    public static final String PROGRAMS = "api/programs";
    public static final String PROGRAMS_SEARCH = "api/programs/search";
    public static final String PROGRAM_INFO = "api/programs/{programId}";
    public static final String PROGRAM_CLASSES = "api/programs/{programId}/classes";
    public static final String PROGRAM_PARTICIPANTS = "api/program-participants";
    public static final String PROGRAM_REGISTRATIONS = "api/program-registrations";
    public static final String PROGRAM_CHECKOUT = "api/program-checkout";

    // Favourites
    public static final String FAVORITE_LOCATIONS = "api/users/{userId}/favorite-locations";
    public static final String FAVORITE_CLASSES = "api/users/{userId}/favorite-classes";

    // Member activity
    public static final String USER_ACTIVITIES = "api/users/{userId}/activities";
    public static final String USER_UPCOMING_EVENTS = "api/users/{userId}/upcoming-events";
    public static final String FAMILY_EVENTS = "api/families/{familyId}/events";
    public static final String RESERVE_AGAIN = "api/users/{userId}/reserve-again";

    // Check-ins
    public static final String CHECK_INS = "api/users/{userId}/check-ins";
    public static final String CHECK_IN_REPORT = "api/users/{userId}/check-ins/report";
    public static final String CHECK_IN_LOCATIONS = "api/check-ins/locations";

    // Balance, statements and payments
    public static final String USER_BALANCE = "api/users/{userId}/balance";
    public static final String USER_STATEMENT = "api/users/{userId}/statement";
    public static final String USER_STATEMENT_EMAIL = "api/users/{userId}/statement/email";
    public static final String PAYMENT_ON_ACCOUNT = "api/payments/on-account";
    public static final String PAY_CHARGES = "api/payments/charges";
    public static final String PAY_BILL = "api/payments/bill";
    public static final String PAYMENT_INFRASTRUCTURE_PREVIEW = "api/payments/infrastructure-preview";

    // Payment methods
    public static final String PAYMENT_OPTIONS = "api/payment-options";
    public static final String CREDIT_CARDS = "api/credit-cards";
    public static final String CREDIT_CARD = "api/credit-cards/{cardId}";
    public static final String CREDIT_CARD_ADD_URL = "api/credit-cards/add-url";
    public static final String BANK_ACCOUNTS = "api/bank-accounts";
    public static final String BANK_ACCOUNT = "api/bank-accounts/{bankId}";
    public static final String BANK_ACCOUNT_ADD_URL = "api/bank-accounts/add-url";

    // Packages
    public static final String PACKAGES = "api/packages";
    public static final String PURCHASED_PACKAGES = "api/users/{userId}/purchased-packages";
    public static final String PURCHASED_PACKAGE_HISTORY = "api/users/{userId}/purchased-packages/{packageId}/history";
    public static final String PACKAGE_LIST = "api/package-list";
    public static final String PACKAGE_LIST_DETAIL = "api/package-list/{packageId}";
    public static final String PACKAGE_PURCHASE = "api/users/{userId}/package-purchases";

    // Reservations
    public static final String RESERVATION_FILTER = "api/reservations/filter";
    public static final String RESERVATIONS_SEARCH = "api/reservations/search";
    public static final String RESERVATION_WAIT_LIST = "api/reservations/wait-list";
    public static final String RESERVATION_DETAILS = "api/reservations/details";
    public static final String RESERVATIONS = "api/reservations";
    public static final String RESERVATION = "api/reservations/{eventId}";
    public static final String RESERVATION_CANCEL_INFO = "api/reservations/{eventId}/cancel-info";
    public static final String RESERVATIONS_HOME = "api/reservations/home";
    public static final String RECENT_PARTICIPANTS = "api/participants/recent";
    public static final String PARTICIPANTS_SEARCH = "api/participants/search";

    // Childcare
    public static final String CHILDCARE_ELIGIBILITY = "api/childcare/eligibility";
    public static final String CHILDCARE_ROOMS = "api/childcare/rooms";
    public static final String CHILDCARE_CHECKOUT_FEE = "api/childcare/checkout-fee";
    public static final String CHILDCARE_RESERVATIONS = "api/childcare/reservations";
    public static final String CHILDCARE_RESERVATION = "api/childcare/reservations/{eventId}";
    public static final String CHILDCARE_RESERVATION_CANCEL_INFO = "api/childcare/reservations/{eventId}/cancel-info";

    // Notifications
    public static final String NOTIFICATIONS = "api/notifications";
    public static final String NOTIFICATIONS_COUNT = "api/notifications/count";
    public static final String NOTIFICATIONS_STATUS = "api/notifications/status";
    public static final String WAIT_LIST_RESPONSE = "api/wait-list/response";

    // GraphQL endpoint of the appointment request operations
    public static final String GRAPHQL = "graphql";

    private ApiPath() {
    }

    /**
     * How a payment is made: with a stored card, a stored bank account, a Google Pay token, or a
     * card token from the card tokenizer.
     */
    public enum PAYMENT_TYPES {
        CREDIT_CARD("creditCard"),
        BANK_ACCOUNT("bankAccount"),
        GOOGLE_PAY("googlePay"),
        CARD_CONNECT("creditCardToken");

        private final String type;

        PAYMENT_TYPES(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Whether a balance or statement covers the member alone or the whole family account.
     */
    public enum STATEMENT_TYPE {
        INDIVIDUAL("individual"),
        COMBINED("combined");

        private final String type;

        STATEMENT_TYPE(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Status of a purchased package.
     */
    public enum USER_PACKAGES_TYPE {
        ACTIVE("active");

        private final String type;

        USER_PACKAGES_TYPE(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
