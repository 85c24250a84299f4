/*
 * A plain holder for one event contact's name, phone number, email and description, each kept as a
 * String with no checks, trimming or formatting.
 */
package com.app.drjr.Entities;

/**
 * Holds one contact person of an event. Every field stays null until its setter runs.
 */
public class Contact {
    /**
     * Setters accept any value, null included, and getters return it unchanged, so the phone
     * number and email are never validated here.
     */
    String contactname, contactphnno, contactemail, contactdesc;

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public String getContactphnno() {
        return contactphnno;
    }

    public void setContactphnno(String contactphnno) {
        this.contactphnno = contactphnno;
    }

    public String getContactemail() {
        return contactemail;
    }

    public void setContactemail(String contactemail) {
        this.contactemail = contactemail;
    }

    public String getContactdesc() {
        return contactdesc;
    }

    public void setContactdesc(String contactdesc) {
        this.contactdesc = contactdesc;
    }
}
