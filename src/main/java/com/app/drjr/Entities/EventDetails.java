/*
 * Holds one event's summary fields as plain strings, with a getter and setter for each and no
 * logic or checks between them. It implements Serializable, so an instance can be written through
 * Java serialization, for example as an Intent or Bundle extra. Every field is null until its
 * setter runs.
 */
package com.app.drjr.Entities;

import java.io.Serializable;

public class EventDetails implements Serializable{
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors. The capitalised Title and Favorite are ordinary fields like the rest.
     */
    String eventname, eventimage, eventid, eventdescription, Title, eventaddress;
    String eventsdate, eventedate, event_type, eventpostname, Favorite, eventcancelstatus,
            eventuser, eventstatus;

    public String getEventname() { return eventname; }

    public void setEventname(String eventname) { this.eventname = eventname; }

    public String getEventid() { return eventid; }

    public void setEventid(String eventid) { this.eventid = eventid; }

    public String getEventdescription() { return eventdescription; }

    public void setEventdescription(String eventdescription) { this.eventdescription = eventdescription; }

    public String getTitle() { return Title; }

    public void setTitle(String Title) { this.Title = Title; }

    public String getEventaddress() { return eventaddress; }

    public void setEventaddress(String eventaddress) { this.eventaddress = eventaddress; }

    public String getEventsdate() { return eventsdate; }

    public void setEventsdate(String eventsdate) { this.eventsdate = eventsdate; }

    public String getEventedate() { return eventedate; }

    public void setEventedate(String eventedate) { this.eventedate = eventedate; }

    public String getEvent_type() { return event_type; }

    public void setEvent_type(String event_type) { this.event_type = event_type; }

    public String getEventpostname() { return eventpostname; }

    public void setEventpostname(String eventpostname) { this.eventpostname = eventpostname; }

    public String getEventimage() {
        return eventimage;
    }

    public void setEventimage(String eventimage) {
        this.eventimage = eventimage;
    }

    /**
     * The Status, CancelStatus and User accessors use camel case, but they read and write the
     * all-lowercase fields eventstatus, eventcancelstatus and eventuser.
     */
    public String getEventStatus() {
        return eventstatus;
    }

    public void setEventStatus(String eventstatus) {
        this.eventstatus = eventstatus;
    }

    public String getFavorite() {
        return Favorite;
    }

    public void setFavorite(String Favorite) {
        this.Favorite = Favorite;
    }

    public String getEventCancelStatus() { return eventcancelstatus; }

    public void setEventCancelStatus(String eventcancelstatus) { this.eventcancelstatus = eventcancelstatus; }

    public String getEventUser() { return eventuser; }

    public void setEventUser(String eventuser) { this.eventuser = eventuser; }

    /**
     * Spot is declared after the accessors but is an ordinary instance field like the others. It
     * stays null until setSpot runs.
     */
    String Spot;

    public String getSpot() {
        return Spot;
    }

    public void setSpot(String Spot) {
        this.Spot = Spot;
    }
}
