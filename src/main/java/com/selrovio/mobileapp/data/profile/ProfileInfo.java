/*
 * Maps one member record both to the users table through Room and to the server's JSON through
 * Gson. Each annotated field carries the same snake_case name for its column and its JSON key.
 * Unannotated fields use the Java field name for both, so renaming one changes both the stored
 * column and the JSON key it is read from. The list fields are stored as single columns, which
 * Room allows only through a registered type converter. Beyond plain accessors, a few helpers
 * check and format the contact address and test for groups.
 */
package com.selrovio.mobileapp.data.profile;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A member profile: the logged-in member and the family members linked to the account. Stored in
 * the users table.
 */
@Entity(tableName = "users")
public class ProfileInfo {

    /**
     * The primary key, column "id"; UserGroup's foreign key points at this column, so renaming it
     * breaks that link.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    private int userId;

    /**
     * Read from the JSON key "is_primary"; stays false when the key is absent, since the field
     * keeps its default.
     */
    @ColumnInfo(name = "is_primary")
    @SerializedName("is_primary")
    private boolean primary;

    /**
     * Key "is_secondary"; nothing in this class ties it to the primary flag, so both can be true
     * or both false.
     */
    @ColumnInfo(name = "is_secondary")
    @SerializedName("is_secondary")
    private boolean secondary;

    /**
     * No annotation, so the column and the JSON key are both "login".
     */
    private String login;

    private String userpic;

    private String email;

    @ColumnInfo(name = "first_name")
    @SerializedName("first_name")
    private String firstName;

    @ColumnInfo(name = "middle_name")
    @SerializedName("middle_name")
    private String middleName;

    @ColumnInfo(name = "last_name")
    @SerializedName("last_name")
    private String lastName;

    /**
     * The contact address fields feed areAddressFieldsValid and getFormattedAddress; address2 is
     * the only one the validity check does not require.
     */
    private String address1;

    private String address2;

    private String city;

    private String state;

    private String zip;

    @ColumnInfo(name = "access_card_number")
    @SerializedName("access_card_number")
    private String accessCardNumber;

    /**
     * Kept as the server's text; nothing here parses it or checks its format.
     */
    @ColumnInfo(name = "date_of_birth")
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    private String gender;

    @ColumnInfo(name = "cell_phone")
    @SerializedName("cell_phone")
    private String cellPhone;

    @ColumnInfo(name = "home_phone")
    @SerializedName("home_phone")
    private String homePhone;

    @ColumnInfo(name = "work_phone")
    @SerializedName("work_phone")
    private String workPhone;

    @ColumnInfo(name = "other_phone")
    @SerializedName("other_phone")
    private String otherPhone;

    @ColumnInfo(name = "emergency_phone")
    @SerializedName("emergency_phone")
    private String emergencyPhone;

    @ColumnInfo(name = "emergency_contact")
    @SerializedName("emergency_contact")
    private String emergencyContact;

    @ColumnInfo(name = "emergency_relation")
    @SerializedName("emergency_relation")
    private String emergencyRelation;

    @ColumnInfo(name = "special_needs")
    @SerializedName("special_needs")
    private String specialNeeds;

    /**
     * Integer ids kept as one column; null when the JSON has no such key.
     */
    @ColumnInfo(name = "favorite_locations")
    @SerializedName("favorite_locations")
    private List<Integer> favoriteLocations;

    /**
     * Stored whole in this row's user_groups column, apart from the user_group table that
     * UserGroup maps; hasGroups reads this list.
     */
    @ColumnInfo(name = "user_groups")
    @SerializedName("user_groups")
    private List<UserGroup> userGroups;

    /**
     * Key "is_club_capacity_msg"; false when absent.
     */
    @ColumnInfo(name = "is_club_capacity_msg")
    @SerializedName("is_club_capacity_msg")
    private boolean clubCapacityMsg;

    @ColumnInfo(name = "entity_id")
    @SerializedName("entity_id")
    private String entityId;

    @ColumnInfo(name = "user_package_price")
    @SerializedName("user_package_price")
    private String userPackagePrice;

    /**
     * The field name differs from its key: the column and the JSON key are "twilio_Identity" with
     * that exact case, because Gson matches keys case-sensitively.
     */
    @ColumnInfo(name = "twilio_Identity")
    @SerializedName("twilio_Identity")
    private String deviceRegistrationId;

    /**
     * The key "device_Registered", with its capital R, must match the JSON exactly.
     */
    @ColumnInfo(name = "device_Registered")
    @SerializedName("device_Registered")
    private boolean deviceRegistered;

    /**
     * No annotation, so the column and the JSON key are the camelCase "mobileUserPic", unlike the
     * snake_case keys around it.
     */
    private String mobileUserPic;

    /**
     * The column and the JSON key keep the "is" prefix that the field name drops.
     */
    @ColumnInfo(name = "isCommunitySettingToggleOn")
    @SerializedName("isCommunitySettingToggleOn")
    private boolean communitySettingToggleOn;

