package com.app.drjr.Entities;

/**
 * Holds a city id and name pair. Both stay null until set.
 */
public class CityDetails {
    String cityid, cityname;

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }
}
