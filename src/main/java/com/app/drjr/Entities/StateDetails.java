package com.app.drjr.Entities;

/**
 * Holds a state id and name pair. Both stay null until set. The filter screens also use it for
 * colleges and preferred fields.
 */
public class StateDetails {
    String stateid, statename;

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }
}