    /**
     * Kept whole in this row as the "authorized_Guardians" column, apart from the
     * authorized_Guardians_children table.
     */
    @ColumnInfo(name = "authorized_Guardians")
    @SerializedName("authorized_Guardians")
    private List<AuthorizedGuardians> authorizedGuardians;

    /**
     * Boxed, so an absent key stays null rather than false; unboxing the getter's result in a
     * condition throws NullPointerException when it is null.
     */
    @ColumnInfo(name = "isAuthorizedGuardian")
    @SerializedName("isAuthorizedGuardian")
    private Boolean authorizedGuardian;

    public ProfileInfo() {
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAccessCardNumber() {
        return accessCardNumber;
    }

    public void setAccessCardNumber(String accessCardNumber) {
        this.accessCardNumber = accessCardNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyRelation() {
        return emergencyRelation;
    }

    public void setEmergencyRelation(String emergencyRelation) {
        this.emergencyRelation = emergencyRelation;
    }

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public void setSpecialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public List<Integer> getFavoriteLocations() {
        return favoriteLocations;
    }

    public void setFavoriteLocations(List<Integer> favoriteLocations) {
        this.favoriteLocations = favoriteLocations;
    }

    public List<UserGroup> getUserGroups() {
        return userGroups;
    }

    public void setUserGroups(List<UserGroup> userGroups) {
        this.userGroups = userGroups;
    }

    public boolean isClubCapacityMsg() {
        return clubCapacityMsg;
    }

    public void setClubCapacityMsg(boolean clubCapacityMsg) {
        this.clubCapacityMsg = clubCapacityMsg;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getUserPackagePrice() {
        return userPackagePrice;
    }

    public void setUserPackagePrice(String userPackagePrice) {
        this.userPackagePrice = userPackagePrice;
    }

    public String getDeviceRegistrationId() {
        return deviceRegistrationId;
    }

    public void setDeviceRegistrationId(String deviceRegistrationId) {
        this.deviceRegistrationId = deviceRegistrationId;
    }

    public boolean isDeviceRegistered() {
        return deviceRegistered;
    }

    public void setDeviceRegistered(boolean deviceRegistered) {
        this.deviceRegistered = deviceRegistered;
    }

    public String getMobileUserPic() {
        return mobileUserPic;
    }

    public void setMobileUserPic(String mobileUserPic) {
        this.mobileUserPic = mobileUserPic;
    }

    public boolean isCommunitySettingToggleOn() {
        return communitySettingToggleOn;
    }

    public void setCommunitySettingToggleOn(boolean communitySettingToggleOn) {
        this.communitySettingToggleOn = communitySettingToggleOn;
    }

    public List<AuthorizedGuardians> getAuthorizedGuardians() {
        return authorizedGuardians;
    }

    public void setAuthorizedGuardians(List<AuthorizedGuardians> authorizedGuardians) {
        this.authorizedGuardians = authorizedGuardians;
    }

    /**
     * Returns the boxed value; Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean isAuthorizedGuardian() {
        return authorizedGuardian;
    }

    public void setAuthorizedGuardian(Boolean authorizedGuardian) {
        this.authorizedGuardian = authorizedGuardian;
    }

    /**
     * True when the address line, city, state and zip are all filled in, so the address can be
     * offered as a billing address.
     */
    public boolean areAddressFieldsValid() {
        // Whitespace-only values count as empty, so an address1 of "  " fails the check; address2
        // is not looked at.
        return !isEmpty(address1) && !isEmpty(city) && !isEmpty(state) && !isEmpty(zip);
    }

    /**
     * The address on one line: "address1, address2, city, state zip", leaving out empty parts.
     */
    public String getFormattedAddress() {
        // Example: "12 Oak St", no address2, "Springfield", "IL" and "62701" give "12 Oak St,
        // Springfield, IL 62701"; with an empty state the result is "12 Oak St, Springfield
        // 62701", and with all parts empty it is an empty string.
        StringBuilder formattedAddress = new StringBuilder();
        appendAddressPart(formattedAddress, address1, ", ");
        appendAddressPart(formattedAddress, address2, ", ");
        appendAddressPart(formattedAddress, city, ", ");
        appendAddressPart(formattedAddress, state, ", ");
        // The zip takes a space rather than a comma, so it follows the state as "IL 62701"; on its
        // own it prints with no leading space.
        appendAddressPart(formattedAddress, zip, " ");
        return formattedAddress.toString();
    }

    public boolean hasGroups() {
        // False both for a null list and for an empty one.
        return userGroups != null && !userGroups.isEmpty();
    }

    private static void appendAddressPart(StringBuilder address, String part, String separator) {
        if (isEmpty(part)) {
            return;
        }
        // The separator goes before a part only when something already precedes it, so the result
        // never starts or ends with a separator.
        if (address.length() > 0) {
            address.append(separator);
        }
        // Parts are appended as given, without trimming, so surrounding spaces inside a field show
        // in the result.
        address.append(part);
    }

    private static boolean isEmpty(String value) {
        // Null, empty and whitespace-only strings all count as empty.
        return value == null || value.trim().isEmpty();
    }
}
