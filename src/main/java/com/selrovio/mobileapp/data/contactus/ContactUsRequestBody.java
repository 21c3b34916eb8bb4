/*
 * Builds a contact message field by field through setters alone; nothing in this class reads the
 * values back.
 */
package com.selrovio.mobileapp.data.contactus;

/**
 * The request body of a contact us message.
 */
public class ContactUsRequestBody {

    /**
     * Primitive ints, so a location or subject that was never set goes out as 0.
     */
    private int locationId;
    private String name;
    private String email;
    private String phone;
    private int subjectId;
    private String message;
    /**
     * False unless setMemberCopy(true) is called.
     */
    private boolean memberCopy;

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMemberCopy(boolean memberCopy) {
        this.memberCopy = memberCopy;
    }
}
