package com.app.drjr.Entities;

/**
 * Holds an association id and name pair. Both stay null until set.
 */
public class Association {
    String assid, assname;

    public String getAssid() {
        return assid;
    }

    public void setAssid(String assid) {
        this.assid = assid;
    }

    public String getAssname() {
        return assname;
    }

    public void setAssname(String assname) {
        this.assname = assname;
    }
}
