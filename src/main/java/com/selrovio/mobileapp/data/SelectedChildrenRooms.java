/*
 * Holds one child's room choice as plain mutable fields, each read and written through its own
 * getter and setter pair, with no checks on the values.
 */
package com.selrovio.mobileapp.data;

/**
 * The room chosen for one child in a childcare sign-up.
 */
public class SelectedChildrenRooms {

    /**
     * Boxed, so it can be null until set, unlike roomId, which starts at 0.
     */
    private Integer childId;
    private int roomId;
    private String roomName;

    public Integer getChildId() {
        return childId;
    }

    public void setChildId(Integer childId) {
        this.childId = childId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
