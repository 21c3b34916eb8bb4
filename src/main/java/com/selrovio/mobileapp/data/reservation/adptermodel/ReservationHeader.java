/*
 * Models a header row in the participant list that carries only a title. Equality and hashing
 * follow that title, and the row reports list type code 0.
 */
package com.selrovio.mobileapp.data.reservation.adptermodel;

public class ReservationHeader extends ParticipantListItem {

    private static String RECENT_TITLE = "Recent";
    private String title;

    public ReservationHeader() {
    }

    public ReservationHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True only when the title equals "Recent" exactly, case included. A null title yields false.
     */
    public boolean isRecent() {
        return RECENT_TITLE.equals(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReservationHeader)) return false;

        ReservationHeader that = (ReservationHeader) o;

        // Null-safe, so two headers with null titles are equal, which matches hashCode returning 0
        // for a null title.
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ReservationHeader{" +
                "title='" + title + '\'' +
                '}';
    }

    @Override
    public int getType() {
        return 0;
    }
}
