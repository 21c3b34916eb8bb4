/*
 * Implements the app's Room database: it creates, drops, checks and empties the 46 tables of the
 * local SQLite schema, and hands out one data-access object per accessor. On open, Room goes
 * through createOpenHelper, which wraps a RoomOpenHelper delegate. The delegate creates all tables
 * on a fresh file, drops them when Room must rebuild, and compares every table against its
 * expected shape after a migration. It also turns on foreign-key enforcement each time a
 * connection opens. The 27 DAO accessors share this instance and build their implementation lazily
 * under a lock. clearAllTables empties every table in one transaction without dropping the schema.
 */
package com.selrovio.mobileapp.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selrovio.mobileapp.db.dao.AuthorizedGuardiansDao;
import com.selrovio.mobileapp.db.dao.AuthorizedGuardiansDao_Impl;
import com.selrovio.mobileapp.db.dao.CheckInLocationsDao;
import com.selrovio.mobileapp.db.dao.CheckInLocationsDao_Impl;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleChildrenDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleChildrenDao_Impl;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleDurationDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterEligibleDurationDao_Impl;
import com.selrovio.mobileapp.db.dao.ChildcareFilterSavedDataDao;
import com.selrovio.mobileapp.db.dao.ChildcareFilterSavedDataDao_Impl;
import com.selrovio.mobileapp.db.dao.ClassInfoDao;
import com.selrovio.mobileapp.db.dao.ClassInfoDao_Impl;
import com.selrovio.mobileapp.db.dao.ClassesDao;
import com.selrovio.mobileapp.db.dao.ClassesDao_Impl;
import com.selrovio.mobileapp.db.dao.EventCategoryDao;
import com.selrovio.mobileapp.db.dao.EventCategoryDao_Impl;
import com.selrovio.mobileapp.db.dao.FamilyUpcomingEventsDao;
import com.selrovio.mobileapp.db.dao.FamilyUpcomingEventsDao_Impl;
import com.selrovio.mobileapp.db.dao.FavoriteClassDao;
import com.selrovio.mobileapp.db.dao.FavoriteClassDao_Impl;
import com.selrovio.mobileapp.db.dao.FavoriteLocationDao;
import com.selrovio.mobileapp.db.dao.FavoriteLocationDao_Impl;
import com.selrovio.mobileapp.db.dao.GroupExDao;
import com.selrovio.mobileapp.db.dao.GroupExDao_Impl;
import com.selrovio.mobileapp.db.dao.HomeDao;
import com.selrovio.mobileapp.db.dao.HomeDao_Impl;
import com.selrovio.mobileapp.db.dao.InstructorDao;
import com.selrovio.mobileapp.db.dao.InstructorDao_Impl;
import com.selrovio.mobileapp.db.dao.LocationDao;
import com.selrovio.mobileapp.db.dao.LocationDao_Impl;
import com.selrovio.mobileapp.db.dao.NotificationStatusDao;
import com.selrovio.mobileapp.db.dao.NotificationStatusDao_Impl;
import com.selrovio.mobileapp.db.dao.NotificationsDao;
import com.selrovio.mobileapp.db.dao.NotificationsDao_Impl;
import com.selrovio.mobileapp.db.dao.NotificationsListDao;
import com.selrovio.mobileapp.db.dao.NotificationsListDao_Impl;
import com.selrovio.mobileapp.db.dao.PackageDao;
import com.selrovio.mobileapp.db.dao.PackageDao_Impl;
import com.selrovio.mobileapp.db.dao.ProgramDao;
import com.selrovio.mobileapp.db.dao.ProgramDao_Impl;
import com.selrovio.mobileapp.db.dao.ReservationsDao;
import com.selrovio.mobileapp.db.dao.ReservationsDao_Impl;
import com.selrovio.mobileapp.db.dao.SavedFilterWithParticipantsDao;
import com.selrovio.mobileapp.db.dao.SavedFilterWithParticipantsDao_Impl;
import com.selrovio.mobileapp.db.dao.SubjectContactUsDao;
import com.selrovio.mobileapp.db.dao.SubjectContactUsDao_Impl;
import com.selrovio.mobileapp.db.dao.UserActivityDao;
import com.selrovio.mobileapp.db.dao.UserActivityDao_Impl;
import com.selrovio.mobileapp.db.dao.UserDao;
import com.selrovio.mobileapp.db.dao.UserDao_Impl;
import com.selrovio.mobileapp.db.dao.UserGroupDao;
import com.selrovio.mobileapp.db.dao.UserGroupDao_Impl;
import com.selrovio.mobileapp.db.dao.UserUpcomingEventsDao;
import com.selrovio.mobileapp.db.dao.UserUpcomingEventsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Final subclass of AppDatabase that fills in the abstract parts Room needs: the open helper, the
 * invalidation tracker, table clearing and one accessor per DAO type. Every DAO built here gets
 * this instance, so all of them run on the same connection pool and the same invalidation tracker.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is assigned once, inside its accessor's synchronized block.
   * Being volatile, the unlocked first read in the accessor sees either null or a fully built
   * object, never a half-built one. No other code in this class writes these fields.
   */
  private volatile UserDao _userDao;

  private volatile LocationDao _locationDao;

  private volatile UserGroupDao _userGroupDao;

  private volatile GroupExDao _groupExDao;

  private volatile InstructorDao _instructorDao;

  /**
   * Filled by categoryDao(), not by a method named after the field; the field name follows the DAO
   * type instead.
   */
  private volatile EventCategoryDao _eventCategoryDao;

  private volatile ProgramDao _programDao;

  private volatile ClassesDao _classesDao;

  private volatile ClassInfoDao _classInfoDao;

  private volatile UserActivityDao _userActivityDao;

  private volatile UserUpcomingEventsDao _userUpcomingEventsDao;

  private volatile FamilyUpcomingEventsDao _familyUpcomingEventsDao;

  private volatile CheckInLocationsDao _checkInLocationsDao;

  private volatile FavoriteLocationDao _favoriteLocationDao;

  private volatile FavoriteClassDao _favoriteClassDao;

  /**
   * Filled by savedFilterWithParticipantsDao(). Its DAO presumably reads saved_filter together
   * with saved_participants, but no foreign key joins those two tables in the schema below.
   */
  private volatile SavedFilterWithParticipantsDao _savedFilterWithParticipantsDao;

  private volatile ReservationsDao _reservationsDao;

  private volatile PackageDao _packageDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile NotificationsListDao _notificationsListDao;

  private volatile NotificationStatusDao _notificationStatusDao;

  /**
   * Holds the HomeDao, but the accessor that fills it is dashboardDao(), so a search for a homeDao
   * method finds nothing.
   */
  private volatile HomeDao _homeDao;

  private volatile SubjectContactUsDao _subjectContactUsDao;

  private volatile ChildcareFilterEligibleChildrenDao _childcareFilterEligibleChildrenDao;

  private volatile ChildcareFilterEligibleDurationDao _childcareFilterEligibleDurationDao;

  private volatile ChildcareFilterSavedDataDao _childcareFilterSavedDataDao;

  /**
   * Last of the 27 lazily built DAO fields. It is filled by authorizedGuardiansDao(), which
   * follows the same double-checked pattern as the others.
   */
  private volatile AuthorizedGuardiansDao _authorizedGuardiansDao;

  /**
   * Room calls this once while building the database. It returns the helper that opens the file
   * and runs the delegate's create, open and migration hooks. The helper comes from the configured
   * factory, so the SQLite backend is whatever the builder supplied.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives the schema version 58 through the delegate, plus two hash strings at
    // the end of this expression. The first string must equal the hash stored by createAllTables;
    // RoomOpenHelper compares it with the stored value when it opens an existing file. The second
    // is used for files that have no room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(58) {
      // Runs on a brand-new file, and after dropAllTables when Room rebuilds from scratch. Every
      // statement uses IF NOT EXISTS, so a table that already exists is left as it is rather than
      // failing the whole create step.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed on id alone; a single INTEGER primary key makes id an alias of SQLite's rowid. Of
        // the 36 columns, only id and five INTEGER columns (is_primary, is_secondary,
        // is_club_capacity_msg, device_Registered, isCommunitySettingToggleOn) are NOT NULL.
        // isAuthorizedGuardian is nullable INTEGER, so it can hold 0, 1 or null.
        // favorite_locations, user_groups and authorized_Guardians are plain TEXT, not links to
        // the tables of similar names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `is_primary` INTEGER NOT NULL, `is_secondary` INTEGER NOT NULL, `login` TEXT, `userpic` TEXT, `email` TEXT, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `access_card_number` TEXT, `date_of_birth` TEXT, `gender` TEXT, `cell_phone` TEXT, `home_phone` TEXT, `work_phone` TEXT, `other_phone` TEXT, `emergency_phone` TEXT, `emergency_contact` TEXT, `emergency_relation` TEXT, `special_needs` TEXT, `favorite_locations` TEXT, `user_groups` TEXT, `is_club_capacity_msg` INTEGER NOT NULL, `entity_id` TEXT, `user_package_price` TEXT, `twilio_Identity` TEXT, `device_Registered` INTEGER NOT NULL, `mobileUserPic` TEXT, `isCommunitySettingToggleOn` INTEGER NOT NULL, `authorized_Guardians` TEXT, `isAuthorizedGuardian` INTEGER, PRIMARY KEY(`id`))");
        // Composite key (user_id, group_id): user 7 in groups 1 and 2 gives two rows, and
        // inserting (7, 1) a second time conflicts. This is the only foreign key in the schema.
        // Once onOpen has enabled enforcement, a row with user_id 9 needs a users row with id 9. A
        // users row still referenced here cannot be deleted unless the check is deferred.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_group` (`user_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, PRIMARY KEY(`user_id`, `group_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // lat and lng are TEXT, so SQL ordering on them is textual: '10' sorts before '9'. Numeric
        // range queries therefore need a cast. isChecked and isChildcareEnabled are nullable
        // INTEGER, so each may be 0, 1 or null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `title` TEXT, `address1` TEXT, `address2` TEXT, `phone` TEXT, `email` TEXT, `description` TEXT, `timeZone` TEXT, `images` TEXT, `worktime` TEXT, `lat` TEXT, `lng` TEXT, `isChecked` INTEGER, `isChildcareEnabled` INTEGER, PRIMARY KEY(`id`))");
        // classId is a nullable INTEGER key and therefore a rowid alias, so inserting null gives
        // it the next rowid instead of storing null. pageNo is the only NOT NULL column.
        // locationsIds and instructors each hold one TEXT value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups_ex` (`classId` INTEGER, `groupActivityName` TEXT, `startTime` TEXT, `status` TEXT, `waitlist` TEXT, `instructorName` TEXT, `memberFee` TEXT, `nonMemberFee` TEXT, `locationName` TEXT, `pageNo` INTEGER NOT NULL, `locationsIds` TEXT, `instructors` TEXT, `date` TEXT, PRIMARY KEY(`classId`))");
        // Keyed on a non-null id. categories is one TEXT value per instructor, separate from the
        // categories table, which has no link to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `instructors` (`id` INTEGER NOT NULL, `full_name` TEXT, `categories` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
        // Has the same id and full_name columns as instructors but is a separate table with no
        // foreign key. An id can exist in one table and be missing from the other, and deleting
        // from one leaves the other untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `instructors_info` (`id` INTEGER NOT NULL, `full_name` TEXT, `description` TEXT, `experience` TEXT, `certifications` TEXT, `contact_info` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
        // Same layout as calendars apart from the second column's name: a non-null id key, a
        // nullable label, and a nullable isChecked flag that can be 0, 1 or null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `name` TEXT, `isChecked` INTEGER, PRIMARY KEY(`id`))");
        // Column for column the same as classes (id, name, category, location), but a separate
        // table. Rows in one are not visible through the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `location` TEXT, PRIMARY KEY(`id`))");
        // item_id is a nullable INTEGER key, so a null insert takes the next rowid. is_group is
        // nullable here, while programs_info declares is_group NOT NULL. The same item can
        // therefore carry null in this table but must carry a value there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programs_searched` (`item_id` INTEGER, `location_id` INTEGER, `program_name` TEXT, `start_time` TEXT, `end_time` TEXT, `start_date` TEXT, `end_date` TEXT, `day_of_week` TEXT, `member_fee` TEXT, `non_member_fee` TEXT, `is_group` INTEGER, `location_name` TEXT, `status` TEXT, PRIMARY KEY(`item_id`))");
        // Has 23 columns, and only is_group is NOT NULL; item_id is the nullable rowid-alias key.
        // number_of_classes, max_participants and available_spots are INTEGER, while capacity is
        // TEXT. class_info also stores its available_spots as TEXT, so the two tables sort such
        // values differently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programs_info` (`item_id` INTEGER, `item_name` TEXT, `program_name` TEXT, `description` TEXT, `location_id` INTEGER, `department` TEXT, `ageRange` TEXT, `start_time` TEXT, `end_time` TEXT, `start_date` TEXT, `end_date` TEXT, `capacity` TEXT, `resource` TEXT, `day_of_week` TEXT, `member_fee` TEXT, `non_member_fee` TEXT, `instructors` TEXT, `number_of_classes` INTEGER, `session` TEXT, `event_date_range` TEXT, `is_group` INTEGER NOT NULL, `max_participants` INTEGER, `available_spots` INTEGER, PRIMARY KEY(`item_id`))");
        // Same four columns as programs, keyed on a non-null id. Because category and location are
        // TEXT, rows are filtered by matching strings rather than by joining to categories or
        // locations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `classes` (`id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `location` TEXT, PRIMARY KEY(`id`))");
        // class_id is the nullable rowid-alias key. Spots and fees are TEXT, and communityRoster
        // is a nullable INTEGER. instructors and attendees are single TEXT values, not references
        // to event_instructors or class_attendee.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_info` (`class_id` INTEGER, `class_name` TEXT, `time_begin` TEXT, `time_until` TEXT, `description` TEXT, `available_spots` TEXT, `waitlist_spots` TEXT, `date` TEXT, `department` TEXT, `location_id` INTEGER, `resource` TEXT, `member_fee` TEXT, `non_member_fee` TEXT, `totalFee` TEXT, `class_logo` TEXT, `communityRoster` INTEGER, `instructors` TEXT, `attendees` TEXT, PRIMARY KEY(`class_id`))");
        // Holds one row per item_id, with the whole class list in a single TEXT value. Changing
        // one entry means rewriting the row; nothing in the schema lets a single class be added or
        // removed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programs_class_lists` (`item_id` INTEGER, `classes` TEXT, PRIMARY KEY(`item_id`))");
        // All four columns are nullable, and id is the rowid-alias key. enabled may be 0, 1 or
        // null, so a query filtering on enabled = 1 skips rows where it is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_location` (`id` INTEGER, `name` TEXT, `entityId` INTEGER, `enabled` INTEGER, PRIMARY KEY(`id`))");
        // Keyed on eventId alone, although scheduleId is also stored and NOT NULL. Two activities
        // with eventId 5 and scheduleIds 10 and 11 cannot both be stored; the second insert
        // conflicts. userId is TEXT here, while family_upcoming_events stores it as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_activities` (`eventId` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `department` TEXT, `entity` TEXT, `duration` TEXT, `instructor` TEXT, `itemName` TEXT NOT NULL, `lessonTerminology` TEXT, `eventType` TEXT NOT NULL, `canBeCanceled` INTEGER NOT NULL, `resourcesInfo` TEXT, `date` TEXT, `userId` TEXT, `attendee` TEXT, `scheduleId` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
        // The surrogate id uses AUTOINCREMENT, so eventId is not unique and one event may appear
        // in several rows. AUTOINCREMENT also means ids are never reused: if rows 1 to 3 are
        // deleted, the next insert still gets 4, tracked in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_upcoming_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `date` TEXT, `startTime` TEXT NOT NULL, `department` TEXT, `entity` TEXT, `duration` TEXT, `instructor` TEXT, `itemName` TEXT NOT NULL, `lessonTerminology` TEXT, `eventType` TEXT NOT NULL, `resourcesInfo` TEXT, `userId` TEXT)");
        // Also keyed on an AUTOINCREMENT id, with 18 columns. userId, scheduleId and both cancel
        // flags are NOT NULL. groupedUserIds is one TEXT value, and it is the only place a
        // grouping of users is recorded.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_upcoming_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `date` TEXT, `startTime` TEXT NOT NULL, `department` TEXT, `entity` TEXT, `duration` TEXT, `instructor` TEXT, `attendee` TEXT, `itemName` TEXT NOT NULL, `lessonTerminology` TEXT, `eventType` TEXT NOT NULL, `resourcesInfo` TEXT, `canBeCanceled` INTEGER NOT NULL, `canBeCanceledForGrouped` INTEGER NOT NULL, `groupedUserIds` TEXT)");
        // Composite key (location_id, user_id): location 5 favorited by users 1 and 2 gives two
        // rows, and a repeat of (5, 1) conflicts. There is no foreign key to locations or users,
        // so a favorite outlives the row it names. title, address1, address2 and phone are copies,
        // not links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_locations` (`location_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `address1` TEXT, `address2` TEXT, `phone` TEXT, PRIMARY KEY(`location_id`, `user_id`))");
        // Composite key (class_id, user_id), keeping one favorite per class per user. Like
        // favorite_locations it declares no foreign key, and class_name, department and class_logo
        // are copied into the row rather than joined from class_info.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_classes` (`class_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `class_name` TEXT, `department` TEXT, `location_id` INTEGER, `class_logo` TEXT, PRIMARY KEY(`class_id`, `user_id`))");
        // id is the nullable rowid-alias key. has_info is the only NOT NULL column, so an insert
        // must bind a value for it even when name and picture are null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_instructors` (`id` INTEGER, `name` TEXT, `has_info` INTEGER NOT NULL, `picture` TEXT, PRIMARY KEY(`id`))");
        // Keyed on userId alone and has no class column. A person can appear only once in the
        // whole table, however many classes they attend; inserting them again for another class
        // conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_attendee` (`userId` INTEGER, `userName` TEXT, `profilePicture` TEXT, PRIMARY KEY(`userId`))");
        // Composite key (participant_id, filter_id): participant 8 saved under filters 3 and 4
        // gives two rows. filter_id has the same name as saved_filter's key, but no foreign key is
        // declared, so deleting a filter leaves its participant rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_participants` (`participant_id` INTEGER NOT NULL, `name` TEXT, `picture` TEXT, `homeClub` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `status` TEXT, `filter_id` INTEGER NOT NULL, PRIMARY KEY(`participant_id`, `filter_id`))");
        // filter_id uses AUTOINCREMENT, so a deleted filter's id is not handed out again.
        // saved_participants rows that still carry an old id therefore cannot be attached to a new
        // filter by accident.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_filter` (`filter_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_id` INTEGER, `location_ids` TEXT, `duration_id` INTEGER, `duration_name` TEXT, `host_id` INTEGER, `room_type_ids` TEXT, `service_location_ids` TEXT, `specific_room_ids` TEXT, `ball_machine` INTEGER, `interval_start` TEXT, `interval_end` TEXT)");
        // Keyed on a non-null id, with a nullable title and a nullable isChecked flag. It is the
        // same shape as categories, but the label column is named title.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendars` (`id` INTEGER NOT NULL, `title` TEXT, `isChecked` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT id. sessionCount and sessionsRemaining are REAL NOT NULL, so fractional
        // values such as 2.5 are kept exactly as bound. expired, type, lessonType, processedBy and
        // userPackageStatus are NOT NULL INTEGER; the dates are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_purchased_package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `mobileName` TEXT, `processedBy` INTEGER NOT NULL, `purchasedAt` TEXT, `lessonType` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sessionCount` REAL NOT NULL, `sessionsRemaining` REAL NOT NULL, `startDate` TEXT, `expirationDate` TEXT, `expired` INTEGER NOT NULL, `paymentStatus` TEXT, `departmentName` TEXT, `userPackageStatus` INTEGER NOT NULL)");
        // AUTOINCREMENT id, and locationId is the only other NOT NULL column. totalFee and
        // totalAmount are nullable REAL, while hostFee is TEXT, so summing all three in SQL needs
        // a cast for hostFee. participants is one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `time` TEXT, `location` TEXT, `locationId` INTEGER NOT NULL, `serviceLocation` TEXT, `courtType` TEXT, `specificCourt` TEXT, `host` TEXT, `hostFee` TEXT, `totalFee` REAL, `resourceTitle` TEXT, `participants` TEXT, `totalAmount` REAL)");
        // userId is the nullable rowid-alias key, so each user has at most one row of counts. The
        // counts are nullable INTEGER. The two sync-required flags are NOT NULL, so every insert
        // must state both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_data` (`userId` INTEGER, `totalNotifications` INTEGER, `readNotifications` INTEGER, `unreadNotifications` INTEGER, `newNotifications` INTEGER, `lastNotificationId` INTEGER, `isNotificationReadStatusSyncRequired` INTEGER NOT NULL, `isNotificationDeleteStatusSyncRequired` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // AUTOINCREMENT id. isRead, isDeleted and notificationType are NOT NULL, so deletion is
        // recorded as a flag on the row rather than by removing it. customData is one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `utcDate` TEXT, `lockScreenContent` TEXT, `fullContent` TEXT, `isRead` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `notificationType` INTEGER NOT NULL, `customData` TEXT)");
        // Keyed on scheduleId, not eventId: two rows with eventId 4 and scheduleIds 20 and 21 can
        // coexist, but two with scheduleId 20 cannot. Both ids are NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomNotificationData` (`eventId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `date` TEXT, `acceptButton` TEXT, `declineButton` TEXT, PRIMARY KEY(`scheduleId`))");
        // Keyed on pushNotificationId only, with userId outside the key. Notification 12 recorded
        // for user 1 and then for user 2 collides on the same key, so the table holds at most one
        // row per notification.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_read_status` (`pushNotificationId` INTEGER, `userId` INTEGER, PRIMARY KEY(`pushNotificationId`))");
        // Same two-column shape as notification_read_status, but a separate table. One
        // notification id can sit in both tables at once, and clearing one leaves the other as it
        // was.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_delete_status` (`pushNotificationId` INTEGER, `userId` INTEGER, PRIMARY KEY(`pushNotificationId`))");
        // id is declared last yet is the single key. Every column except name is NOT NULL INTEGER,
        // so each row must carry resourceTypeId, ballMachine, serviceId, locationId and
        // serviceLocationId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_search_resource` (`resourceTypeId` INTEGER NOT NULL, `ballMachine` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `serviceLocationId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Only id and name, the same pair that ends each reservation_search_* table. It is still a
        // separate table, so rows stored in those tables do not appear here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BaseReservationItem` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The key column is named value, and it is a nullable INTEGER rowid alias. A duration
        // inserted with a null value is given the next rowid as its value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_duration` (`value` INTEGER, `name` TEXT, PRIMARY KEY(`value`))");
        // Keyed on id. resourceTypeIds is one TEXT value per service location, while serviceId and
        // locationId are NOT NULL INTEGER and no foreign key is declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_search_service_location` (`serviceId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `resourceTypeIds` TEXT, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Keyed on id. serviceId, locationId and serviceLocationId are NOT NULL INTEGER, with no
        // foreign key to the service-location or location tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_search_resource_type` (`serviceId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `serviceLocationId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // 14 columns, 10 of them NOT NULL: serviceId, id and the eight can-book and view flags.
        // durations, defaultDuration, allowedNumberOfPlayers and name may be null. A flag with no
        // value must therefore be bound as 0, not null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_search_location` (`serviceId` INTEGER NOT NULL, `canBookBallMachine` INTEGER NOT NULL, `durations` TEXT, `defaultDuration` INTEGER, `canSearchByTimeInterval` INTEGER NOT NULL, `canBookParticipants` INTEGER NOT NULL, `canBookByServiceLocation` INTEGER NOT NULL, `canBookByResourceType` INTEGER NOT NULL, `canBookByResource` INTEGER NOT NULL, `viewReservationTimesByResourceType` INTEGER NOT NULL, `canAddGuestPlaceholder` INTEGER NOT NULL, `allowedNumberOfPlayers` TEXT, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so an insert that binds null
        // for it still gets a generated id. The six lists are each one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `services` TEXT, `locations` TEXT, `service_locations` TEXT, `resource_types` TEXT, `resources` TEXT, `hosts` TEXT)");
        // AUTOINCREMENT id. scheduleId and classId are TEXT here, unlike the INTEGER scheduleId
        // used in user_activities and family_upcoming_events, so joins between them compare text
        // with numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reserve_again` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT, `name` TEXT, `eventDate` TEXT, `eventTime` TEXT, `scheduleId` TEXT, `image` TEXT, `classId` TEXT)");
        // The key is an AUTOINCREMENT id, not page. The same page number can therefore be stored
        // twice, and replacing a page means deleting its old row first. page itself is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `club_announcement_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `announcements` TEXT, `page` INTEGER NOT NULL)");
        // Keyed on a non-null id. Every other column, including videoLink and timeFrom, is
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `club_announcement` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, `videoLink` TEXT, `content` TEXT, `timeFrom` TEXT, PRIMARY KEY(`id`))");
        // Two columns, id and subject, keyed on a non-null id. Inserting the same id again
        // conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subjectContactUS` (`id` INTEGER NOT NULL, `subject` TEXT, PRIMARY KEY(`id`))");
        // id is the nullable rowid-alias key, and isEligible is nullable INTEGER, so a child's
        // eligibility may be 0, 1 or unknown (null).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `childcare_filter_eligible_children` (`id` INTEGER, `fullName` TEXT, `isEligible` INTEGER, PRIMARY KEY(`id`))");
        // Nullable AUTOINCREMENT id, a TEXT durations value and a nullable INTEGER default.
        // Nothing here stops several rows from piling up.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `childcare_filter_eligible_duration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `durations` TEXT, `defaultDuration` INTEGER)");
        // All 10 columns are nullable, including the AUTOINCREMENT id. Each of the three child-id
        // sets is one TEXT value. The drop-off start and end times are TEXT, so comparing them in
        // SQL is textual.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `childcare_filter_saved_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lastLoggedInUserId` INTEGER, `selectedLocationId` INTEGER, `selectedChildrenId` TEXT, `inEligibleChildrenId` TEXT, `allEligibleChildrenId` TEXT, `selectedTimeDuration` INTEGER, `selectedDropOffStartTime` TEXT, `selectedDropOffEndTime` TEXT, `saveAsDefaultFilters` INTEGER)");
        // Keyed on a non-null id, with a nullable name. There is no link to users, even though
        // users has an authorized_Guardians column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authorized_Guardians_children` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table for the schema hash. It is created last and is not listed in
        // dropAllTables, clearAllTables or the invalidation tracker, so it survives both the drop
        // and the clear paths.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row with the same id instead of failing, so
        // rerunning the create step is harmless. The hash written must match the first string
        // passed to RoomOpenHelper, or the next open of the file will not verify.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5137f05b3abcb1791b3c133d0a77e225\")");
      }

      // Used when Room rebuilds the schema instead of migrating. It drops the same 46 tables
      // createAllTables makes, with IF EXISTS so a table missing from an older file is skipped
      // without error.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // users is dropped before user_group, which references it. Dropping a parent table does
        // not check the child's rows, so this order causes no foreign-key error here.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `user_group`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `groups_ex`");
        _db.execSQL("DROP TABLE IF EXISTS `instructors`");
        _db.execSQL("DROP TABLE IF EXISTS `instructors_info`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `programs`");
        _db.execSQL("DROP TABLE IF EXISTS `programs_searched`");
        _db.execSQL("DROP TABLE IF EXISTS `programs_info`");
        _db.execSQL("DROP TABLE IF EXISTS `classes`");
        _db.execSQL("DROP TABLE IF EXISTS `class_info`");
        _db.execSQL("DROP TABLE IF EXISTS `programs_class_lists`");
        _db.execSQL("DROP TABLE IF EXISTS `check_in_location`");
        _db.execSQL("DROP TABLE IF EXISTS `user_activities`");
        _db.execSQL("DROP TABLE IF EXISTS `user_upcoming_events`");
        _db.execSQL("DROP TABLE IF EXISTS `family_upcoming_events`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_locations`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_classes`");
        _db.execSQL("DROP TABLE IF EXISTS `event_instructors`");
        _db.execSQL("DROP TABLE IF EXISTS `class_attendee`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_participants`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_filter`");
        _db.execSQL("DROP TABLE IF EXISTS `calendars`");
        _db.execSQL("DROP TABLE IF EXISTS `user_purchased_package`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_data`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_data`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomNotificationData`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_read_status`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_delete_status`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_search_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `BaseReservationItem`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_duration`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_search_service_location`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_search_resource_type`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_search_location`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_filter`");
        _db.execSQL("DROP TABLE IF EXISTS `reserve_again`");
        _db.execSQL("DROP TABLE IF EXISTS `club_announcement_list`");
        _db.execSQL("DROP TABLE IF EXISTS `club_announcement`");
        _db.execSQL("DROP TABLE IF EXISTS `subjectContactUS`");
        _db.execSQL("DROP TABLE IF EXISTS `childcare_filter_eligible_children`");
        _db.execSQL("DROP TABLE IF EXISTS `childcare_filter_eligible_duration`");
        _db.execSQL("DROP TABLE IF EXISTS `childcare_filter_saved_data`");
        // room_master_table is absent from the drop list, so the stored hash row remains until
        // createAllTables replaces it.
        _db.execSQL("DROP TABLE IF EXISTS `authorized_Guardians_children`");
      }

      // Called after the tables are first created on a new file. It only forwards to the callbacks
      // registered on the database builder, in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callbacks, so the null check avoids a
        // NullPointerException in that case.
        if (mCallbacks != null) {
          // The size is read once before the loop, and the index walk avoids allocating an
          // iterator. A callback added during the loop is therefore not called this time.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after any create or migration. It records the connection,
      // turns on foreign keys, and prepares invalidation tracking before user callbacks run, so
      // those callbacks see a fully set-up database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored first so that code reached from the tracker setup or the callbacks
        // can use the open database.
        mDatabase = _db;
        // In SQLite, foreign-key enforcement is off by default and applies per connection. It must
        // be switched on at every open, or the user_group reference to users would not be checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's bookkeeping on this connection. Without it, observers of the 46
        // tables would not be told about writes.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, after foreign keys and tracking are in place, in the
        // order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step touches the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the sync triggers Room keeps for full-text tables, so that a migration can alter
        // tables without those triggers firing. This schema declares no shadow tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migration steps have upgraded an existing file. For each table, it builds the
      // expected columns, foreign keys and indices, reads the live table and compares the two. The
      // first mismatch throws, so tables checked later are not reported in that failure.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity passed to each map is the table's column count, 36 here. It is only
        // a sizing hint; the map grows if more entries are added.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(36);
        // The last argument is the column's position in the primary key, with 0 meaning not part
        // of it. users has one key column, id, at position 1, and it is the first of six NOT NULL
        // columns here.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsers.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", true, 0));
        _columnsUsers.put("is_secondary", new TableInfo.Column("is_secondary", "INTEGER", true, 0));
        _columnsUsers.put("login", new TableInfo.Column("login", "TEXT", false, 0));
        _columnsUsers.put("userpic", new TableInfo.Column("userpic", "TEXT", false, 0));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsUsers.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsUsers.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsUsers.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsUsers.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsUsers.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsUsers.put("zip", new TableInfo.Column("zip", "TEXT", false, 0));
        _columnsUsers.put("access_card_number", new TableInfo.Column("access_card_number", "TEXT", false, 0));
        _columnsUsers.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUsers.put("cell_phone", new TableInfo.Column("cell_phone", "TEXT", false, 0));
        _columnsUsers.put("home_phone", new TableInfo.Column("home_phone", "TEXT", false, 0));
        _columnsUsers.put("work_phone", new TableInfo.Column("work_phone", "TEXT", false, 0));
        _columnsUsers.put("other_phone", new TableInfo.Column("other_phone", "TEXT", false, 0));
        _columnsUsers.put("emergency_phone", new TableInfo.Column("emergency_phone", "TEXT", false, 0));
        _columnsUsers.put("emergency_contact", new TableInfo.Column("emergency_contact", "TEXT", false, 0));
        _columnsUsers.put("emergency_relation", new TableInfo.Column("emergency_relation", "TEXT", false, 0));
        _columnsUsers.put("special_needs", new TableInfo.Column("special_needs", "TEXT", false, 0));
        _columnsUsers.put("favorite_locations", new TableInfo.Column("favorite_locations", "TEXT", false, 0));
        _columnsUsers.put("user_groups", new TableInfo.Column("user_groups", "TEXT", false, 0));
        _columnsUsers.put("is_club_capacity_msg", new TableInfo.Column("is_club_capacity_msg", "INTEGER", true, 0));
        _columnsUsers.put("entity_id", new TableInfo.Column("entity_id", "TEXT", false, 0));
        _columnsUsers.put("user_package_price", new TableInfo.Column("user_package_price", "TEXT", false, 0));
        _columnsUsers.put("twilio_Identity", new TableInfo.Column("twilio_Identity", "TEXT", false, 0));
        _columnsUsers.put("device_Registered", new TableInfo.Column("device_Registered", "INTEGER", true, 0));
        _columnsUsers.put("mobileUserPic", new TableInfo.Column("mobileUserPic", "TEXT", false, 0));
        _columnsUsers.put("isCommunitySettingToggleOn", new TableInfo.Column("isCommunitySettingToggleOn", "INTEGER", true, 0));
        _columnsUsers.put("authorized_Guardians", new TableInfo.Column("authorized_Guardians", "TEXT", false, 0));
        // Expected as nullable INTEGER. A migration that added isAuthorizedGuardian as NOT NULL
        // would fail the comparison below even though the type matches.
        _columnsUsers.put("isAuthorizedGuardian", new TableInfo.Column("isAuthorizedGuardian", "INTEGER", false, 0));
        // users declares no foreign keys and no indices, so both expected sets are empty, and an
        // index added by a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the live table's columns, foreign keys and indices from the file. A table the
        // migration forgot to create reads back with no columns and fails the comparison below.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          // The message names the table and its entity class and prints both descriptions. A
          // mismatch can be diagnosed by comparing the Expected and Found parts directly.
          throw new IllegalStateException("Migration didn't properly handle users(com.selrovio.mobileapp.data.profile.ProfileInfo).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Positions 1 and 2 record that user_id comes first and group_id second in the composite
        // key; a migration that built the key as (group_id, user_id) would not match.
        final HashMap<String, TableInfo.Column> _columnsUserGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsUserGroup.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1));
        _columnsUserGroup.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2));
        _columnsUserGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserGroup.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGroup = new HashSet<TableInfo.ForeignKey>(1);
        // The expected set holds exactly one foreign key: user_id to users.id with NO ACTION on
        // update and delete. A migration that dropped the reference, or changed it to CASCADE,
        // fails here.
        _foreignKeysUserGroup.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGroup = new TableInfo("user_group", _columnsUserGroup, _foreignKeysUserGroup, _indicesUserGroup);
        final TableInfo _existingUserGroup = TableInfo.read(_db, "user_group");
        if (!_infoUserGroup.equals(_existingUserGroup)) {
          throw new IllegalStateException("Migration didn't properly handle user_group(com.selrovio.mobileapp.data.profile.UserGroup).\n"
                  + " Expected:\n" + _infoUserGroup + "\n"
                  + " Found:\n" + _existingUserGroup);
        }
        // Of the 14 columns only id is NOT NULL. isChecked and isChildcareEnabled are expected as
        // nullable INTEGER, so adding either with NOT NULL in a migration breaks this check.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(14);
        _columnsLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLocations.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsLocations.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsLocations.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsLocations.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsLocations.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsLocations.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsLocations.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0));
        _columnsLocations.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsLocations.put("worktime", new TableInfo.Column("worktime", "TEXT", false, 0));
        _columnsLocations.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsLocations.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsLocations.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
        _columnsLocations.put("isChildcareEnabled", new TableInfo.Column("isChildcareEnabled", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (!_infoLocations.equals(_existingLocations)) {
          throw new IllegalStateException("Migration didn't properly handle locations(com.selrovio.mobileapp.data.location.Location).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // classId is expected nullable and at key position 1, while pageNo is the one NOT NULL
        // column. A migration declaring classId NOT NULL would fail, because nullability is part
        // of the comparison.
        final HashMap<String, TableInfo.Column> _columnsGroupsEx = new HashMap<String, TableInfo.Column>(13);
        _columnsGroupsEx.put("classId", new TableInfo.Column("classId", "INTEGER", false, 1));
        _columnsGroupsEx.put("groupActivityName", new TableInfo.Column("groupActivityName", "TEXT", false, 0));
        _columnsGroupsEx.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
        _columnsGroupsEx.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsGroupsEx.put("waitlist", new TableInfo.Column("waitlist", "TEXT", false, 0));
        _columnsGroupsEx.put("instructorName", new TableInfo.Column("instructorName", "TEXT", false, 0));
        _columnsGroupsEx.put("memberFee", new TableInfo.Column("memberFee", "TEXT", false, 0));
        _columnsGroupsEx.put("nonMemberFee", new TableInfo.Column("nonMemberFee", "TEXT", false, 0));
        _columnsGroupsEx.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0));
        _columnsGroupsEx.put("pageNo", new TableInfo.Column("pageNo", "INTEGER", true, 0));
        _columnsGroupsEx.put("locationsIds", new TableInfo.Column("locationsIds", "TEXT", false, 0));
        _columnsGroupsEx.put("instructors", new TableInfo.Column("instructors", "TEXT", false, 0));
        _columnsGroupsEx.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupsEx = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupsEx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupsEx = new TableInfo("groups_ex", _columnsGroupsEx, _foreignKeysGroupsEx, _indicesGroupsEx);
        final TableInfo _existingGroupsEx = TableInfo.read(_db, "groups_ex");
        if (!_infoGroupsEx.equals(_existingGroupsEx)) {
          throw new IllegalStateException("Migration didn't properly handle groups_ex(com.selrovio.mobileapp.data.response.GroupEx).\n"
                  + " Expected:\n" + _infoGroupsEx + "\n"
                  + " Found:\n" + _existingGroupsEx);
        }
        // Four columns with id as the non-null key. categories is expected as TEXT, so storing it
        // under another affinity would be reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsInstructors = new HashMap<String, TableInfo.Column>(4);
        _columnsInstructors.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInstructors.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstructors.put("categories", new TableInfo.Column("categories", "TEXT", false, 0));
        _columnsInstructors.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstructors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstructors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstructors = new TableInfo("instructors", _columnsInstructors, _foreignKeysInstructors, _indicesInstructors);
        final TableInfo _existingInstructors = TableInfo.read(_db, "instructors");
        if (!_infoInstructors.equals(_existingInstructors)) {
          throw new IllegalStateException("Migration didn't properly handle instructors(com.selrovio.mobileapp.data.Instructor).\n"
                  + " Expected:\n" + _infoInstructors + "\n"
                  + " Found:\n" + _existingInstructors);
        }
        // Seven columns, id as the non-null key at position 1. All six descriptive columns must be
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsInstructorsInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsInstructorsInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInstructorsInfo.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsInstructorsInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsInstructorsInfo.put("experience", new TableInfo.Column("experience", "TEXT", false, 0));
        _columnsInstructorsInfo.put("certifications", new TableInfo.Column("certifications", "TEXT", false, 0));
        _columnsInstructorsInfo.put("contact_info", new TableInfo.Column("contact_info", "TEXT", false, 0));
        _columnsInstructorsInfo.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstructorsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstructorsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstructorsInfo = new TableInfo("instructors_info", _columnsInstructorsInfo, _foreignKeysInstructorsInfo, _indicesInstructorsInfo);
        final TableInfo _existingInstructorsInfo = TableInfo.read(_db, "instructors_info");
        if (!_infoInstructorsInfo.equals(_existingInstructorsInfo)) {
          throw new IllegalStateException("Migration didn't properly handle instructors_info(com.selrovio.mobileapp.data.InstructorInfo).\n"
                  + " Expected:\n" + _infoInstructorsInfo + "\n"
                  + " Found:\n" + _existingInstructorsInfo);
        }
        // Three columns; isChecked must be nullable INTEGER, matching the create statement.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategories.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          throw new IllegalStateException("Migration didn't properly handle categories(com.selrovio.mobileapp.data.EventCategory).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Four columns expected, with id the non-null key; this list must stay identical to the
        // one for classes if both tables are to keep the same layout.
        final HashMap<String, TableInfo.Column> _columnsPrograms = new HashMap<String, TableInfo.Column>(4);
        _columnsPrograms.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPrograms.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPrograms.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsPrograms.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrograms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrograms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrograms = new TableInfo("programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
        final TableInfo _existingPrograms = TableInfo.read(_db, "programs");
        if (!_infoPrograms.equals(_existingPrograms)) {
          throw new IllegalStateException("Migration didn't properly handle programs(com.selrovio.mobileapp.data.Program).\n"
                  + " Expected:\n" + _infoPrograms + "\n"
                  + " Found:\n" + _existingPrograms);
        }
        // item_id is expected nullable at key position 1, and every one of the 13 columns is
        // nullable. The check fails if a migration marks any of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProgramsSearched = new HashMap<String, TableInfo.Column>(13);
        _columnsProgramsSearched.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 1));
        _columnsProgramsSearched.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0));
        _columnsProgramsSearched.put("program_name", new TableInfo.Column("program_name", "TEXT", false, 0));
        _columnsProgramsSearched.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0));
        _columnsProgramsSearched.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0));
        _columnsProgramsSearched.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsProgramsSearched.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsProgramsSearched.put("day_of_week", new TableInfo.Column("day_of_week", "TEXT", false, 0));
        _columnsProgramsSearched.put("member_fee", new TableInfo.Column("member_fee", "TEXT", false, 0));
        _columnsProgramsSearched.put("non_member_fee", new TableInfo.Column("non_member_fee", "TEXT", false, 0));
        _columnsProgramsSearched.put("is_group", new TableInfo.Column("is_group", "INTEGER", false, 0));
        _columnsProgramsSearched.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0));
        _columnsProgramsSearched.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramsSearched = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramsSearched = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramsSearched = new TableInfo("programs_searched", _columnsProgramsSearched, _foreignKeysProgramsSearched, _indicesProgramsSearched);
        final TableInfo _existingProgramsSearched = TableInfo.read(_db, "programs_searched");
        if (!_infoProgramsSearched.equals(_existingProgramsSearched)) {
          throw new IllegalStateException("Migration didn't properly handle programs_searched(com.selrovio.mobileapp.data.ProgramSearched).\n"
                  + " Expected:\n" + _infoProgramsSearched + "\n"
                  + " Found:\n" + _existingProgramsSearched);
        }
        // 23 columns, with item_id nullable at key position 1 and is_group the only NOT NULL
        // column. A migration that relaxed is_group to nullable would fail here, while the same
        // column in programs_searched must stay nullable.
        final HashMap<String, TableInfo.Column> _columnsProgramsInfo = new HashMap<String, TableInfo.Column>(23);
        _columnsProgramsInfo.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 1));
        _columnsProgramsInfo.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0));
        _columnsProgramsInfo.put("program_name", new TableInfo.Column("program_name", "TEXT", false, 0));
        _columnsProgramsInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProgramsInfo.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0));
        _columnsProgramsInfo.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsProgramsInfo.put("ageRange", new TableInfo.Column("ageRange", "TEXT", false, 0));
        _columnsProgramsInfo.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0));
        _columnsProgramsInfo.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0));
        _columnsProgramsInfo.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsProgramsInfo.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsProgramsInfo.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0));
        _columnsProgramsInfo.put("resource", new TableInfo.Column("resource", "TEXT", false, 0));
        _columnsProgramsInfo.put("day_of_week", new TableInfo.Column("day_of_week", "TEXT", false, 0));
        _columnsProgramsInfo.put("member_fee", new TableInfo.Column("member_fee", "TEXT", false, 0));
        _columnsProgramsInfo.put("non_member_fee", new TableInfo.Column("non_member_fee", "TEXT", false, 0));
        _columnsProgramsInfo.put("instructors", new TableInfo.Column("instructors", "TEXT", false, 0));
        _columnsProgramsInfo.put("number_of_classes", new TableInfo.Column("number_of_classes", "INTEGER", false, 0));
        _columnsProgramsInfo.put("session", new TableInfo.Column("session", "TEXT", false, 0));
        _columnsProgramsInfo.put("event_date_range", new TableInfo.Column("event_date_range", "TEXT", false, 0));
        _columnsProgramsInfo.put("is_group", new TableInfo.Column("is_group", "INTEGER", true, 0));
        _columnsProgramsInfo.put("max_participants", new TableInfo.Column("max_participants", "INTEGER", false, 0));
        _columnsProgramsInfo.put("available_spots", new TableInfo.Column("available_spots", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramsInfo = new TableInfo("programs_info", _columnsProgramsInfo, _foreignKeysProgramsInfo, _indicesProgramsInfo);
        final TableInfo _existingProgramsInfo = TableInfo.read(_db, "programs_info");
        if (!_infoProgramsInfo.equals(_existingProgramsInfo)) {
          throw new IllegalStateException("Migration didn't properly handle programs_info(com.selrovio.mobileapp.data.ProgramInfo).\n"
                  + " Expected:\n" + _infoProgramsInfo + "\n"
                  + " Found:\n" + _existingProgramsInfo);
        }
        // Mirrors the programs expectation: four columns, non-null id key, and the other three
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsClasses = new HashMap<String, TableInfo.Column>(4);
        _columnsClasses.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsClasses.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsClasses.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsClasses.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClasses = new TableInfo("classes", _columnsClasses, _foreignKeysClasses, _indicesClasses);
        final TableInfo _existingClasses = TableInfo.read(_db, "classes");
        if (!_infoClasses.equals(_existingClasses)) {
          throw new IllegalStateException("Migration didn't properly handle classes(com.selrovio.mobileapp.data.Class).\n"
                  + " Expected:\n" + _infoClasses + "\n"
                  + " Found:\n" + _existingClasses);
        }
        // 18 columns, with class_id nullable at key position 1 and every column nullable.
        // available_spots and waitlist_spots must stay TEXT here.
        final HashMap<String, TableInfo.Column> _columnsClassInfo = new HashMap<String, TableInfo.Column>(18);
        _columnsClassInfo.put("class_id", new TableInfo.Column("class_id", "INTEGER", false, 1));
        _columnsClassInfo.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0));
        _columnsClassInfo.put("time_begin", new TableInfo.Column("time_begin", "TEXT", false, 0));
        _columnsClassInfo.put("time_until", new TableInfo.Column("time_until", "TEXT", false, 0));
        _columnsClassInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsClassInfo.put("available_spots", new TableInfo.Column("available_spots", "TEXT", false, 0));
        _columnsClassInfo.put("waitlist_spots", new TableInfo.Column("waitlist_spots", "TEXT", false, 0));
        _columnsClassInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsClassInfo.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsClassInfo.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0));
        _columnsClassInfo.put("resource", new TableInfo.Column("resource", "TEXT", false, 0));
        _columnsClassInfo.put("member_fee", new TableInfo.Column("member_fee", "TEXT", false, 0));
        _columnsClassInfo.put("non_member_fee", new TableInfo.Column("non_member_fee", "TEXT", false, 0));
        _columnsClassInfo.put("totalFee", new TableInfo.Column("totalFee", "TEXT", false, 0));
        _columnsClassInfo.put("class_logo", new TableInfo.Column("class_logo", "TEXT", false, 0));
        _columnsClassInfo.put("communityRoster", new TableInfo.Column("communityRoster", "INTEGER", false, 0));
        _columnsClassInfo.put("instructors", new TableInfo.Column("instructors", "TEXT", false, 0));
        _columnsClassInfo.put("attendees", new TableInfo.Column("attendees", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassInfo = new TableInfo("class_info", _columnsClassInfo, _foreignKeysClassInfo, _indicesClassInfo);
        final TableInfo _existingClassInfo = TableInfo.read(_db, "class_info");
        if (!_infoClassInfo.equals(_existingClassInfo)) {
          throw new IllegalStateException("Migration didn't properly handle class_info(com.selrovio.mobileapp.data.ClassInfo).\n"
                  + " Expected:\n" + _infoClassInfo + "\n"
                  + " Found:\n" + _existingClassInfo);
        }
        // Two columns: the nullable item_id key and one TEXT column holding the class list.
        final HashMap<String, TableInfo.Column> _columnsProgramsClassLists = new HashMap<String, TableInfo.Column>(2);
        _columnsProgramsClassLists.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 1));
        _columnsProgramsClassLists.put("classes", new TableInfo.Column("classes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramsClassLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramsClassLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramsClassLists = new TableInfo("programs_class_lists", _columnsProgramsClassLists, _foreignKeysProgramsClassLists, _indicesProgramsClassLists);
        final TableInfo _existingProgramsClassLists = TableInfo.read(_db, "programs_class_lists");
        if (!_infoProgramsClassLists.equals(_existingProgramsClassLists)) {
          throw new IllegalStateException("Migration didn't properly handle programs_class_lists(com.selrovio.mobileapp.data.ProgramClassList).\n"
                  + " Expected:\n" + _infoProgramsClassLists + "\n"
                  + " Found:\n" + _existingProgramsClassLists);
        }
        // All four columns nullable, id at key position 1. A migration that made enabled NOT NULL
        // would not pass.
        final HashMap<String, TableInfo.Column> _columnsCheckInLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckInLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsCheckInLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCheckInLocation.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 0));
        _columnsCheckInLocation.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckInLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInLocation = new TableInfo("check_in_location", _columnsCheckInLocation, _foreignKeysCheckInLocation, _indicesCheckInLocation);
        final TableInfo _existingCheckInLocation = TableInfo.read(_db, "check_in_location");
        if (!_infoCheckInLocation.equals(_existingCheckInLocation)) {
          throw new IllegalStateException("Migration didn't properly handle check_in_location(com.selrovio.mobileapp.data.CheckInLocation).\n"
                  + " Expected:\n" + _infoCheckInLocation + "\n"
                  + " Found:\n" + _existingCheckInLocation);
        }
        // Six columns NOT NULL, with eventId the only key column at position 1. scheduleId is NOT
        // NULL but position 0, which confirms it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsUserActivities = new HashMap<String, TableInfo.Column>(15);
        _columnsUserActivities.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1));
        _columnsUserActivities.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0));
        _columnsUserActivities.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsUserActivities.put("entity", new TableInfo.Column("entity", "TEXT", false, 0));
        _columnsUserActivities.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsUserActivities.put("instructor", new TableInfo.Column("instructor", "TEXT", false, 0));
        _columnsUserActivities.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0));
        _columnsUserActivities.put("lessonTerminology", new TableInfo.Column("lessonTerminology", "TEXT", false, 0));
        _columnsUserActivities.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0));
        _columnsUserActivities.put("canBeCanceled", new TableInfo.Column("canBeCanceled", "INTEGER", true, 0));
        _columnsUserActivities.put("resourcesInfo", new TableInfo.Column("resourcesInfo", "TEXT", false, 0));
        _columnsUserActivities.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsUserActivities.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsUserActivities.put("attendee", new TableInfo.Column("attendee", "TEXT", false, 0));
        _columnsUserActivities.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserActivities = new TableInfo("user_activities", _columnsUserActivities, _foreignKeysUserActivities, _indicesUserActivities);
        final TableInfo _existingUserActivities = TableInfo.read(_db, "user_activities");
        if (!_infoUserActivities.equals(_existingUserActivities)) {
          throw new IllegalStateException("Migration didn't properly handle user_activities(com.selrovio.mobileapp.data.UserActivity).\n"
                  + " Expected:\n" + _infoUserActivities + "\n"
                  + " Found:\n" + _existingUserActivities);
        }
        // The AUTOINCREMENT id reads back as a NOT NULL INTEGER at key position 1. eventId,
        // startTime, itemName and eventType are NOT NULL too, making five non-null columns of 13.
        final HashMap<String, TableInfo.Column> _columnsUserUpcomingEvents = new HashMap<String, TableInfo.Column>(13);
        _columnsUserUpcomingEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserUpcomingEvents.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0));
        _columnsUserUpcomingEvents.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsUserUpcomingEvents.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0));
        _columnsUserUpcomingEvents.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsUserUpcomingEvents.put("entity", new TableInfo.Column("entity", "TEXT", false, 0));
        _columnsUserUpcomingEvents.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsUserUpcomingEvents.put("instructor", new TableInfo.Column("instructor", "TEXT", false, 0));
        _columnsUserUpcomingEvents.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0));
        _columnsUserUpcomingEvents.put("lessonTerminology", new TableInfo.Column("lessonTerminology", "TEXT", false, 0));
        _columnsUserUpcomingEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0));
        _columnsUserUpcomingEvents.put("resourcesInfo", new TableInfo.Column("resourcesInfo", "TEXT", false, 0));
        _columnsUserUpcomingEvents.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserUpcomingEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserUpcomingEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserUpcomingEvents = new TableInfo("user_upcoming_events", _columnsUserUpcomingEvents, _foreignKeysUserUpcomingEvents, _indicesUserUpcomingEvents);
        final TableInfo _existingUserUpcomingEvents = TableInfo.read(_db, "user_upcoming_events");
        if (!_infoUserUpcomingEvents.equals(_existingUserUpcomingEvents)) {
          throw new IllegalStateException("Migration didn't properly handle user_upcoming_events(com.selrovio.mobileapp.data.response.UserUpcomingEvent).\n"
                  + " Expected:\n" + _infoUserUpcomingEvents + "\n"
                  + " Found:\n" + _existingUserUpcomingEvents);
        }
        // 18 columns: id at key position 1, and userId, scheduleId and both cancel flags among the
        // NOT NULL ones. userId is expected as INTEGER here, unlike the TEXT userId checked for
        // user_activities.
        final HashMap<String, TableInfo.Column> _columnsFamilyUpcomingEvents = new HashMap<String, TableInfo.Column>(18);
        _columnsFamilyUpcomingEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFamilyUpcomingEvents.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0));
        _columnsFamilyUpcomingEvents.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0));
        _columnsFamilyUpcomingEvents.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsFamilyUpcomingEvents.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsFamilyUpcomingEvents.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0));
        _columnsFamilyUpcomingEvents.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsFamilyUpcomingEvents.put("entity", new TableInfo.Column("entity", "TEXT", false, 0));
        _columnsFamilyUpcomingEvents.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsFamilyUpcomingEvents.put("instructor", new TableInfo.Column("instructor", "TEXT", false, 0));
        _columnsFamilyUpcomingEvents.put("attendee", new TableInfo.Column("attendee", "TEXT", false, 0));
        _columnsFamilyUpcomingEvents.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0));
        _columnsFamilyUpcomingEvents.put("lessonTerminology", new TableInfo.Column("lessonTerminology", "TEXT", false, 0));
        _columnsFamilyUpcomingEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0));
        _columnsFamilyUpcomingEvents.put("resourcesInfo", new TableInfo.Column("resourcesInfo", "TEXT", false, 0));
        _columnsFamilyUpcomingEvents.put("canBeCanceled", new TableInfo.Column("canBeCanceled", "INTEGER", true, 0));
        _columnsFamilyUpcomingEvents.put("canBeCanceledForGrouped", new TableInfo.Column("canBeCanceledForGrouped", "INTEGER", true, 0));
        _columnsFamilyUpcomingEvents.put("groupedUserIds", new TableInfo.Column("groupedUserIds", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyUpcomingEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyUpcomingEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyUpcomingEvents = new TableInfo("family_upcoming_events", _columnsFamilyUpcomingEvents, _foreignKeysFamilyUpcomingEvents, _indicesFamilyUpcomingEvents);
        final TableInfo _existingFamilyUpcomingEvents = TableInfo.read(_db, "family_upcoming_events");
        if (!_infoFamilyUpcomingEvents.equals(_existingFamilyUpcomingEvents)) {
          throw new IllegalStateException("Migration didn't properly handle family_upcoming_events(com.selrovio.mobileapp.data.response.FamilyUpcomingEvent).\n"
                  + " Expected:\n" + _infoFamilyUpcomingEvents + "\n"
                  + " Found:\n" + _existingFamilyUpcomingEvents);
        }
        // Positions 1 and 2 fix the key order as (location_id, user_id). Both key columns must be
        // NOT NULL, and the four copied display columns must be nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsFavoriteLocations = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteLocations.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 1));
        _columnsFavoriteLocations.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2));
        _columnsFavoriteLocations.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFavoriteLocations.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsFavoriteLocations.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsFavoriteLocations.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteLocations = new TableInfo("favorite_locations", _columnsFavoriteLocations, _foreignKeysFavoriteLocations, _indicesFavoriteLocations);
        final TableInfo _existingFavoriteLocations = TableInfo.read(_db, "favorite_locations");
        if (!_infoFavoriteLocations.equals(_existingFavoriteLocations)) {
          throw new IllegalStateException("Migration didn't properly handle favorite_locations(com.selrovio.mobileapp.data.FavoriteLocation).\n"
                  + " Expected:\n" + _infoFavoriteLocations + "\n"
                  + " Found:\n" + _existingFavoriteLocations);
        }
        // Key order (class_id, user_id), both NOT NULL. location_id must be nullable INTEGER, and
        // the other three copied columns nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsFavoriteClasses = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteClasses.put("class_id", new TableInfo.Column("class_id", "INTEGER", true, 1));
        _columnsFavoriteClasses.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2));
        _columnsFavoriteClasses.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0));
        _columnsFavoriteClasses.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsFavoriteClasses.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0));
        _columnsFavoriteClasses.put("class_logo", new TableInfo.Column("class_logo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteClasses = new TableInfo("favorite_classes", _columnsFavoriteClasses, _foreignKeysFavoriteClasses, _indicesFavoriteClasses);
        final TableInfo _existingFavoriteClasses = TableInfo.read(_db, "favorite_classes");
        if (!_infoFavoriteClasses.equals(_existingFavoriteClasses)) {
          throw new IllegalStateException("Migration didn't properly handle favorite_classes(com.selrovio.mobileapp.data.FavoriteClass).\n"
                  + " Expected:\n" + _infoFavoriteClasses + "\n"
                  + " Found:\n" + _existingFavoriteClasses);
        }
        // id nullable at key position 1, and has_info the only NOT NULL column among the four.
        final HashMap<String, TableInfo.Column> _columnsEventInstructors = new HashMap<String, TableInfo.Column>(4);
        _columnsEventInstructors.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEventInstructors.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEventInstructors.put("has_info", new TableInfo.Column("has_info", "INTEGER", true, 0));
        _columnsEventInstructors.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventInstructors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventInstructors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventInstructors = new TableInfo("event_instructors", _columnsEventInstructors, _foreignKeysEventInstructors, _indicesEventInstructors);
        final TableInfo _existingEventInstructors = TableInfo.read(_db, "event_instructors");
        if (!_infoEventInstructors.equals(_existingEventInstructors)) {
          throw new IllegalStateException("Migration didn't properly handle event_instructors(com.selrovio.mobileapp.data.EventInstructor).\n"
                  + " Expected:\n" + _infoEventInstructors + "\n"
                  + " Found:\n" + _existingEventInstructors);
        }
        // Three columns with userId as the sole key at position 1. No class column is expected, so
        // a migration that added one would fail this check.
        final HashMap<String, TableInfo.Column> _columnsClassAttendee = new HashMap<String, TableInfo.Column>(3);
        _columnsClassAttendee.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1));
        _columnsClassAttendee.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsClassAttendee.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassAttendee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassAttendee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassAttendee = new TableInfo("class_attendee", _columnsClassAttendee, _foreignKeysClassAttendee, _indicesClassAttendee);
        final TableInfo _existingClassAttendee = TableInfo.read(_db, "class_attendee");
        if (!_infoClassAttendee.equals(_existingClassAttendee)) {
          throw new IllegalStateException("Migration didn't properly handle class_attendee(com.selrovio.mobileapp.data.Attendee).\n"
                  + " Expected:\n" + _infoClassAttendee + "\n"
                  + " Found:\n" + _existingClassAttendee);
        }
        // participant_id is at key position 1 and filter_id at position 2, although filter_id is
        // listed last. The key order comes from those positions, not from the order of the put
        // calls.
        final HashMap<String, TableInfo.Column> _columnsSavedParticipants = new HashMap<String, TableInfo.Column>(9);
        _columnsSavedParticipants.put("participant_id", new TableInfo.Column("participant_id", "INTEGER", true, 1));
        _columnsSavedParticipants.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSavedParticipants.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        _columnsSavedParticipants.put("homeClub", new TableInfo.Column("homeClub", "TEXT", false, 0));
        _columnsSavedParticipants.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsSavedParticipants.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsSavedParticipants.put("zip", new TableInfo.Column("zip", "TEXT", false, 0));
        _columnsSavedParticipants.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsSavedParticipants.put("filter_id", new TableInfo.Column("filter_id", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedParticipants = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedParticipants = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedParticipants = new TableInfo("saved_participants", _columnsSavedParticipants, _foreignKeysSavedParticipants, _indicesSavedParticipants);
        final TableInfo _existingSavedParticipants = TableInfo.read(_db, "saved_participants");
        if (!_infoSavedParticipants.equals(_existingSavedParticipants)) {
          throw new IllegalStateException("Migration didn't properly handle saved_participants(com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant).\n"
                  + " Expected:\n" + _infoSavedParticipants + "\n"
                  + " Found:\n" + _existingSavedParticipants);
        }
        // filter_id is NOT NULL at key position 1, and the other 11 columns are nullable. Three of
        // them hold ID lists as TEXT.
        final HashMap<String, TableInfo.Column> _columnsSavedFilter = new HashMap<String, TableInfo.Column>(12);
        _columnsSavedFilter.put("filter_id", new TableInfo.Column("filter_id", "INTEGER", true, 1));
        _columnsSavedFilter.put("service_id", new TableInfo.Column("service_id", "INTEGER", false, 0));
        _columnsSavedFilter.put("location_ids", new TableInfo.Column("location_ids", "TEXT", false, 0));
        _columnsSavedFilter.put("duration_id", new TableInfo.Column("duration_id", "INTEGER", false, 0));
        _columnsSavedFilter.put("duration_name", new TableInfo.Column("duration_name", "TEXT", false, 0));
        _columnsSavedFilter.put("host_id", new TableInfo.Column("host_id", "INTEGER", false, 0));
        _columnsSavedFilter.put("room_type_ids", new TableInfo.Column("room_type_ids", "TEXT", false, 0));
        _columnsSavedFilter.put("service_location_ids", new TableInfo.Column("service_location_ids", "TEXT", false, 0));
        _columnsSavedFilter.put("specific_room_ids", new TableInfo.Column("specific_room_ids", "TEXT", false, 0));
        _columnsSavedFilter.put("ball_machine", new TableInfo.Column("ball_machine", "INTEGER", false, 0));
        _columnsSavedFilter.put("interval_start", new TableInfo.Column("interval_start", "TEXT", false, 0));
        _columnsSavedFilter.put("interval_end", new TableInfo.Column("interval_end", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedFilter = new TableInfo("saved_filter", _columnsSavedFilter, _foreignKeysSavedFilter, _indicesSavedFilter);
        final TableInfo _existingSavedFilter = TableInfo.read(_db, "saved_filter");
        if (!_infoSavedFilter.equals(_existingSavedFilter)) {
          throw new IllegalStateException("Migration didn't properly handle saved_filter(com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter).\n"
                  + " Expected:\n" + _infoSavedFilter + "\n"
                  + " Found:\n" + _existingSavedFilter);
        }
        // Same expectation as categories except that the label column is title.
        final HashMap<String, TableInfo.Column> _columnsCalendars = new HashMap<String, TableInfo.Column>(3);
        _columnsCalendars.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCalendars.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCalendars.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendars = new TableInfo("calendars", _columnsCalendars, _foreignKeysCalendars, _indicesCalendars);
        final TableInfo _existingCalendars = TableInfo.read(_db, "calendars");
        if (!_infoCalendars.equals(_existingCalendars)) {
          throw new IllegalStateException("Migration didn't properly handle calendars(com.selrovio.mobileapp.data.EventCalendars).\n"
                  + " Expected:\n" + _infoCalendars + "\n"
                  + " Found:\n" + _existingCalendars);
        }
        // 15 columns; sessionCount and sessionsRemaining must be REAL NOT NULL, so a migration
        // storing them as INTEGER is caught by the type comparison.
        final HashMap<String, TableInfo.Column> _columnsUserPurchasedPackage = new HashMap<String, TableInfo.Column>(15);
        _columnsUserPurchasedPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserPurchasedPackage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("mobileName", new TableInfo.Column("mobileName", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("processedBy", new TableInfo.Column("processedBy", "INTEGER", true, 0));
        _columnsUserPurchasedPackage.put("purchasedAt", new TableInfo.Column("purchasedAt", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("lessonType", new TableInfo.Column("lessonType", "INTEGER", true, 0));
        _columnsUserPurchasedPackage.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsUserPurchasedPackage.put("sessionCount", new TableInfo.Column("sessionCount", "REAL", true, 0));
        _columnsUserPurchasedPackage.put("sessionsRemaining", new TableInfo.Column("sessionsRemaining", "REAL", true, 0));
        _columnsUserPurchasedPackage.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0));
        _columnsUserPurchasedPackage.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0));
        _columnsUserPurchasedPackage.put("userPackageStatus", new TableInfo.Column("userPackageStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPurchasedPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPurchasedPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPurchasedPackage = new TableInfo("user_purchased_package", _columnsUserPurchasedPackage, _foreignKeysUserPurchasedPackage, _indicesUserPurchasedPackage);
        final TableInfo _existingUserPurchasedPackage = TableInfo.read(_db, "user_purchased_package");
        if (!_infoUserPurchasedPackage.equals(_existingUserPurchasedPackage)) {
          throw new IllegalStateException("Migration didn't properly handle user_purchased_package(com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage).\n"
                  + " Expected:\n" + _infoUserPurchasedPackage + "\n"
                  + " Found:\n" + _existingUserPurchasedPackage);
        }
        // 14 columns with the AUTOINCREMENT id at position 1 and locationId NOT NULL. totalFee and
        // totalAmount must be nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsReservationData = new HashMap<String, TableInfo.Column>(14);
        _columnsReservationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationData.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsReservationData.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsReservationData.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsReservationData.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0));
        _columnsReservationData.put("serviceLocation", new TableInfo.Column("serviceLocation", "TEXT", false, 0));
        _columnsReservationData.put("courtType", new TableInfo.Column("courtType", "TEXT", false, 0));
        _columnsReservationData.put("specificCourt", new TableInfo.Column("specificCourt", "TEXT", false, 0));
        _columnsReservationData.put("host", new TableInfo.Column("host", "TEXT", false, 0));
        _columnsReservationData.put("hostFee", new TableInfo.Column("hostFee", "TEXT", false, 0));
        _columnsReservationData.put("totalFee", new TableInfo.Column("totalFee", "REAL", false, 0));
        _columnsReservationData.put("resourceTitle", new TableInfo.Column("resourceTitle", "TEXT", false, 0));
        _columnsReservationData.put("participants", new TableInfo.Column("participants", "TEXT", false, 0));
        _columnsReservationData.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationData = new TableInfo("reservation_data", _columnsReservationData, _foreignKeysReservationData, _indicesReservationData);
        final TableInfo _existingReservationData = TableInfo.read(_db, "reservation_data");
        if (!_infoReservationData.equals(_existingReservationData)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_data(com.selrovio.mobileapp.data.response.ReservationData).\n"
                  + " Expected:\n" + _infoReservationData + "\n"
                  + " Found:\n" + _existingReservationData);
        }
        // userId nullable at key position 1. The four counts and lastNotificationId are nullable
        // INTEGER, while the two sync-required flags must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotificationData = new HashMap<String, TableInfo.Column>(8);
        _columnsNotificationData.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1));
        _columnsNotificationData.put("totalNotifications", new TableInfo.Column("totalNotifications", "INTEGER", false, 0));
        _columnsNotificationData.put("readNotifications", new TableInfo.Column("readNotifications", "INTEGER", false, 0));
        _columnsNotificationData.put("unreadNotifications", new TableInfo.Column("unreadNotifications", "INTEGER", false, 0));
        _columnsNotificationData.put("newNotifications", new TableInfo.Column("newNotifications", "INTEGER", false, 0));
        _columnsNotificationData.put("lastNotificationId", new TableInfo.Column("lastNotificationId", "INTEGER", false, 0));
        _columnsNotificationData.put("isNotificationReadStatusSyncRequired", new TableInfo.Column("isNotificationReadStatusSyncRequired", "INTEGER", true, 0));
        _columnsNotificationData.put("isNotificationDeleteStatusSyncRequired", new TableInfo.Column("isNotificationDeleteStatusSyncRequired", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationData = new TableInfo("notification_data", _columnsNotificationData, _foreignKeysNotificationData, _indicesNotificationData);
        final TableInfo _existingNotificationData = TableInfo.read(_db, "notification_data");
        if (!_infoNotificationData.equals(_existingNotificationData)) {
          throw new IllegalStateException("Migration didn't properly handle notification_data(com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo).\n"
                  + " Expected:\n" + _infoNotificationData + "\n"
                  + " Found:\n" + _existingNotificationData);
        }
        // Nine columns: id at key position 1, with isRead, isDeleted and notificationType NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(9);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotifications.put("utcDate", new TableInfo.Column("utcDate", "TEXT", false, 0));
        _columnsNotifications.put("lockScreenContent", new TableInfo.Column("lockScreenContent", "TEXT", false, 0));
        _columnsNotifications.put("fullContent", new TableInfo.Column("fullContent", "TEXT", false, 0));
        _columnsNotifications.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0));
        _columnsNotifications.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsNotifications.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", true, 0));
        _columnsNotifications.put("customData", new TableInfo.Column("customData", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          throw new IllegalStateException("Migration didn't properly handle notifications(com.selrovio.mobileapp.data.response.notifications.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // eventId is NOT NULL but at position 0, and scheduleId is NOT NULL at position 1. A key
        // built on eventId would fail this check.
        final HashMap<String, TableInfo.Column> _columnsCustomNotificationData = new HashMap<String, TableInfo.Column>(5);
        _columnsCustomNotificationData.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0));
        _columnsCustomNotificationData.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 1));
        _columnsCustomNotificationData.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsCustomNotificationData.put("acceptButton", new TableInfo.Column("acceptButton", "TEXT", false, 0));
        _columnsCustomNotificationData.put("declineButton", new TableInfo.Column("declineButton", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomNotificationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomNotificationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomNotificationData = new TableInfo("CustomNotificationData", _columnsCustomNotificationData, _foreignKeysCustomNotificationData, _indicesCustomNotificationData);
        final TableInfo _existingCustomNotificationData = TableInfo.read(_db, "CustomNotificationData");
        if (!_infoCustomNotificationData.equals(_existingCustomNotificationData)) {
          throw new IllegalStateException("Migration didn't properly handle CustomNotificationData(com.selrovio.mobileapp.data.response.notifications.CustomNotificationData).\n"
                  + " Expected:\n" + _infoCustomNotificationData + "\n"
                  + " Found:\n" + _existingCustomNotificationData);
        }
        // Two columns, pushNotificationId nullable at key position 1 and userId outside the key.
        final HashMap<String, TableInfo.Column> _columnsNotificationReadStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationReadStatus.put("pushNotificationId", new TableInfo.Column("pushNotificationId", "INTEGER", false, 1));
        _columnsNotificationReadStatus.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationReadStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationReadStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationReadStatus = new TableInfo("notification_read_status", _columnsNotificationReadStatus, _foreignKeysNotificationReadStatus, _indicesNotificationReadStatus);
        final TableInfo _existingNotificationReadStatus = TableInfo.read(_db, "notification_read_status");
        if (!_infoNotificationReadStatus.equals(_existingNotificationReadStatus)) {
          throw new IllegalStateException("Migration didn't properly handle notification_read_status(com.selrovio.mobileapp.data.notifications.NotificationsReadStatus).\n"
                  + " Expected:\n" + _infoNotificationReadStatus + "\n"
                  + " Found:\n" + _existingNotificationReadStatus);
        }
        // Same expectation as for the read-status table, checked separately because the two tables
        // are separate.
        final HashMap<String, TableInfo.Column> _columnsNotificationDeleteStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationDeleteStatus.put("pushNotificationId", new TableInfo.Column("pushNotificationId", "INTEGER", false, 1));
        _columnsNotificationDeleteStatus.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDeleteStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDeleteStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDeleteStatus = new TableInfo("notification_delete_status", _columnsNotificationDeleteStatus, _foreignKeysNotificationDeleteStatus, _indicesNotificationDeleteStatus);
        final TableInfo _existingNotificationDeleteStatus = TableInfo.read(_db, "notification_delete_status");
        if (!_infoNotificationDeleteStatus.equals(_existingNotificationDeleteStatus)) {
          throw new IllegalStateException("Migration didn't properly handle notification_delete_status(com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus).\n"
                  + " Expected:\n" + _infoNotificationDeleteStatus + "\n"
                  + " Found:\n" + _existingNotificationDeleteStatus);
        }
        // Six NOT NULL INTEGER columns, with id at key position 1 even though it is listed sixth;
        // name alone is nullable.
        final HashMap<String, TableInfo.Column> _columnsReservationSearchResource = new HashMap<String, TableInfo.Column>(7);
        _columnsReservationSearchResource.put("resourceTypeId", new TableInfo.Column("resourceTypeId", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("ballMachine", new TableInfo.Column("ballMachine", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("serviceLocationId", new TableInfo.Column("serviceLocationId", "INTEGER", true, 0));
        _columnsReservationSearchResource.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationSearchResource.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationSearchResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationSearchResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationSearchResource = new TableInfo("reservation_search_resource", _columnsReservationSearchResource, _foreignKeysReservationSearchResource, _indicesReservationSearchResource);
        final TableInfo _existingReservationSearchResource = TableInfo.read(_db, "reservation_search_resource");
        if (!_infoReservationSearchResource.equals(_existingReservationSearchResource)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_search_resource(com.selrovio.mobileapp.data.reservation.ReservationResource).\n"
                  + " Expected:\n" + _infoReservationSearchResource + "\n"
                  + " Found:\n" + _existingReservationSearchResource);
        }
        // Two columns: a non-null id key and a nullable name.
        final HashMap<String, TableInfo.Column> _columnsBaseReservationItem = new HashMap<String, TableInfo.Column>(2);
        _columnsBaseReservationItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBaseReservationItem.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseReservationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseReservationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseReservationItem = new TableInfo("BaseReservationItem", _columnsBaseReservationItem, _foreignKeysBaseReservationItem, _indicesBaseReservationItem);
        final TableInfo _existingBaseReservationItem = TableInfo.read(_db, "BaseReservationItem");
        if (!_infoBaseReservationItem.equals(_existingBaseReservationItem)) {
          throw new IllegalStateException("Migration didn't properly handle BaseReservationItem(com.selrovio.mobileapp.data.reservation.BaseReservationItem).\n"
                  + " Expected:\n" + _infoBaseReservationItem + "\n"
                  + " Found:\n" + _existingBaseReservationItem);
        }
        // The key column is value, nullable at position 1; name is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsReservationDuration = new HashMap<String, TableInfo.Column>(2);
        _columnsReservationDuration.put("value", new TableInfo.Column("value", "INTEGER", false, 1));
        _columnsReservationDuration.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationDuration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationDuration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationDuration = new TableInfo("reservation_duration", _columnsReservationDuration, _foreignKeysReservationDuration, _indicesReservationDuration);
        final TableInfo _existingReservationDuration = TableInfo.read(_db, "reservation_duration");
        if (!_infoReservationDuration.equals(_existingReservationDuration)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_duration(com.selrovio.mobileapp.data.reservation.ReservationDuration).\n"
                  + " Expected:\n" + _infoReservationDuration + "\n"
                  + " Found:\n" + _existingReservationDuration);
        }
        // serviceId and locationId are NOT NULL and id is the NOT NULL key. resourceTypeIds and
        // name are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsReservationSearchServiceLocation = new HashMap<String, TableInfo.Column>(5);
        _columnsReservationSearchServiceLocation.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0));
        _columnsReservationSearchServiceLocation.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0));
        _columnsReservationSearchServiceLocation.put("resourceTypeIds", new TableInfo.Column("resourceTypeIds", "TEXT", false, 0));
        _columnsReservationSearchServiceLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationSearchServiceLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationSearchServiceLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationSearchServiceLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationSearchServiceLocation = new TableInfo("reservation_search_service_location", _columnsReservationSearchServiceLocation, _foreignKeysReservationSearchServiceLocation, _indicesReservationSearchServiceLocation);
        final TableInfo _existingReservationSearchServiceLocation = TableInfo.read(_db, "reservation_search_service_location");
        if (!_infoReservationSearchServiceLocation.equals(_existingReservationSearchServiceLocation)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_search_service_location(com.selrovio.mobileapp.data.reservation.ReservationServiceLocation).\n"
                  + " Expected:\n" + _infoReservationSearchServiceLocation + "\n"
                  + " Found:\n" + _existingReservationSearchServiceLocation);
        }
        // Four NOT NULL INTEGER columns including the id key; name nullable.
        final HashMap<String, TableInfo.Column> _columnsReservationSearchResourceType = new HashMap<String, TableInfo.Column>(5);
        _columnsReservationSearchResourceType.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0));
        _columnsReservationSearchResourceType.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0));
        _columnsReservationSearchResourceType.put("serviceLocationId", new TableInfo.Column("serviceLocationId", "INTEGER", true, 0));
        _columnsReservationSearchResourceType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationSearchResourceType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationSearchResourceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationSearchResourceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationSearchResourceType = new TableInfo("reservation_search_resource_type", _columnsReservationSearchResourceType, _foreignKeysReservationSearchResourceType, _indicesReservationSearchResourceType);
        final TableInfo _existingReservationSearchResourceType = TableInfo.read(_db, "reservation_search_resource_type");
        if (!_infoReservationSearchResourceType.equals(_existingReservationSearchResourceType)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_search_resource_type(com.selrovio.mobileapp.data.reservation.ReservationResourceType).\n"
                  + " Expected:\n" + _infoReservationSearchResourceType + "\n"
                  + " Found:\n" + _existingReservationSearchResourceType);
        }
        // 14 columns: 10 NOT NULL, with id at key position 1. durations, defaultDuration,
        // allowedNumberOfPlayers and name are nullable.
        final HashMap<String, TableInfo.Column> _columnsReservationSearchLocation = new HashMap<String, TableInfo.Column>(14);
        _columnsReservationSearchLocation.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookBallMachine", new TableInfo.Column("canBookBallMachine", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("durations", new TableInfo.Column("durations", "TEXT", false, 0));
        _columnsReservationSearchLocation.put("defaultDuration", new TableInfo.Column("defaultDuration", "INTEGER", false, 0));
        _columnsReservationSearchLocation.put("canSearchByTimeInterval", new TableInfo.Column("canSearchByTimeInterval", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookParticipants", new TableInfo.Column("canBookParticipants", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookByServiceLocation", new TableInfo.Column("canBookByServiceLocation", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookByResourceType", new TableInfo.Column("canBookByResourceType", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canBookByResource", new TableInfo.Column("canBookByResource", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("viewReservationTimesByResourceType", new TableInfo.Column("viewReservationTimesByResourceType", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("canAddGuestPlaceholder", new TableInfo.Column("canAddGuestPlaceholder", "INTEGER", true, 0));
        _columnsReservationSearchLocation.put("allowedNumberOfPlayers", new TableInfo.Column("allowedNumberOfPlayers", "TEXT", false, 0));
        _columnsReservationSearchLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReservationSearchLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationSearchLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationSearchLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationSearchLocation = new TableInfo("reservation_search_location", _columnsReservationSearchLocation, _foreignKeysReservationSearchLocation, _indicesReservationSearchLocation);
        final TableInfo _existingReservationSearchLocation = TableInfo.read(_db, "reservation_search_location");
        if (!_infoReservationSearchLocation.equals(_existingReservationSearchLocation)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_search_location(com.selrovio.mobileapp.data.reservation.ReservationLocation).\n"
                  + " Expected:\n" + _infoReservationSearchLocation + "\n"
                  + " Found:\n" + _existingReservationSearchLocation);
        }
        // id is expected nullable at key position 1, matching its AUTOINCREMENT declaration
        // without NOT NULL. The six list columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsReservationFilter = new HashMap<String, TableInfo.Column>(7);
        _columnsReservationFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsReservationFilter.put("services", new TableInfo.Column("services", "TEXT", false, 0));
        _columnsReservationFilter.put("locations", new TableInfo.Column("locations", "TEXT", false, 0));
        _columnsReservationFilter.put("service_locations", new TableInfo.Column("service_locations", "TEXT", false, 0));
        _columnsReservationFilter.put("resource_types", new TableInfo.Column("resource_types", "TEXT", false, 0));
        _columnsReservationFilter.put("resources", new TableInfo.Column("resources", "TEXT", false, 0));
        _columnsReservationFilter.put("hosts", new TableInfo.Column("hosts", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationFilter = new TableInfo("reservation_filter", _columnsReservationFilter, _foreignKeysReservationFilter, _indicesReservationFilter);
        final TableInfo _existingReservationFilter = TableInfo.read(_db, "reservation_filter");
        if (!_infoReservationFilter.equals(_existingReservationFilter)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_filter(com.selrovio.mobileapp.data.reservation.ReservationFilter).\n"
                  + " Expected:\n" + _infoReservationFilter + "\n"
                  + " Found:\n" + _existingReservationFilter);
        }
        // Eight columns, id NOT NULL at key position 1. scheduleId and classId must be TEXT.
        final HashMap<String, TableInfo.Column> _columnsReserveAgain = new HashMap<String, TableInfo.Column>(8);
        _columnsReserveAgain.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReserveAgain.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0));
        _columnsReserveAgain.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsReserveAgain.put("eventDate", new TableInfo.Column("eventDate", "TEXT", false, 0));
        _columnsReserveAgain.put("eventTime", new TableInfo.Column("eventTime", "TEXT", false, 0));
        _columnsReserveAgain.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", false, 0));
        _columnsReserveAgain.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsReserveAgain.put("classId", new TableInfo.Column("classId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReserveAgain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReserveAgain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReserveAgain = new TableInfo("reserve_again", _columnsReserveAgain, _foreignKeysReserveAgain, _indicesReserveAgain);
        final TableInfo _existingReserveAgain = TableInfo.read(_db, "reserve_again");
        if (!_infoReserveAgain.equals(_existingReserveAgain)) {
          throw new IllegalStateException("Migration didn't properly handle reserve_again(com.selrovio.mobileapp.data.home.ReserveAgainData).\n"
                  + " Expected:\n" + _infoReserveAgain + "\n"
                  + " Found:\n" + _existingReserveAgain);
        }
        // Three columns: id at key position 1, announcements nullable TEXT, and page NOT NULL
        // INTEGER outside the key.
        final HashMap<String, TableInfo.Column> _columnsClubAnnouncementList = new HashMap<String, TableInfo.Column>(3);
        _columnsClubAnnouncementList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsClubAnnouncementList.put("announcements", new TableInfo.Column("announcements", "TEXT", false, 0));
        _columnsClubAnnouncementList.put("page", new TableInfo.Column("page", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubAnnouncementList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClubAnnouncementList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubAnnouncementList = new TableInfo("club_announcement_list", _columnsClubAnnouncementList, _foreignKeysClubAnnouncementList, _indicesClubAnnouncementList);
        final TableInfo _existingClubAnnouncementList = TableInfo.read(_db, "club_announcement_list");
        if (!_infoClubAnnouncementList.equals(_existingClubAnnouncementList)) {
          throw new IllegalStateException("Migration didn't properly handle club_announcement_list(com.selrovio.mobileapp.data.home.ClubAnnouncementList).\n"
                  + " Expected:\n" + _infoClubAnnouncementList + "\n"
                  + " Found:\n" + _existingClubAnnouncementList);
        }
        // Six columns with a non-null id key; the five content columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsClubAnnouncement = new HashMap<String, TableInfo.Column>(6);
        _columnsClubAnnouncement.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsClubAnnouncement.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsClubAnnouncement.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsClubAnnouncement.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0));
        _columnsClubAnnouncement.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsClubAnnouncement.put("timeFrom", new TableInfo.Column("timeFrom", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClubAnnouncement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubAnnouncement = new TableInfo("club_announcement", _columnsClubAnnouncement, _foreignKeysClubAnnouncement, _indicesClubAnnouncement);
        final TableInfo _existingClubAnnouncement = TableInfo.read(_db, "club_announcement");
        if (!_infoClubAnnouncement.equals(_existingClubAnnouncement)) {
          throw new IllegalStateException("Migration didn't properly handle club_announcement(com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData).\n"
                  + " Expected:\n" + _infoClubAnnouncement + "\n"
                  + " Found:\n" + _existingClubAnnouncement);
        }
        // Two columns, id a non-null key and subject nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSubjectContactUS = new HashMap<String, TableInfo.Column>(2);
        _columnsSubjectContactUS.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubjectContactUS.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectContactUS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjectContactUS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectContactUS = new TableInfo("subjectContactUS", _columnsSubjectContactUS, _foreignKeysSubjectContactUS, _indicesSubjectContactUS);
        final TableInfo _existingSubjectContactUS = TableInfo.read(_db, "subjectContactUS");
        if (!_infoSubjectContactUS.equals(_existingSubjectContactUS)) {
          throw new IllegalStateException("Migration didn't properly handle subjectContactUS(com.selrovio.mobileapp.data.SubjectContactUs).\n"
                  + " Expected:\n" + _infoSubjectContactUS + "\n"
                  + " Found:\n" + _existingSubjectContactUS);
        }
        // id nullable at key position 1; fullName nullable TEXT and isEligible nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsChildcareFilterEligibleChildren = new HashMap<String, TableInfo.Column>(3);
        _columnsChildcareFilterEligibleChildren.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsChildcareFilterEligibleChildren.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
        _columnsChildcareFilterEligibleChildren.put("isEligible", new TableInfo.Column("isEligible", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildcareFilterEligibleChildren = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildcareFilterEligibleChildren = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildcareFilterEligibleChildren = new TableInfo("childcare_filter_eligible_children", _columnsChildcareFilterEligibleChildren, _foreignKeysChildcareFilterEligibleChildren, _indicesChildcareFilterEligibleChildren);
        final TableInfo _existingChildcareFilterEligibleChildren = TableInfo.read(_db, "childcare_filter_eligible_children");
        if (!_infoChildcareFilterEligibleChildren.equals(_existingChildcareFilterEligibleChildren)) {
          throw new IllegalStateException("Migration didn't properly handle childcare_filter_eligible_children(com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren).\n"
                  + " Expected:\n" + _infoChildcareFilterEligibleChildren + "\n"
                  + " Found:\n" + _existingChildcareFilterEligibleChildren);
        }
        // id nullable at key position 1, durations TEXT and defaultDuration INTEGER, all nullable.
        final HashMap<String, TableInfo.Column> _columnsChildcareFilterEligibleDuration = new HashMap<String, TableInfo.Column>(3);
        _columnsChildcareFilterEligibleDuration.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsChildcareFilterEligibleDuration.put("durations", new TableInfo.Column("durations", "TEXT", false, 0));
        _columnsChildcareFilterEligibleDuration.put("defaultDuration", new TableInfo.Column("defaultDuration", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildcareFilterEligibleDuration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildcareFilterEligibleDuration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildcareFilterEligibleDuration = new TableInfo("childcare_filter_eligible_duration", _columnsChildcareFilterEligibleDuration, _foreignKeysChildcareFilterEligibleDuration, _indicesChildcareFilterEligibleDuration);
        final TableInfo _existingChildcareFilterEligibleDuration = TableInfo.read(_db, "childcare_filter_eligible_duration");
        if (!_infoChildcareFilterEligibleDuration.equals(_existingChildcareFilterEligibleDuration)) {
          throw new IllegalStateException("Migration didn't properly handle childcare_filter_eligible_duration(com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration).\n"
                  + " Expected:\n" + _infoChildcareFilterEligibleDuration + "\n"
                  + " Found:\n" + _existingChildcareFilterEligibleDuration);
        }
        // 10 columns, all nullable, with id at key position 1. A migration marking any column NOT
        // NULL fails here.
        final HashMap<String, TableInfo.Column> _columnsChildcareFilterSavedData = new HashMap<String, TableInfo.Column>(10);
        _columnsChildcareFilterSavedData.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsChildcareFilterSavedData.put("lastLoggedInUserId", new TableInfo.Column("lastLoggedInUserId", "INTEGER", false, 0));
        _columnsChildcareFilterSavedData.put("selectedLocationId", new TableInfo.Column("selectedLocationId", "INTEGER", false, 0));
        _columnsChildcareFilterSavedData.put("selectedChildrenId", new TableInfo.Column("selectedChildrenId", "TEXT", false, 0));
        _columnsChildcareFilterSavedData.put("inEligibleChildrenId", new TableInfo.Column("inEligibleChildrenId", "TEXT", false, 0));
        _columnsChildcareFilterSavedData.put("allEligibleChildrenId", new TableInfo.Column("allEligibleChildrenId", "TEXT", false, 0));
        _columnsChildcareFilterSavedData.put("selectedTimeDuration", new TableInfo.Column("selectedTimeDuration", "INTEGER", false, 0));
        _columnsChildcareFilterSavedData.put("selectedDropOffStartTime", new TableInfo.Column("selectedDropOffStartTime", "TEXT", false, 0));
        _columnsChildcareFilterSavedData.put("selectedDropOffEndTime", new TableInfo.Column("selectedDropOffEndTime", "TEXT", false, 0));
        _columnsChildcareFilterSavedData.put("saveAsDefaultFilters", new TableInfo.Column("saveAsDefaultFilters", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildcareFilterSavedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildcareFilterSavedData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildcareFilterSavedData = new TableInfo("childcare_filter_saved_data", _columnsChildcareFilterSavedData, _foreignKeysChildcareFilterSavedData, _indicesChildcareFilterSavedData);
        final TableInfo _existingChildcareFilterSavedData = TableInfo.read(_db, "childcare_filter_saved_data");
        if (!_infoChildcareFilterSavedData.equals(_existingChildcareFilterSavedData)) {
          throw new IllegalStateException("Migration didn't properly handle childcare_filter_saved_data(com.selrovio.mobileapp.data.ChildcareFilterSavedData).\n"
                  + " Expected:\n" + _infoChildcareFilterSavedData + "\n"
                  + " Found:\n" + _existingChildcareFilterSavedData);
        }
        // Two columns: id NOT NULL at key position 1 and name nullable. This is the last table
        // checked, so reaching the end of the method means all 46 tables matched.
        final HashMap<String, TableInfo.Column> _columnsAuthorizedGuardiansChildren = new HashMap<String, TableInfo.Column>(2);
        _columnsAuthorizedGuardiansChildren.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAuthorizedGuardiansChildren.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorizedGuardiansChildren = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthorizedGuardiansChildren = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorizedGuardiansChildren = new TableInfo("authorized_Guardians_children", _columnsAuthorizedGuardiansChildren, _foreignKeysAuthorizedGuardiansChildren, _indicesAuthorizedGuardiansChildren);
        final TableInfo _existingAuthorizedGuardiansChildren = TableInfo.read(_db, "authorized_Guardians_children");
        if (!_infoAuthorizedGuardiansChildren.equals(_existingAuthorizedGuardiansChildren)) {
          throw new IllegalStateException("Migration didn't properly handle authorized_Guardians_children(com.selrovio.mobileapp.data.profile.AuthorizedGuardians).\n"
                  + " Expected:\n" + _infoAuthorizedGuardiansChildren + "\n"
                  + " Found:\n" + _existingAuthorizedGuardiansChildren);
        }
      }

      // Nothing runs after a migration beyond what RoomOpenHelper does itself; tables that need
      // post-migration work would have to add it here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "5137f05b3abcb1791b3c133d0a77e225", "1b447665fd8ce1363153e52aa378e47b");
    // Builds the open-helper configuration from the database's context and file name; a null name
    // gives an in-memory database. The callback is the RoomOpenHelper above, so the create, open
    // and migration hooks reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the SQLite implementation can be swapped without
    // changing this class. The helper it returns is what getOpenHelper() later hands to
    // clearAllTables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes observers can be told about. Views and full-text shadow tables
   * are not used, so both extra maps are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table in the schema has full-text shadow tables that would need mapping to
    // a parent.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view needs to be expanded into the tables
    // it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All 46 table names from createAllTables, in the same order. room_master_table is left out,
    // so writes to it are never reported. A table added to createAllTables without being added
    // here could not be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","user_group","locations","groups_ex","instructors","instructors_info","categories","programs","programs_searched","programs_info","classes","class_info","programs_class_lists","check_in_location","user_activities","user_upcoming_events","family_upcoming_events","favorite_locations","favorite_classes","event_instructors","class_attendee","saved_participants","saved_filter","calendars","user_purchased_package","reservation_data","notification_data","notifications","CustomNotificationData","notification_read_status","notification_delete_status","reservation_search_resource","BaseReservationItem","reservation_duration","reservation_search_service_location","reservation_search_resource_type","reservation_search_location","reservation_filter","reserve_again","club_announcement_list","club_announcement","subjectContactUS","childcare_filter_eligible_children","childcare_filter_eligible_duration","childcare_filter_saved_data","authorized_Guardians_children");
  }

  /**
   * Deletes every row from every table in one transaction but keeps the schema and the hash row.
   * It then checkpoints the write-ahead log and, outside any enclosing transaction, compacts the
   * file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since emptying 46 tables and vacuuming can take long.
    super.assertNotMainThread();
    // Takes the writable database from the same helper Room uses, so the deletes run on the app's
    // own connection and reach the invalidation tracker.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 is the threshold for deferring foreign-key checks. On older versions, enforcement is
    // switched off entirely instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The deletes from here on commit together or not at all. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // defer_foreign_keys applies only within the current transaction, so it is set after
      // beginTransaction. The user_group check then waits until commit, when both tables are
      // empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // user_group is emptied before users, child before parent. Even if foreign-key checks ran
      // per statement, no row would point at a deleted user.
      _db.execSQL("DELETE FROM `user_group`");
      // Safe at this point because the only rows that reference users were removed by the previous
      // statement.
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `groups_ex`");
      _db.execSQL("DELETE FROM `instructors`");
      _db.execSQL("DELETE FROM `instructors_info`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `programs`");
      _db.execSQL("DELETE FROM `programs_searched`");
      _db.execSQL("DELETE FROM `programs_info`");
      _db.execSQL("DELETE FROM `classes`");
      _db.execSQL("DELETE FROM `class_info`");
      _db.execSQL("DELETE FROM `programs_class_lists`");
      _db.execSQL("DELETE FROM `check_in_location`");
      _db.execSQL("DELETE FROM `user_activities`");
      // DELETE FROM leaves AUTOINCREMENT counters in sqlite_sequence untouched. If
      // user_upcoming_events had reached id 40, the first insert after clearing gets 41, not 1.
      // The same holds for every AUTOINCREMENT table here.
      _db.execSQL("DELETE FROM `user_upcoming_events`");
      _db.execSQL("DELETE FROM `family_upcoming_events`");
      _db.execSQL("DELETE FROM `favorite_locations`");
      _db.execSQL("DELETE FROM `favorite_classes`");
      _db.execSQL("DELETE FROM `event_instructors`");
      _db.execSQL("DELETE FROM `class_attendee`");
      _db.execSQL("DELETE FROM `saved_participants`");
      _db.execSQL("DELETE FROM `saved_filter`");
      _db.execSQL("DELETE FROM `calendars`");
      _db.execSQL("DELETE FROM `user_purchased_package`");
      _db.execSQL("DELETE FROM `reservation_data`");
      _db.execSQL("DELETE FROM `notification_data`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `CustomNotificationData`");
      _db.execSQL("DELETE FROM `notification_read_status`");
      _db.execSQL("DELETE FROM `notification_delete_status`");
      _db.execSQL("DELETE FROM `reservation_search_resource`");
      _db.execSQL("DELETE FROM `BaseReservationItem`");
      _db.execSQL("DELETE FROM `reservation_duration`");
      _db.execSQL("DELETE FROM `reservation_search_service_location`");
      _db.execSQL("DELETE FROM `reservation_search_resource_type`");
      _db.execSQL("DELETE FROM `reservation_search_location`");
      _db.execSQL("DELETE FROM `reservation_filter`");
      _db.execSQL("DELETE FROM `reserve_again`");
      _db.execSQL("DELETE FROM `club_announcement_list`");
      _db.execSQL("DELETE FROM `club_announcement`");
      _db.execSQL("DELETE FROM `subjectContactUS`");
      _db.execSQL("DELETE FROM `childcare_filter_eligible_children`");
      _db.execSQL("DELETE FROM `childcare_filter_eligible_duration`");
      _db.execSQL("DELETE FROM `childcare_filter_saved_data`");
      _db.execSQL("DELETE FROM `authorized_Guardians_children`");
      // Marks the transaction for commit; it is reached only if all 46 deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise. It runs on
      // both paths because it sits in finally.
      super.endTransaction();
      // Restores enforcement on older versions even after a failed delete, so later writes on this
      // connection are still checked.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller had its own transaction open around
      // this call, the nested endTransaction leaves it open and the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes. It does not reset the
        // AUTOINCREMENT counters.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one UserDao for this database, creating it on first use. Later calls return the
   * same object, so every caller shares one instance tied to this database.
   */
  @Override
  public UserDao userDao() {
    // Fast path without locking: once the volatile field is set, no caller enters the synchronized
    // block again.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database object itself, so all 27 accessors share one lock. Two threads
      // making different DAOs for the first time wait on each other briefly.
      synchronized(this) {
        // Second check inside the lock: if another thread built the DAO between the first check
        // and acquiring the lock, that instance is kept and no second one is made.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Returns the shared LocationDao, built once with this database. The field is only assigned
   * while null, so it is never replaced afterwards.
   */
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Returns the shared UserGroupDao, built on first use. Writes through it are subject to the
   * user_group foreign key once onOpen has enabled enforcement.
   */
  @Override
  public UserGroupDao userGroupDao() {
    if (_userGroupDao != null) {
      return _userGroupDao;
    } else {
      synchronized(this) {
        if(_userGroupDao == null) {
          _userGroupDao = new UserGroupDao_Impl(this);
        }
        return _userGroupDao;
      }
    }
  }

  /**
   * Returns the shared GroupExDao; a concurrent first call from two threads still yields the same
   * object, thanks to the recheck inside the lock.
   */
  @Override
  public GroupExDao groupExDao() {
    if (_groupExDao != null) {
      return _groupExDao;
    } else {
      synchronized(this) {
        if(_groupExDao == null) {
          _groupExDao = new GroupExDao_Impl(this);
        }
        return _groupExDao;
      }
    }
  }

  /**
   * Returns the shared InstructorDao, built lazily with this database as its only argument.
   */
  @Override
  public InstructorDao instructorDao() {
    if (_instructorDao != null) {
      return _instructorDao;
    } else {
      synchronized(this) {
        if(_instructorDao == null) {
          _instructorDao = new InstructorDao_Impl(this);
        }
        return _instructorDao;
      }
    }
  }

  /**
   * Named categoryDao, yet it builds and returns an EventCategoryDao held in _eventCategoryDao,
   * using the same lazy, locked creation as the other accessors.
   */
  @Override
  public EventCategoryDao categoryDao() {
    if (_eventCategoryDao != null) {
      return _eventCategoryDao;
    } else {
      synchronized(this) {
        if(_eventCategoryDao == null) {
          _eventCategoryDao = new EventCategoryDao_Impl(this);
        }
        return _eventCategoryDao;
      }
    }
  }

  /**
   * Returns the shared ProgramDao, created on the first call and reused for the life of this
   * database object.
   */
  @Override
  public ProgramDao programDao() {
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          _programDao = new ProgramDao_Impl(this);
        }
        return _programDao;
      }
    }
  }

  /**
   * Returns the shared ClassesDao. Like the others, it is created under the database-wide lock
   * only when the field is still null.
   */
  @Override
  public ClassesDao classesDao() {
    if (_classesDao != null) {
      return _classesDao;
    } else {
      synchronized(this) {
        if(_classesDao == null) {
          _classesDao = new ClassesDao_Impl(this);
        }
        return _classesDao;
      }
    }
  }

  /**
   * Returns the shared ClassInfoDao, built on first use and never replaced afterwards.
   */
  @Override
  public ClassInfoDao classInfoDao() {
    if (_classInfoDao != null) {
      return _classInfoDao;
    } else {
      synchronized(this) {
        if(_classInfoDao == null) {
          _classInfoDao = new ClassInfoDao_Impl(this);
        }
        return _classInfoDao;
      }
    }
  }

  /**
   * Returns the shared UserActivityDao, lazily created with this database.
   */
  @Override
  public UserActivityDao userActivityDao() {
    if (_userActivityDao != null) {
      return _userActivityDao;
    } else {
      synchronized(this) {
        if(_userActivityDao == null) {
          _userActivityDao = new UserActivityDao_Impl(this);
        }
        return _userActivityDao;
      }
    }
  }

  /**
   * Returns the shared UserUpcomingEventsDao; the volatile field lets callers skip the lock after
   * the first creation.
   */
  @Override
  public UserUpcomingEventsDao userUpcomingEventsDao() {
    if (_userUpcomingEventsDao != null) {
      return _userUpcomingEventsDao;
    } else {
      synchronized(this) {
        if(_userUpcomingEventsDao == null) {
          _userUpcomingEventsDao = new UserUpcomingEventsDao_Impl(this);
        }
        return _userUpcomingEventsDao;
      }
    }
  }

  /**
   * Returns the shared FamilyUpcomingEventsDao, created once under the lock.
   */
  @Override
  public FamilyUpcomingEventsDao familyUpcomingEventsDao() {
    if (_familyUpcomingEventsDao != null) {
      return _familyUpcomingEventsDao;
    } else {
      synchronized(this) {
        if(_familyUpcomingEventsDao == null) {
          _familyUpcomingEventsDao = new FamilyUpcomingEventsDao_Impl(this);
        }
        return _familyUpcomingEventsDao;
      }
    }
  }

  /**
   * Returns the shared CheckInLocationsDao, built on first request with this database.
   */
  @Override
  public CheckInLocationsDao checkInLocationsDao() {
    if (_checkInLocationsDao != null) {
      return _checkInLocationsDao;
    } else {
      synchronized(this) {
        if(_checkInLocationsDao == null) {
          _checkInLocationsDao = new CheckInLocationsDao_Impl(this);
        }
        return _checkInLocationsDao;
      }
    }
  }

  /**
   * Returns the shared FavoriteLocationDao, made on first use and then reused.
   */
  @Override
  public FavoriteLocationDao favoriteLocationDao() {
    if (_favoriteLocationDao != null) {
      return _favoriteLocationDao;
    } else {
      synchronized(this) {
        if(_favoriteLocationDao == null) {
          _favoriteLocationDao = new FavoriteLocationDao_Impl(this);
        }
        return _favoriteLocationDao;
      }
    }
  }

  /**
   * Returns the shared FavoriteClassDao, created lazily with the same double check as the other
   * accessors.
   */
  @Override
  public FavoriteClassDao favoriteClassDao() {
    if (_favoriteClassDao != null) {
      return _favoriteClassDao;
    } else {
      synchronized(this) {
        if(_favoriteClassDao == null) {
          _favoriteClassDao = new FavoriteClassDao_Impl(this);
        }
        return _favoriteClassDao;
      }
    }
  }

  /**
   * Returns the shared SavedFilterWithParticipantsDao, built on the first call under the
   * database-wide lock.
   */
  @Override
  public SavedFilterWithParticipantsDao savedFilterWithParticipantsDao() {
    if (_savedFilterWithParticipantsDao != null) {
      return _savedFilterWithParticipantsDao;
    } else {
      synchronized(this) {
        if(_savedFilterWithParticipantsDao == null) {
          _savedFilterWithParticipantsDao = new SavedFilterWithParticipantsDao_Impl(this);
        }
        return _savedFilterWithParticipantsDao;
      }
    }
  }

  /**
   * Returns the shared ReservationsDao, created once and reused by every caller.
   */
  @Override
  public ReservationsDao reservationsDao() {
    if (_reservationsDao != null) {
      return _reservationsDao;
    } else {
      synchronized(this) {
        if(_reservationsDao == null) {
          _reservationsDao = new ReservationsDao_Impl(this);
        }
        return _reservationsDao;
      }
    }
  }

  /**
   * Returns the shared PackageDao, built on first use with this database.
   */
  @Override
  public PackageDao packageDao() {
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new PackageDao_Impl(this);
        }
        return _packageDao;
      }
    }
  }

  /**
   * Returns the shared NotificationsDao, lazily created and never replaced once set.
   */
  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  /**
   * Returns the shared NotificationsListDao, a separate object from the NotificationsDao even
   * though both are named for notifications.
   */
  @Override
  public NotificationsListDao notificationsListDao() {
    if (_notificationsListDao != null) {
      return _notificationsListDao;
    } else {
      synchronized(this) {
        if(_notificationsListDao == null) {
          _notificationsListDao = new NotificationsListDao_Impl(this);
        }
        return _notificationsListDao;
      }
    }
  }

  /**
   * Returns the shared NotificationStatusDao, built on the first call with this database.
   */
  @Override
  public NotificationStatusDao notificationStatusDao() {
    if (_notificationStatusDao != null) {
      return _notificationStatusDao;
    } else {
      synchronized(this) {
        if(_notificationStatusDao == null) {
          _notificationStatusDao = new NotificationStatusDao_Impl(this);
        }
        return _notificationStatusDao;
      }
    }
  }

  /**
   * Named dashboardDao, yet it returns the HomeDao kept in _homeDao, created on first use like
   * every other accessor here.
   */
  @Override
  public HomeDao dashboardDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }

  /**
   * Returns the shared SubjectContactUsDao, built lazily with this database.
   */
  @Override
  public SubjectContactUsDao subjectContactUsDao() {
    if (_subjectContactUsDao != null) {
      return _subjectContactUsDao;
    } else {
      synchronized(this) {
        if(_subjectContactUsDao == null) {
          _subjectContactUsDao = new SubjectContactUsDao_Impl(this);
        }
        return _subjectContactUsDao;
      }
    }
  }

  /**
   * Returns the shared ChildcareFilterEligibleChildrenDao, created once under the lock.
   */
  @Override
  public ChildcareFilterEligibleChildrenDao childcareFilterEligibleChildrenDao() {
    if (_childcareFilterEligibleChildrenDao != null) {
      return _childcareFilterEligibleChildrenDao;
    } else {
      synchronized(this) {
        if(_childcareFilterEligibleChildrenDao == null) {
          _childcareFilterEligibleChildrenDao = new ChildcareFilterEligibleChildrenDao_Impl(this);
        }
        return _childcareFilterEligibleChildrenDao;
      }
    }
  }

  /**
   * Returns the shared ChildcareFilterEligibleDurationDao, built on the first call and reused
   * afterwards.
   */
  @Override
  public ChildcareFilterEligibleDurationDao childcareFilterEligibleDurationDao() {
    if (_childcareFilterEligibleDurationDao != null) {
      return _childcareFilterEligibleDurationDao;
    } else {
      synchronized(this) {
        if(_childcareFilterEligibleDurationDao == null) {
          _childcareFilterEligibleDurationDao = new ChildcareFilterEligibleDurationDao_Impl(this);
        }
        return _childcareFilterEligibleDurationDao;
      }
    }
  }

  /**
   * Returns the shared ChildcareFilterSavedDataDao, lazily created with this database.
   */
  @Override
  public ChildcareFilterSavedDataDao childcareFilterSavedDataDao() {
    if (_childcareFilterSavedDataDao != null) {
      return _childcareFilterSavedDataDao;
    } else {
      synchronized(this) {
        if(_childcareFilterSavedDataDao == null) {
          _childcareFilterSavedDataDao = new ChildcareFilterSavedDataDao_Impl(this);
        }
        return _childcareFilterSavedDataDao;
      }
    }
  }

  /**
   * Returns the shared AuthorizedGuardiansDao, the last of the 27 accessors, built once under the
   * same lock as the rest.
   */
  @Override
  public AuthorizedGuardiansDao authorizedGuardiansDao() {
    if (_authorizedGuardiansDao != null) {
      return _authorizedGuardiansDao;
    } else {
      synchronized(this) {
        if(_authorizedGuardiansDao == null) {
          _authorizedGuardiansDao = new AuthorizedGuardiansDao_Impl(this);
        }
        return _authorizedGuardiansDao;
      }
    }
  }
}
