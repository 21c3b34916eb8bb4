/*
 * Maps ProfileInfo objects to and from the 36-column users table over a RoomDatabase. Writes go
 * through one insert adapter, which turns booleans into 1 or 0 and list fields into text through
 * Converters. Reads reverse that mapping column by column, so the bind order of the insert and the
 * column names looked up in each read must stay in step. saveUser, saveUsers and deleteAll each
 * run in their own transaction. getAllUsers and findUserById return LiveData that reruns when the
 * users table is invalidated, while the other reads query once on the calling thread.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.profile.AuthorizedGuardians;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // This one adapter serves both saveUser and saveUsers, so its column list and bind order set the
  // layout of every stored profile.
  private final EntityInsertionAdapter<ProfileInfo> __insertionAdapterOfProfileInfo;

  // A DELETE statement compiled once and lent to deleteAll. Every acquire must be paired with a
  // release, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    // The same database is handed to the adapter and the delete statement, so every read and write
    // here shares one connection pool and one invalidation tracker.
    this.__db = __db;
    this.__insertionAdapterOfProfileInfo = new EntityInsertionAdapter<ProfileInfo>(__db) {
      @Override
      public String createQuery() {
        // Column n of this list receives placeholder n, and there are 36 of each. bind fills the
        // indexes in exactly this order, so adding or removing a column means shifting every later
        // bind index. A row that collides on a key is replaced rather than rejected, so saving a
        // profile that is already stored overwrites it.
        return "INSERT OR REPLACE INTO `users` (`id`,`is_primary`,`is_secondary`,`login`,`userpic`,`email`,`first_name`,`middle_name`,`last_name`,`address1`,`address2`,`city`,`state`,`zip`,`access_card_number`,`date_of_birth`,`gender`,`cell_phone`,`home_phone`,`work_phone`,`other_phone`,`emergency_phone`,`emergency_contact`,`emergency_relation`,`special_needs`,`favorite_locations`,`user_groups`,`is_club_capacity_msg`,`entity_id`,`user_package_price`,`twilio_Identity`,`device_Registered`,`mobileUserPic`,`isCommunitySettingToggleOn`,`authorized_Guardians`,`isAuthorizedGuardian`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
        // The id is read through getUserId and bound as a number without a null check, unlike most
        // of the fields that follow.
        stmt.bindLong(1, value.getUserId());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The read methods turn any non-zero
        // value back into true. is_primary sits at index 2 and is_secondary at index 3.
        _tmp = value.isPrimary() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSecondary() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // Each text field follows the same pattern: a null value is bound as SQL NULL and anything
        // else as text. An empty string and null therefore stay distinct in the table.
        if (value.getLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogin());
        }
        if (value.getUserpic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserpic());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZip());
        }
        // The access card number is bound as text, so it is stored exactly as given. A value that
        // begins with zeros keeps them.
        if (value.getAccessCardNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAccessCardNumber());
        }
        // The date of birth is stored as the string it holds; no date parsing or reformatting
        // happens on the way in or out.
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDateOfBirth());
        }
        if (value.getGender() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGender());
        }
        if (value.getCellPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCellPhone());
        }
        if (value.getHomePhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHomePhone());
        }
        if (value.getWorkPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkPhone());
        }
        if (value.getOtherPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOtherPhone());
        }
        if (value.getEmergencyPhone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEmergencyPhone());
        }
        if (value.getEmergencyContact() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmergencyContact());
        }
        if (value.getEmergencyRelation() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEmergencyRelation());
        }
        if (value.getSpecialNeeds() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpecialNeeds());
        }
        final String _tmp_2;
        // The favourite-locations list is stored as one text value made by
        // Converters.integersToString, and a null result from that call stores NULL. Reads pass
        // the stored text back through Converters.stringToIntegers, so the two converters must
        // stay inverse to each other or profiles will not survive a round trip.
        _tmp_2 = Converters.integersToString(value.getFavoriteLocations());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_2);
        }
        final String _tmp_3;
        // User groups follow the same pattern: userGroupsToString on write and stringToUserGroups
        // on read, bound at index 27.
        _tmp_3 = Converters.userGroupsToString(value.getUserGroups());
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_3);
        }
        final int _tmp_4;
        // is_club_capacity_msg at index 28 is stored as 1 or 0, like the other primitive booleans.
        _tmp_4 = value.isClubCapacityMsg() ? 1 : 0;
        stmt.bindLong(28, _tmp_4);
        if (value.getEntityId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEntityId());
        }
        // The package price is kept as text; no numeric conversion happens here, so whatever
        // string the profile holds is what the table keeps.
        if (value.getUserPackagePrice() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUserPackagePrice());
        }
        // The device registration id goes to index 31, the 31st column named in the insert, whose
        // name does not follow the field's name. The read methods look up that same column name
        // for setDeviceRegistrationId, so a rename must be made on both sides together.
        if (value.getDeviceRegistrationId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDeviceRegistrationId());
        }
        final int _tmp_5;
        _tmp_5 = value.isDeviceRegistered() ? 1 : 0;
        // device_Registered at index 32, and isCommunitySettingToggleOn at index 34 below, are
        // stored as 1 or 0.
        stmt.bindLong(32, _tmp_5);
        if (value.getMobileUserPic() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMobileUserPic());
        }
        final int _tmp_6;
        _tmp_6 = value.isCommunitySettingToggleOn() ? 1 : 0;
        stmt.bindLong(34, _tmp_6);
        final String _tmp_7;
        // The authorized-guardians list becomes text through
        // Converters.authorizedGuardiansToString and comes back through
        // stringToAuthorizedGuardians, bound at index 35.
        _tmp_7 = Converters.authorizedGuardiansToString(value.getAuthorizedGuardians());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        final Integer _tmp_8;
        // isAuthorizedGuardian is a Boolean that may be null, so it has three stored states: null
        // binds SQL NULL, true binds 1 and false binds 0. The read methods check isNull before
        // getInt, so a stored NULL comes back as null rather than false.
        _tmp_8 = value.isAuthorizedGuardian() == null ? null : (value.isAuthorizedGuardian() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_8);
        }
      }
    };
    // There is no WHERE clause, so running this statement removes every row of the users table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  @Override
  public void saveUser(final ProfileInfo profileInfo) {
    // This is a guard against running the blocking write from inside a suspending transaction.
    // Room also refuses these calls on the main thread unless the database allows main-thread
    // queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single insert runs inside its own transaction. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfProfileInfo.insert(profileInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveUsers(final List<ProfileInfo> profileInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every profile in the list is written in the same transaction. For example, a failure on
      // the fifth of ten profiles also rolls back the first four. An empty list commits without
      // touching the table.
      __insertionAdapterOfProfileInfo.insert(profileInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ProfileInfo>> getAllUsers() {
    // The query object is acquired here and handed to the LiveData callable below, which keeps it
    // for every rerun rather than releasing it after one use.
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData ties the result to the users table. While the LiveData is observed, Room
    // reruns call off the main thread each time that table is invalidated, for example after
    // saveUsers or deleteAll commit. The false argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<ProfileInfo>>() {
      @Override
      public List<ProfileInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run rather than assumed.
          // getColumnIndexOrThrow throws if a name is absent, so a column renamed in the table but
          // not here fails at once instead of reading the wrong field.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
          final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secondary");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfUserpic = CursorUtil.getColumnIndexOrThrow(_cursor, "userpic");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_card_number");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
          final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone");
          final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "work_phone");
          final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
          final int _cursorIndexOfEmergencyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
          final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact");
          final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_relation");
          final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
          final int _cursorIndexOfFavoriteLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_locations");
          final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "user_groups");
          final int _cursorIndexOfClubCapacityMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_capacity_msg");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfUserPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_package_price");
          // The device registration id is read from the column that the insert binds at index 31,
          // whose name differs from the field's.
          final int _cursorIndexOfDeviceRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "twilio_Identity");
          final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "device_Registered");
          final int _cursorIndexOfMobileUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserPic");
          final int _cursorIndexOfCommunitySettingToggleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunitySettingToggleOn");
          final int _cursorIndexOfAuthorizedGuardians = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized_Guardians");
          final int _cursorIndexOfAuthorizedGuardian = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorizedGuardian");
          // The list is sized to the row count up front. An empty table yields an empty list,
          // never null.
          final List<ProfileInfo> _result = new ArrayList<ProfileInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileInfo _item;
            _item = new ProfileInfo();
            final int _tmpUserId;
            // The id is read with getInt, so an id beyond the int range would not come back as
            // stored.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimary);
            // Any non-zero value counts as true. A stored 1 reads as true and a stored 0 as false,
            // mirroring the 1 or 0 written by the insert adapter.
            _tmpPrimary = _tmp != 0;
            _item.setPrimary(_tmpPrimary);
            final boolean _tmpSecondary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSecondary);
            _tmpSecondary = _tmp_1 != 0;
            _item.setSecondary(_tmpSecondary);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            _item.setLogin(_tmpLogin);
            final String _tmpUserpic;
            _tmpUserpic = _cursor.getString(_cursorIndexOfUserpic);
            _item.setUserpic(_tmpUserpic);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            _item.setMiddleName(_tmpMiddleName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress2(_tmpAddress2);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final String _tmpZip;
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
            _item.setZip(_tmpZip);
            final String _tmpAccessCardNumber;
            _tmpAccessCardNumber = _cursor.getString(_cursorIndexOfAccessCardNumber);
            _item.setAccessCardNumber(_tmpAccessCardNumber);
            final String _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            _item.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpCellPhone;
            _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            _item.setCellPhone(_tmpCellPhone);
            final String _tmpHomePhone;
            _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
            _item.setHomePhone(_tmpHomePhone);
            final String _tmpWorkPhone;
            _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
            _item.setWorkPhone(_tmpWorkPhone);
            final String _tmpOtherPhone;
            _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
            _item.setOtherPhone(_tmpOtherPhone);
            final String _tmpEmergencyPhone;
            _tmpEmergencyPhone = _cursor.getString(_cursorIndexOfEmergencyPhone);
            _item.setEmergencyPhone(_tmpEmergencyPhone);
            final String _tmpEmergencyContact;
            _tmpEmergencyContact = _cursor.getString(_cursorIndexOfEmergencyContact);
            _item.setEmergencyContact(_tmpEmergencyContact);
            final String _tmpEmergencyRelation;
            _tmpEmergencyRelation = _cursor.getString(_cursorIndexOfEmergencyRelation);
            _item.setEmergencyRelation(_tmpEmergencyRelation);
            final String _tmpSpecialNeeds;
            _tmpSpecialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
            _item.setSpecialNeeds(_tmpSpecialNeeds);
            final List<Integer> _tmpFavoriteLocations;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFavoriteLocations);
            // The stored text is turned back into a list by the converter that matches
            // integersToString on the write side. What an absent value becomes is decided inside
            // Converters, not here.
            _tmpFavoriteLocations = Converters.stringToIntegers(_tmp_2);
            _item.setFavoriteLocations(_tmpFavoriteLocations);
            final List<UserGroup> _tmpUserGroups;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfUserGroups);
            // User groups are rebuilt through stringToUserGroups, the reverse of the
            // userGroupsToString call used on write.
            _tmpUserGroups = Converters.stringToUserGroups(_tmp_3);
            _item.setUserGroups(_tmpUserGroups);
            final boolean _tmpClubCapacityMsg;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfClubCapacityMsg);
            _tmpClubCapacityMsg = _tmp_4 != 0;
            _item.setClubCapacityMsg(_tmpClubCapacityMsg);
            final String _tmpEntityId;
            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            _item.setEntityId(_tmpEntityId);
            final String _tmpUserPackagePrice;
            _tmpUserPackagePrice = _cursor.getString(_cursorIndexOfUserPackagePrice);
            _item.setUserPackagePrice(_tmpUserPackagePrice);
            final String _tmpDeviceRegistrationId;
            _tmpDeviceRegistrationId = _cursor.getString(_cursorIndexOfDeviceRegistrationId);
            _item.setDeviceRegistrationId(_tmpDeviceRegistrationId);
            final boolean _tmpDeviceRegistered;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
            _tmpDeviceRegistered = _tmp_5 != 0;
            _item.setDeviceRegistered(_tmpDeviceRegistered);
            final String _tmpMobileUserPic;
            _tmpMobileUserPic = _cursor.getString(_cursorIndexOfMobileUserPic);
            _item.setMobileUserPic(_tmpMobileUserPic);
            final boolean _tmpCommunitySettingToggleOn;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCommunitySettingToggleOn);
            _tmpCommunitySettingToggleOn = _tmp_6 != 0;
            _item.setCommunitySettingToggleOn(_tmpCommunitySettingToggleOn);
            final List<AuthorizedGuardians> _tmpAuthorizedGuardians;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAuthorizedGuardians);
            // Guardians are rebuilt through stringToAuthorizedGuardians, the reverse of
            // authorizedGuardiansToString.
            _tmpAuthorizedGuardians = Converters.stringToAuthorizedGuardians(_tmp_7);
            _item.setAuthorizedGuardians(_tmpAuthorizedGuardians);
            final Boolean _tmpAuthorizedGuardian;
            final Integer _tmp_8;
            // This nullable Boolean is the only column tested with isNull before it is read, which
            // keeps a stored NULL distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfAuthorizedGuardian)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAuthorizedGuardian);
            }
            // For example, NULL gives null, 0 gives false, and 1 or any other non-zero value gives
            // true.
            _tmpAuthorizedGuardian = _tmp_8 == null ? null : _tmp_8 != 0;
            _item.setAuthorizedGuardian(_tmpAuthorizedGuardian);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object stays bound to the LiveData
          // for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the callable itself is garbage-collected. That
        // ties its lifetime to the LiveData holding the callable, not to any one run.
        _statement.release();
      }
    });
  }

  // Uses the same mapping as getAllUsers, but runs once on the calling thread and returns a plain
  // list that does not follow later changes to the table.
  @Override
  public List<ProfileInfo> getUsers() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so it is rejected from inside a suspending transaction. Room also
    // rejects it on the main thread unless main-thread queries are allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
      final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secondary");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfUserpic = CursorUtil.getColumnIndexOrThrow(_cursor, "userpic");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_card_number");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "work_phone");
      final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
      final int _cursorIndexOfEmergencyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
      final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact");
      final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_relation");
      final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
      final int _cursorIndexOfFavoriteLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_locations");
      final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "user_groups");
      final int _cursorIndexOfClubCapacityMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_capacity_msg");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfUserPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_package_price");
      final int _cursorIndexOfDeviceRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "twilio_Identity");
      final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "device_Registered");
      final int _cursorIndexOfMobileUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserPic");
      final int _cursorIndexOfCommunitySettingToggleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunitySettingToggleOn");
      final int _cursorIndexOfAuthorizedGuardians = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized_Guardians");
      final int _cursorIndexOfAuthorizedGuardian = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorizedGuardian");
      // An empty table gives an empty list. Each row becomes one new ProfileInfo, in the order the
      // cursor returns them.
      final List<ProfileInfo> _result = new ArrayList<ProfileInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileInfo _item;
        _item = new ProfileInfo();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp != 0;
        _item.setPrimary(_tmpPrimary);
        final boolean _tmpSecondary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSecondary);
        _tmpSecondary = _tmp_1 != 0;
        _item.setSecondary(_tmpSecondary);
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        _item.setLogin(_tmpLogin);
        final String _tmpUserpic;
        _tmpUserpic = _cursor.getString(_cursorIndexOfUserpic);
        _item.setUserpic(_tmpUserpic);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        _item.setMiddleName(_tmpMiddleName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        _item.setZip(_tmpZip);
        final String _tmpAccessCardNumber;
        _tmpAccessCardNumber = _cursor.getString(_cursorIndexOfAccessCardNumber);
        _item.setAccessCardNumber(_tmpAccessCardNumber);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpHomePhone;
        _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
        _item.setHomePhone(_tmpHomePhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        _item.setWorkPhone(_tmpWorkPhone);
        final String _tmpOtherPhone;
        _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
        _item.setOtherPhone(_tmpOtherPhone);
        final String _tmpEmergencyPhone;
        _tmpEmergencyPhone = _cursor.getString(_cursorIndexOfEmergencyPhone);
        _item.setEmergencyPhone(_tmpEmergencyPhone);
        final String _tmpEmergencyContact;
        _tmpEmergencyContact = _cursor.getString(_cursorIndexOfEmergencyContact);
        _item.setEmergencyContact(_tmpEmergencyContact);
        final String _tmpEmergencyRelation;
        _tmpEmergencyRelation = _cursor.getString(_cursorIndexOfEmergencyRelation);
        _item.setEmergencyRelation(_tmpEmergencyRelation);
        final String _tmpSpecialNeeds;
        _tmpSpecialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
        _item.setSpecialNeeds(_tmpSpecialNeeds);
        final List<Integer> _tmpFavoriteLocations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFavoriteLocations);
        _tmpFavoriteLocations = Converters.stringToIntegers(_tmp_2);
        _item.setFavoriteLocations(_tmpFavoriteLocations);
        final List<UserGroup> _tmpUserGroups;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfUserGroups);
        _tmpUserGroups = Converters.stringToUserGroups(_tmp_3);
        _item.setUserGroups(_tmpUserGroups);
        final boolean _tmpClubCapacityMsg;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfClubCapacityMsg);
        _tmpClubCapacityMsg = _tmp_4 != 0;
        _item.setClubCapacityMsg(_tmpClubCapacityMsg);
        final String _tmpEntityId;
        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        _item.setEntityId(_tmpEntityId);
        final String _tmpUserPackagePrice;
        _tmpUserPackagePrice = _cursor.getString(_cursorIndexOfUserPackagePrice);
        _item.setUserPackagePrice(_tmpUserPackagePrice);
        final String _tmpDeviceRegistrationId;
        _tmpDeviceRegistrationId = _cursor.getString(_cursorIndexOfDeviceRegistrationId);
        _item.setDeviceRegistrationId(_tmpDeviceRegistrationId);
        final boolean _tmpDeviceRegistered;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
        _tmpDeviceRegistered = _tmp_5 != 0;
        _item.setDeviceRegistered(_tmpDeviceRegistered);
        final String _tmpMobileUserPic;
        _tmpMobileUserPic = _cursor.getString(_cursorIndexOfMobileUserPic);
        _item.setMobileUserPic(_tmpMobileUserPic);
        final boolean _tmpCommunitySettingToggleOn;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCommunitySettingToggleOn);
        _tmpCommunitySettingToggleOn = _tmp_6 != 0;
        _item.setCommunitySettingToggleOn(_tmpCommunitySettingToggleOn);
        final List<AuthorizedGuardians> _tmpAuthorizedGuardians;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAuthorizedGuardians);
        _tmpAuthorizedGuardians = Converters.stringToAuthorizedGuardians(_tmp_7);
        _item.setAuthorizedGuardians(_tmpAuthorizedGuardians);
        final Boolean _tmpAuthorizedGuardian;
        final Integer _tmp_8;
        // This is the same three-way read as in getAllUsers: NULL stays null, and 0 and non-zero
        // become false and true.
        if (_cursor.isNull(_cursorIndexOfAuthorizedGuardian)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAuthorizedGuardian);
        }
        _tmpAuthorizedGuardian = _tmp_8 == null ? null : _tmp_8 != 0;
        _item.setAuthorizedGuardian(_tmpAuthorizedGuardian);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the LiveData version, this one-shot query releases both the cursor and its query
      // object in the finally, whether the read succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Tracking is per table, not per row, so this LiveData reruns its lookup after any committed
  // write to users, even one that touched a different id.
  @Override
  public LiveData<ProfileInfo> findUserById(final int id) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here. Every rerun of the LiveData query reuses this value, so looking
    // up a different id needs a new call.
    _statement.bindLong(_argIndex, id);
    // Like getAllUsers, the callable keeps the acquired query object across reruns instead of
    // releasing it after each one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<ProfileInfo>() {
      @Override
      public ProfileInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name on each rerun, exactly as in getAllUsers, so the two
          // lists must stay the same when the table changes.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
          final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secondary");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfUserpic = CursorUtil.getColumnIndexOrThrow(_cursor, "userpic");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_card_number");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
          final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone");
          final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "work_phone");
          final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
          final int _cursorIndexOfEmergencyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
          final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact");
          final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_relation");
          final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
          final int _cursorIndexOfFavoriteLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_locations");
          final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "user_groups");
          final int _cursorIndexOfClubCapacityMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_capacity_msg");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfUserPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_package_price");
          final int _cursorIndexOfDeviceRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "twilio_Identity");
          final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "device_Registered");
          final int _cursorIndexOfMobileUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserPic");
          final int _cursorIndexOfCommunitySettingToggleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunitySettingToggleOn");
          final int _cursorIndexOfAuthorizedGuardians = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized_Guardians");
          final int _cursorIndexOfAuthorizedGuardian = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorizedGuardian");
          final ProfileInfo _result;
          // When no row matches, moveToFirst fails and the null branch is taken. If several rows
          // matched, only the first would be mapped.
          if(_cursor.moveToFirst()) {
            _result = new ProfileInfo();
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final boolean _tmpPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimary);
            _tmpPrimary = _tmp != 0;
            _result.setPrimary(_tmpPrimary);
            final boolean _tmpSecondary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSecondary);
            _tmpSecondary = _tmp_1 != 0;
            _result.setSecondary(_tmpSecondary);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            _result.setLogin(_tmpLogin);
            final String _tmpUserpic;
            _tmpUserpic = _cursor.getString(_cursorIndexOfUserpic);
            _result.setUserpic(_tmpUserpic);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            _result.setMiddleName(_tmpMiddleName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _result.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _result.setAddress2(_tmpAddress2);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(_tmpCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.setState(_tmpState);
            final String _tmpZip;
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
            _result.setZip(_tmpZip);
            final String _tmpAccessCardNumber;
            _tmpAccessCardNumber = _cursor.getString(_cursorIndexOfAccessCardNumber);
            _result.setAccessCardNumber(_tmpAccessCardNumber);
            final String _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            _result.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpCellPhone;
            _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            _result.setCellPhone(_tmpCellPhone);
            final String _tmpHomePhone;
            _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
            _result.setHomePhone(_tmpHomePhone);
            final String _tmpWorkPhone;
            _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
            _result.setWorkPhone(_tmpWorkPhone);
            final String _tmpOtherPhone;
            _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
            _result.setOtherPhone(_tmpOtherPhone);
            final String _tmpEmergencyPhone;
            _tmpEmergencyPhone = _cursor.getString(_cursorIndexOfEmergencyPhone);
            _result.setEmergencyPhone(_tmpEmergencyPhone);
            final String _tmpEmergencyContact;
            _tmpEmergencyContact = _cursor.getString(_cursorIndexOfEmergencyContact);
            _result.setEmergencyContact(_tmpEmergencyContact);
            final String _tmpEmergencyRelation;
            _tmpEmergencyRelation = _cursor.getString(_cursorIndexOfEmergencyRelation);
            _result.setEmergencyRelation(_tmpEmergencyRelation);
            final String _tmpSpecialNeeds;
            _tmpSpecialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
            _result.setSpecialNeeds(_tmpSpecialNeeds);
            final List<Integer> _tmpFavoriteLocations;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFavoriteLocations);
            _tmpFavoriteLocations = Converters.stringToIntegers(_tmp_2);
            _result.setFavoriteLocations(_tmpFavoriteLocations);
            final List<UserGroup> _tmpUserGroups;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfUserGroups);
            _tmpUserGroups = Converters.stringToUserGroups(_tmp_3);
            _result.setUserGroups(_tmpUserGroups);
            final boolean _tmpClubCapacityMsg;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfClubCapacityMsg);
            _tmpClubCapacityMsg = _tmp_4 != 0;
            _result.setClubCapacityMsg(_tmpClubCapacityMsg);
            final String _tmpEntityId;
            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            _result.setEntityId(_tmpEntityId);
            final String _tmpUserPackagePrice;
            _tmpUserPackagePrice = _cursor.getString(_cursorIndexOfUserPackagePrice);
            _result.setUserPackagePrice(_tmpUserPackagePrice);
            final String _tmpDeviceRegistrationId;
            _tmpDeviceRegistrationId = _cursor.getString(_cursorIndexOfDeviceRegistrationId);
            _result.setDeviceRegistrationId(_tmpDeviceRegistrationId);
            final boolean _tmpDeviceRegistered;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
            _tmpDeviceRegistered = _tmp_5 != 0;
            _result.setDeviceRegistered(_tmpDeviceRegistered);
            final String _tmpMobileUserPic;
            _tmpMobileUserPic = _cursor.getString(_cursorIndexOfMobileUserPic);
            _result.setMobileUserPic(_tmpMobileUserPic);
            final boolean _tmpCommunitySettingToggleOn;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCommunitySettingToggleOn);
            _tmpCommunitySettingToggleOn = _tmp_6 != 0;
            _result.setCommunitySettingToggleOn(_tmpCommunitySettingToggleOn);
            final List<AuthorizedGuardians> _tmpAuthorizedGuardians;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAuthorizedGuardians);
            _tmpAuthorizedGuardians = Converters.stringToAuthorizedGuardians(_tmp_7);
            _result.setAuthorizedGuardians(_tmpAuthorizedGuardians);
            final Boolean _tmpAuthorizedGuardian;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAuthorizedGuardian)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAuthorizedGuardian);
            }
            _tmpAuthorizedGuardian = _tmp_8 == null ? null : _tmp_8 != 0;
            _result.setAuthorizedGuardian(_tmpAuthorizedGuardian);
          } else {
            // With no matching row the LiveData receives null, so observers must handle a null
            // profile.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed per run while the query object stays for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query object is released only when this callable is collected, as in
        // getAllUsers.
        _statement.release();
      }
    });
  }

  // A one-shot lookup by numeric id on the calling thread. It builds the profile with the same
  // column-by-column mapping as findUserById, but returns the value directly.
  @Override
  public ProfileInfo findUserByIdSync(final int id) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The guard runs after binding and before the blocking query, so a call from inside a
    // suspending transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
      final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secondary");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfUserpic = CursorUtil.getColumnIndexOrThrow(_cursor, "userpic");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_card_number");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "work_phone");
      final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
      final int _cursorIndexOfEmergencyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
      final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact");
      final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_relation");
      final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
      final int _cursorIndexOfFavoriteLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_locations");
      final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "user_groups");
      final int _cursorIndexOfClubCapacityMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_capacity_msg");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfUserPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_package_price");
      final int _cursorIndexOfDeviceRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "twilio_Identity");
      final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "device_Registered");
      final int _cursorIndexOfMobileUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserPic");
      final int _cursorIndexOfCommunitySettingToggleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunitySettingToggleOn");
      final int _cursorIndexOfAuthorizedGuardians = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized_Guardians");
      final int _cursorIndexOfAuthorizedGuardian = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorizedGuardian");
      final ProfileInfo _result;
      // With no matching row the method returns null instead of throwing, so callers must check
      // the result before using it.
      if(_cursor.moveToFirst()) {
        _result = new ProfileInfo();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp != 0;
        _result.setPrimary(_tmpPrimary);
        final boolean _tmpSecondary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSecondary);
        _tmpSecondary = _tmp_1 != 0;
        _result.setSecondary(_tmpSecondary);
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        _result.setLogin(_tmpLogin);
        final String _tmpUserpic;
        _tmpUserpic = _cursor.getString(_cursorIndexOfUserpic);
        _result.setUserpic(_tmpUserpic);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        _result.setMiddleName(_tmpMiddleName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        _result.setZip(_tmpZip);
        final String _tmpAccessCardNumber;
        _tmpAccessCardNumber = _cursor.getString(_cursorIndexOfAccessCardNumber);
        _result.setAccessCardNumber(_tmpAccessCardNumber);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _result.setCellPhone(_tmpCellPhone);
        final String _tmpHomePhone;
        _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
        _result.setHomePhone(_tmpHomePhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        _result.setWorkPhone(_tmpWorkPhone);
        final String _tmpOtherPhone;
        _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
        _result.setOtherPhone(_tmpOtherPhone);
        final String _tmpEmergencyPhone;
        _tmpEmergencyPhone = _cursor.getString(_cursorIndexOfEmergencyPhone);
        _result.setEmergencyPhone(_tmpEmergencyPhone);
        final String _tmpEmergencyContact;
        _tmpEmergencyContact = _cursor.getString(_cursorIndexOfEmergencyContact);
        _result.setEmergencyContact(_tmpEmergencyContact);
        final String _tmpEmergencyRelation;
        _tmpEmergencyRelation = _cursor.getString(_cursorIndexOfEmergencyRelation);
        _result.setEmergencyRelation(_tmpEmergencyRelation);
        final String _tmpSpecialNeeds;
        _tmpSpecialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
        _result.setSpecialNeeds(_tmpSpecialNeeds);
        final List<Integer> _tmpFavoriteLocations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFavoriteLocations);
        _tmpFavoriteLocations = Converters.stringToIntegers(_tmp_2);
        _result.setFavoriteLocations(_tmpFavoriteLocations);
        final List<UserGroup> _tmpUserGroups;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfUserGroups);
        _tmpUserGroups = Converters.stringToUserGroups(_tmp_3);
        _result.setUserGroups(_tmpUserGroups);
        final boolean _tmpClubCapacityMsg;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfClubCapacityMsg);
        _tmpClubCapacityMsg = _tmp_4 != 0;
        _result.setClubCapacityMsg(_tmpClubCapacityMsg);
        final String _tmpEntityId;
        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        _result.setEntityId(_tmpEntityId);
        final String _tmpUserPackagePrice;
        _tmpUserPackagePrice = _cursor.getString(_cursorIndexOfUserPackagePrice);
        _result.setUserPackagePrice(_tmpUserPackagePrice);
        final String _tmpDeviceRegistrationId;
        _tmpDeviceRegistrationId = _cursor.getString(_cursorIndexOfDeviceRegistrationId);
        _result.setDeviceRegistrationId(_tmpDeviceRegistrationId);
        final boolean _tmpDeviceRegistered;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
        _tmpDeviceRegistered = _tmp_5 != 0;
        _result.setDeviceRegistered(_tmpDeviceRegistered);
        final String _tmpMobileUserPic;
        _tmpMobileUserPic = _cursor.getString(_cursorIndexOfMobileUserPic);
        _result.setMobileUserPic(_tmpMobileUserPic);
        final boolean _tmpCommunitySettingToggleOn;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCommunitySettingToggleOn);
        _tmpCommunitySettingToggleOn = _tmp_6 != 0;
        _result.setCommunitySettingToggleOn(_tmpCommunitySettingToggleOn);
        final List<AuthorizedGuardians> _tmpAuthorizedGuardians;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAuthorizedGuardians);
        _tmpAuthorizedGuardians = Converters.stringToAuthorizedGuardians(_tmp_7);
        _result.setAuthorizedGuardians(_tmpAuthorizedGuardians);
        final Boolean _tmpAuthorizedGuardian;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuthorizedGuardian)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAuthorizedGuardian);
        }
        _tmpAuthorizedGuardian = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setAuthorizedGuardian(_tmpAuthorizedGuardian);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Nothing outlives this call, so the query object is released together with the cursor.
      _statement.release();
    }
  }

  // This overload binds the id as text rather than as a number, and a null id binds SQL NULL.
  @Override
  public ProfileInfo findUserByIdSync(final String id) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // "id = NULL" is never true in SQL, so a null id matches no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // From here on the body matches the int overload: one blocking query, at most the first row
    // mapped, and both cursor and query object released in the finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
      final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secondary");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfUserpic = CursorUtil.getColumnIndexOrThrow(_cursor, "userpic");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_card_number");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "work_phone");
      final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
      final int _cursorIndexOfEmergencyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
      final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact");
      final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_relation");
      final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
      final int _cursorIndexOfFavoriteLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_locations");
      final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "user_groups");
      final int _cursorIndexOfClubCapacityMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_capacity_msg");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfUserPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_package_price");
      final int _cursorIndexOfDeviceRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "twilio_Identity");
      final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "device_Registered");
      final int _cursorIndexOfMobileUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserPic");
      final int _cursorIndexOfCommunitySettingToggleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunitySettingToggleOn");
      final int _cursorIndexOfAuthorizedGuardians = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized_Guardians");
      final int _cursorIndexOfAuthorizedGuardian = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorizedGuardian");
      final ProfileInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new ProfileInfo();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp != 0;
        _result.setPrimary(_tmpPrimary);
        final boolean _tmpSecondary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSecondary);
        _tmpSecondary = _tmp_1 != 0;
        _result.setSecondary(_tmpSecondary);
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        _result.setLogin(_tmpLogin);
        final String _tmpUserpic;
        _tmpUserpic = _cursor.getString(_cursorIndexOfUserpic);
        _result.setUserpic(_tmpUserpic);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        _result.setMiddleName(_tmpMiddleName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        _result.setZip(_tmpZip);
        final String _tmpAccessCardNumber;
        _tmpAccessCardNumber = _cursor.getString(_cursorIndexOfAccessCardNumber);
        _result.setAccessCardNumber(_tmpAccessCardNumber);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _result.setCellPhone(_tmpCellPhone);
        final String _tmpHomePhone;
        _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
        _result.setHomePhone(_tmpHomePhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        _result.setWorkPhone(_tmpWorkPhone);
        final String _tmpOtherPhone;
        _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
        _result.setOtherPhone(_tmpOtherPhone);
        final String _tmpEmergencyPhone;
        _tmpEmergencyPhone = _cursor.getString(_cursorIndexOfEmergencyPhone);
        _result.setEmergencyPhone(_tmpEmergencyPhone);
        final String _tmpEmergencyContact;
        _tmpEmergencyContact = _cursor.getString(_cursorIndexOfEmergencyContact);
        _result.setEmergencyContact(_tmpEmergencyContact);
        final String _tmpEmergencyRelation;
        _tmpEmergencyRelation = _cursor.getString(_cursorIndexOfEmergencyRelation);
        _result.setEmergencyRelation(_tmpEmergencyRelation);
        final String _tmpSpecialNeeds;
        _tmpSpecialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
        _result.setSpecialNeeds(_tmpSpecialNeeds);
        final List<Integer> _tmpFavoriteLocations;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFavoriteLocations);
        _tmpFavoriteLocations = Converters.stringToIntegers(_tmp_2);
        _result.setFavoriteLocations(_tmpFavoriteLocations);
        final List<UserGroup> _tmpUserGroups;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfUserGroups);
        _tmpUserGroups = Converters.stringToUserGroups(_tmp_3);
        _result.setUserGroups(_tmpUserGroups);
        final boolean _tmpClubCapacityMsg;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfClubCapacityMsg);
        _tmpClubCapacityMsg = _tmp_4 != 0;
        _result.setClubCapacityMsg(_tmpClubCapacityMsg);
        final String _tmpEntityId;
        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        _result.setEntityId(_tmpEntityId);
        final String _tmpUserPackagePrice;
        _tmpUserPackagePrice = _cursor.getString(_cursorIndexOfUserPackagePrice);
        _result.setUserPackagePrice(_tmpUserPackagePrice);
        final String _tmpDeviceRegistrationId;
        _tmpDeviceRegistrationId = _cursor.getString(_cursorIndexOfDeviceRegistrationId);
        _result.setDeviceRegistrationId(_tmpDeviceRegistrationId);
        final boolean _tmpDeviceRegistered;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
        _tmpDeviceRegistered = _tmp_5 != 0;
        _result.setDeviceRegistered(_tmpDeviceRegistered);
        final String _tmpMobileUserPic;
        _tmpMobileUserPic = _cursor.getString(_cursorIndexOfMobileUserPic);
        _result.setMobileUserPic(_tmpMobileUserPic);
        final boolean _tmpCommunitySettingToggleOn;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCommunitySettingToggleOn);
        _tmpCommunitySettingToggleOn = _tmp_6 != 0;
        _result.setCommunitySettingToggleOn(_tmpCommunitySettingToggleOn);
        final List<AuthorizedGuardians> _tmpAuthorizedGuardians;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAuthorizedGuardians);
        _tmpAuthorizedGuardians = Converters.stringToAuthorizedGuardians(_tmp_7);
        _result.setAuthorizedGuardians(_tmpAuthorizedGuardians);
        final Boolean _tmpAuthorizedGuardian;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuthorizedGuardian)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAuthorizedGuardian);
        }
        _tmpAuthorizedGuardian = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setAuthorizedGuardian(_tmpAuthorizedGuardian);
      } else {
        // No row matched the given text, so the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects a single column instead of the whole row, so no ProfileInfo is built and no converter
  // runs.
  @Override
  public boolean findUserIsPrimary(final int id) {
    final String _sql = "SELECT is_primary FROM users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Index 0 is the one column the query selects, and a non-zero value counts as primary.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // A missing row returns false, the same value as a stored non-primary profile, so this
        // result alone does not show whether the profile exists.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the query object are released here, since this read does not outlive
      // the call.
      _statement.release();
    }
  }

  // Empties the whole users table in one transaction. The write invalidates the table, so observed
  // getAllUsers and findUserById LiveData rerun and emit an empty list and null.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and must be released
    // afterwards, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside the finally, so the statement returns for reuse
      // whether or not the delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
