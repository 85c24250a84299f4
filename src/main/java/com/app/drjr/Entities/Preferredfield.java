/*
 * Pairs a preferred-field id with its name, both stored as strings through plain accessors with no
 * checks. Each starts as null.
 */
package com.app.drjr.Entities;

public class Preferredfield {
    String preferredid, preferredname;

    public String getPreferredid() {
        return preferredid;
    }

    public void setPreferredid(String preferredid) {
        this.preferredid = preferredid;
    }

    public String getPreferredname() {
        return preferredname;
    }

    public void setPreferredname(String preferredname) {
        this.preferredname = preferredname;
    }
}
