package com.app.drjr.Entities;

/**
 * Holds a qualification id and name pair. Both stay null until set.
 */
public class Qualification {
    String quaid, quaname;

    public String getQuaid() {
        return quaid;
    }

    public void setQuaid(String quaid) {
        this.quaid = quaid;
    }

    public String getQuaname() {
        return quaname;
    }

    public void setQuaname(String quaname) {
        this.quaname = quaname;
    }
}
