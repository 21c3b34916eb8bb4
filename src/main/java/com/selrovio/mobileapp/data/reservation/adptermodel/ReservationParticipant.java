/*
 * Represents one participant row in the participant list, built either from separate values or
 * from a SavedParticipant, and turned back into one by toSavedParticipant. Besides its plain
 * fields it derives display values: a comma-joined location, and the name padding and remove-icon
 * margin, chosen by whether a picture URL or a status is present. Identity goes by list type and
 * id, falling back to name when both sides have id -1.
 */
package com.selrovio.mobileapp.data.reservation.adptermodel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.TextUtil;

public class ReservationParticipant extends ParticipantListItem {

    private int id;
    private String name;
    private String pictureUrl;
    private String homeClub;
    private String city;
    private String state;
    private String zip;
    private String status;
    /**
     * Set once during construction from the runtime class's getType override, before any
     * constructor body runs; for this class it is 3. equals compares it, so items with different
     * type codes never match.
     */
    private final int TYPE = getType();

    public ReservationParticipant() {
    }

    public ReservationParticipant(int id, String name, String pictureUrl, String homeClub, String city,
                                  String state, String zip, String status) {
        this.id = id;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.homeClub = homeClub;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.status = status;
    }

    /**
     * Copies every SavedParticipant field in order, with getPicture mapped to pictureUrl. Together
     * with toSavedParticipant this gives a round trip over the same eight values.
     */
    public ReservationParticipant(SavedParticipant savedParticipant) {
        this(savedParticipant.getId(), savedParticipant.getName(), savedParticipant.getPicture(),
                savedParticipant.getHomeClub(), savedParticipant.getCity(), savedParticipant.getState(),
                savedParticipant.getZip(), savedParticipant.getStatus());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getHomeClub() {
        return homeClub;
    }

    public void setHomeClub(String homeClub) {
        this.homeClub = homeClub;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Joins the non-empty parts among city, state and zip, in that order, with ", ", skipping any
     * part that TextUtil.isEmpty reports as empty. For example, city "A", an empty state and zip
     * "B" give "A, B", and all three empty give "".
     */
    public String getLocation() {
        StringBuilder locationBuilder = new StringBuilder();
        if (!TextUtil.isEmpty(city)) {
            locationBuilder.append(city);
            if (!TextUtil.isEmpty(state)) {
                locationBuilder.append(", ").append(state);
            }
            if (!TextUtil.isEmpty(zip)) {
                locationBuilder.append(", ").append(zip);
            }
        } else if (!TextUtil.isEmpty(state)) {
            locationBuilder.append(state);
            if (!TextUtil.isEmpty(zip)) {
                locationBuilder.append(", ").append(zip);
            }
        } else if (!TextUtil.isEmpty(zip)) {
            locationBuilder.append(zip);
        }
        return locationBuilder.toString();
    }

    /**
     * True when there is a picture URL or a status to show. The padding and margin getters below
     * choose their dimension resource from this result.
     */
    public boolean isImageContainerVisible() {
        return !TextUtil.isEmpty(pictureUrl) || !TextUtil.isEmpty(status);
    }

    public float getNameViewPaddingEnd() {
        return isImageContainerVisible()
                ? AppAdapter.resources().getDimension(R.dimen.participant_name_padding_with_status)
                : AppAdapter.resources().getDimension(R.dimen.participant_name_padding_no_status);
    }

    public float getRemoveIconMarginStart() {
        return isImageContainerVisible()
                ? AppAdapter.resources().getDimension(R.dimen.participant_remove_icon_padding_with_status)
                : AppAdapter.resources().getDimension(R.dimen.participant_remove_icon_padding_no_status);
    }

    public SavedParticipant toSavedParticipant() {
        return new SavedParticipant(id, name, pictureUrl, homeClub, city, state, zip, status);
    }

    /**
     * Returns this same instance, not a copy, so changes made through the result change this
     * participant.
     */
    public ReservationParticipant toSelectedReservationParticipant() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReservationParticipant)) return false;

        ReservationParticipant that = (ReservationParticipant) o;
        if (TYPE != that.TYPE) return false;
        // participants without an id are compared by name
        if (id == -1 && that.id == -1) {
            return name != null ? name.equals(that.name) : that.name == null;
        }

        // Otherwise the ids decide: if only one side has id -1 the ids differ and the items are
        // unequal.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Hashes only TYPE and id, so equal items always get equal hashes. Type 3 with id 7 gives
        // 31*3+7 = 100, and every id -1 item of type 3 shares 92 whatever its name.
        int result = TYPE;
        result = 31 * result + id;
        return result;
    }

    @Override
    public String toString() {
        return "ReservationParticipant{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", homeClub='" + homeClub + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zip='" + zip + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    @Override
    public int getType() {
        return 3;
    }
}
