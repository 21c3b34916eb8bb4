/*
 * Translates the entities' list and object field types to and from the TEXT form Room can store,
 * using one shared Gson instance. Room finds these static methods through the @TypeConverters
 * annotation on the database class and picks the pair whose Java type matches a field. Generated
 * DAOs can also call them directly, as the childcare duration DAO does for its durations list.
 * Each of the 20 pairs covers a different type, so no field type is matched by two converters.
 */
package com.selrovio.mobileapp.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.data.location.LocationWorktime;
import com.selrovio.mobileapp.data.profile.AuthorizedGuardians;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;
import com.selrovio.mobileapp.data.response.notifications.CustomNotificationData;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters for the columns that hold a list or an object. Each value is stored as its
 * JSON text and read back from it; null stays null both ways.
 */
public class Converters {

    /**
     * Every converter shares this one Gson. Gson instances are thread-safe, so DAO work on several
     * threads can use it at once, and building it once avoids rebuilding its reflection caches for
     * every row.
     */
    private static final Gson GSON = new Gson();

    /**
     * A list such as [15, 30, 60] is written as the text [15,30,60], and an empty list as []. An
     * empty list therefore comes back empty, not null.
     */
    @TypeConverter
    public static String integersToString(List<Integer> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<Integer> stringToIntegers(String value) {
        if (value == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop.
        // With a plain List.class, Gson would read [15,30] as the Double values 15.0 and 30.0, and
        // a caller reading an element as Integer would fail with ClassCastException.
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        // Text that is not valid JSON for this type makes fromJson throw JsonSyntaxException,
        // which surfaces in whichever DAO read asked for the row.
        return GSON.fromJson(value, type);
    }

    /**
     * JSON quotes and escapes each element, so strings holding commas or quotes survive the round
     * trip; ["a,b"] reads back as one element, not two.
     */
    @TypeConverter
    public static String stringsToString(List<String> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<String> stringToStrings(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    /**
     * Gson writes each UserGroup field by field through reflection, so the stored keys are the
     * field names. If a field is renamed, rows written earlier come back with that field left at
     * its default, because Gson skips keys it does not recognise.
     */
    @TypeConverter
    public static String userGroupsToString(List<UserGroup> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<UserGroup> stringToUserGroups(String value) {
        if (value == null) {
            return null;
        }
        // Without this token the elements would come back as Gson's own map type instead of
        // UserGroup objects, and the mismatch would only fail once a caller touches an element.
        Type type = new TypeToken<List<UserGroup>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    /**
     * AuthorizedGuardians is also an entity with its own table in the database class. A list
     * stored here is a JSON copy inside another row, so writing one does not update the other.
     */
    @TypeConverter
    public static String authorizedGuardiansToString(List<AuthorizedGuardians> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<AuthorizedGuardians> stringToAuthorizedGuardians(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<AuthorizedGuardians>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String locationImagesToString(List<LocationImage> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<LocationImage> stringToLocationImages(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<LocationImage>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String locationWorktimesToString(List<LocationWorktime> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<LocationWorktime> stringToLocationWorktimes(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<LocationWorktime>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String eventInstructorsToString(List<EventInstructor> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<EventInstructor> stringToEventInstructors(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<EventInstructor>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String instructorCategoriesToString(Instructor.Categories value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static Instructor.Categories stringToInstructorCategories(String value) {
        if (value == null) {
            return null;
        }
        // Instructor.Categories is a single non-generic object, so the class literal gives Gson
        // the whole type and no TypeToken is needed.
        return GSON.fromJson(value, Instructor.Categories.class);
    }

    @TypeConverter
    public static String attendeesToString(List<Attendee> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<Attendee> stringToAttendees(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<Attendee>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String programInfosToString(List<ProgramInfo> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<ProgramInfo> stringToProgramInfos(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ProgramInfo>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    /**
     * CustomNotificationData is likewise a single object and also a listed entity. The copy stored
     * through this converter lives in another row's column, apart from that entity's own table.
     */
    @TypeConverter
    public static String customNotificationDataToString(CustomNotificationData value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static CustomNotificationData stringToCustomNotificationData(String value) {
        if (value == null) {
            return null;
        }
        return GSON.fromJson(value, CustomNotificationData.class);
    }

    /**
     * ReservationDuration, ReservationLocation, ReservationServiceLocation,
     * ReservationResourceType and ReservationResource are listed entities too. The lists handled
     * here and in the following pairs are JSON copies held in a column, separate from the rows of
     * those tables.
     */
    @TypeConverter
    public static String reservationDurationsToString(List<ReservationDuration> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<ReservationDuration> stringToReservationDurations(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ReservationDuration>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String reservationServicesToString(List<ReservationService> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<ReservationService> stringToReservationServices(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ReservationService>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String reservationLocationsToString(List<ReservationLocation> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<ReservationLocation> stringToReservationLocations(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ReservationLocation>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String reservationServiceLocationsToString(List<ReservationServiceLocation> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<ReservationServiceLocation> stringToReservationServiceLocations(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ReservationServiceLocation>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String reservationResourceTypesToString(List<ReservationResourceType> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<ReservationResourceType> stringToReservationResourceTypes(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ReservationResourceType>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String reservationResourcesToString(List<ReservationResource> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<ReservationResource> stringToReservationResources(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ReservationResource>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    @TypeConverter
    public static String reservationHostsToString(List<ReservationHost> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<ReservationHost> stringToReservationHosts(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ReservationHost>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    /**
     * ClubAnnouncementAPIData also has its own table. This pair stores a separate JSON copy of
     * such items inside the row that holds the list.
     */
    @TypeConverter
    public static String clubAnnouncementsToString(List<ClubAnnouncementAPIData> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<ClubAnnouncementAPIData> stringToClubAnnouncements(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ClubAnnouncementAPIData>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }

    /**
     * To store a new list or object type in an entity, add a pair like this one. Without it Room
     * rejects the field at compile time, because it cannot work out how to store it.
     */
    @TypeConverter
    public static String preReservationParticipantsToString(List<PreReservationParticipant> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<PreReservationParticipant> stringToPreReservationParticipants(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<PreReservationParticipant>>() {
        }.getType();
        return GSON.fromJson(value, type);
    }
}
