package com.app.drjr.Entities;

/**
 * Holds a college id and name pair. Both stay null until set.
 */
public class College {
    String collegeid, collegename;

    public String getCollegeid() {
        return collegeid;
    }

    public void setCollegeid(String collegeid) {
        this.collegeid = collegeid;
    }

    public String getCollegename() {
        return collegename;
    }

    public void setCollegename(String collegename) {
        this.collegename = collegename;
    }
}
