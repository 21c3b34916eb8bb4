/*
 * Declares the Room database that ties each listed entity table to the DAO types that read and
 * write it. Room generates the concrete subclass from the @Database annotation. That subclass
 * creates one table per listed entity, checks each DAO query against those tables when the app is
 * compiled, and implements each abstract accessor below. When Room opens the database it compares
 * the version with the one recorded in the database file, so changing an entity's columns without
 * raising the version makes Room refuse to open it. exportSchema false stops Room from writing a
 * schema file for each version. Class.class here means the imported app entity named Class, which
 * shadows java.lang.Class inside this file.
 */
package com.selrovio.mobileapp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.data.Class;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.SubjectContactUs;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;
import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgainData;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;
import com.selrovio.mobileapp.data.profile.AuthorizedGuardians;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.data.reservation.BaseReservationItem;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.data.response.UserUpcomingEvent;
import com.selrovio.mobileapp.data.response.notifications.CustomNotificationData;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.selrovio.mobileapp.db.dao.AuthorizedGuardiansDao;
import com.selrovio.mobileapp.db.dao.CheckInLocationsDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleChildrenDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleDurationDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterSavedDataDao;
import com.selrovio.mobileapp.db.dao.ClassInfoDao;
import com.selrovio.mobileapp.db.dao.ClassesDao;
import com.selrovio.mobileapp.db.dao.EventCategoryDao;
import com.selrovio.mobileapp.db.dao.FamilyUpcomingEventsDao;
import com.selrovio.mobileapp.db.dao.FavoriteClassDao;
import com.selrovio.mobileapp.db.dao.FavoriteLocationDao;
import com.selrovio.mobileapp.db.dao.GroupExDao;
import com.selrovio.mobileapp.db.dao.HomeDao;
import com.selrovio.mobileapp.db.dao.InstructorDao;
import com.selrovio.mobileapp.db.dao.LocationDao;
import com.selrovio.mobileapp.db.dao.NotificationStatusDao;
import com.selrovio.mobileapp.db.dao.NotificationsDao;
import com.selrovio.mobileapp.db.dao.NotificationsListDao;
import com.selrovio.mobileapp.db.dao.PackageDao;
import com.selrovio.mobileapp.db.dao.ProgramDao;
import com.selrovio.mobileapp.db.dao.ReservationsDao;
import com.selrovio.mobileapp.db.dao.SavedFilterWithParticipantsDao;
import com.selrovio.mobileapp.db.dao.SubjectContactUsDao;
import com.selrovio.mobileapp.db.dao.UserActivityDao;
import com.selrovio.mobileapp.db.dao.UserDao;
import com.selrovio.mobileapp.db.dao.UserGroupDao;
import com.selrovio.mobileapp.db.dao.UserUpcomingEventsDao;

/**
 * The app's Room database: the 46 tables of its entities and the DAOs that read and write them.
 * AppDatabase_Impl holds the schema and hands out the DAOs. Columns that hold lists or objects
 * are stored as JSON text through {@link Converters}.
 */
@Database(entities = {
        ProfileInfo.class,
        UserGroup.class,
        Location.class,
        GroupEx.class,
        Instructor.class,
        InstructorInfo.class,
        EventCategory.class,
        Program.class,
        ProgramSearched.class,
        ProgramInfo.class,
        Class.class,
        ClassInfo.class,
        ProgramClassList.class,
        CheckInLocation.class,
        UserActivity.class,
        UserUpcomingEvent.class,
        FamilyUpcomingEvent.class,
        FavoriteLocation.class,
        FavoriteClass.class,
        EventInstructor.class,
        Attendee.class,
        SavedParticipant.class,
        SavedFilter.class,
        EventCalendars.class,
        UsersPurchasedPackage.class,
        ReservationData.class,
        NotificationCountInfo.class,
        Notifications.class,
        CustomNotificationData.class,
        NotificationsReadStatus.class,
        NotificationsDeleteStatus.class,
        ReservationResource.class,
        BaseReservationItem.class,
        ReservationDuration.class,
        ReservationServiceLocation.class,
        ReservationResourceType.class,
        ReservationLocation.class,
        ReservationFilter.class,
        ReserveAgainData.class,
        ClubAnnouncementList.class,
        ClubAnnouncementAPIData.class,
        SubjectContactUs.class,
        ChildcareFilterEligibleChildren.class,
        ChildcareFilterEligibleDuration.class,
        ChildcareFilterSavedData.class,
        AuthorizedGuardians.class
}, version = 58, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // Room implements this accessor and every other one here with the matching generated _Impl
    // class. Each _Impl shown takes the RoomDatabase in its constructor and runs all of its
    // statements through it, so DAOs are obtained through these accessors rather than built
    // directly.
    public abstract UserDao userDao();

    public abstract LocationDao locationDao();

    public abstract UserGroupDao userGroupDao();

    public abstract GroupExDao groupExDao();

    public abstract InstructorDao instructorDao();

    // Returns the EventCategoryDao under the shorter name categoryDao, so trace callers by this
    // name, not by the type's name.
    public abstract EventCategoryDao categoryDao();

    public abstract ProgramDao programDao();

    public abstract ClassesDao classesDao();

    public abstract ClassInfoDao classInfoDao();

    public abstract UserActivityDao userActivityDao();

    public abstract UserUpcomingEventsDao userUpcomingEventsDao();

    public abstract FamilyUpcomingEventsDao familyUpcomingEventsDao();

    // Gives the check_in_location DAO. Its save replaces clashing rows inside one transaction, and
    // its read comes back as LiveData that reruns the SELECT whenever that table is written.
    public abstract CheckInLocationsDao checkInLocationsDao();

    public abstract FavoriteLocationDao favoriteLocationDao();

    public abstract FavoriteClassDao favoriteClassDao();

    public abstract SavedFilterWithParticipantsDao savedFilterWithParticipantsDao();

    public abstract ReservationsDao reservationsDao();

    public abstract PackageDao packageDao();

    public abstract NotificationsDao notificationsDao();

    public abstract NotificationsListDao notificationsListDao();

    public abstract NotificationStatusDao notificationStatusDao();

    // Returns the HomeDao under the name dashboardDao; both names refer to the same DAO type.
    public abstract HomeDao dashboardDao();

    public abstract SubjectContactUsDao subjectContactUsDao();

    // Gives the children DAO: a replace-on-conflict save, a blocking read of all rows that returns
    // an empty list for an empty table, and a clear that deletes every row.
    public abstract ChildcareFilterEligibleChildrenDao childcareFilterEligibleChildrenDao();

    // Gives the durations DAO. Its read returns at most one row, the one with the highest id, or
    // null when the table is empty, and rebuilds the durations list from its JSON column.
    public abstract ChildcareFilterEligibleDurationDao childcareFilterEligibleDurationDao();

    public abstract ChildcareFilterSavedDataDao childcareFilterSavedDataDao();

    // This DAO declares no methods, and its implementation only keeps the database reference, so
    // obtaining it gives access to no query.
    public abstract AuthorizedGuardiansDao authorizedGuardiansDao();
}
