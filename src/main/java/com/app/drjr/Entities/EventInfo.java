/*
 * Carries the full detail record of one event as mutable fields. Scalar values are strings, and
 * the faculty and association entries are string lists. Each field is reached through a plain
 * getter and setter with no validation, so any value, including null, is stored as given. Unlike
 * the summary entity in this package, it does not implement Serializable, so it cannot be written
 * through Java serialization.
 */
package com.app.drjr.Entities;

import java.util.ArrayList;

public class EventInfo {
    String Title, EventImage, organizer_name, description;
    String credit_points, abstract_email, abstract_date, council_name, UserID, UserName;
    String UserImage, EventID, Favorite, eventuser, eventstatus, eventlink;
    /**
     * The four lists are stored by reference. Setters keep the list passed in, and getters hand
     * back that same list, so a caller's changes through either show up in this object.
     */
    ArrayList<String> faculty_name, faculty_position, association_name, association_id;
    String status_attendee;
    String eventregistration, eventaccomodation;

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * eventtype, end_date and start_date are declared between accessors. The dates are kept as
     * strings, and no format is imposed here.
     */
    String eventtype, end_date, start_date;

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * address is declared after its accessors but behaves like every other field and starts as
     * null.
     */
    String address;


    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getEventImage() {
        return EventImage;
    }

    public void setEventImage(String EventImage) {
        this.EventImage = EventImage;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String UserImage) {
        this.UserImage = UserImage;
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String EventID) {
        this.EventID = EventID;
    }

    public String getFavorite() {
        return Favorite;
    }

    public void setFavorite(String Favorite) {
        this.Favorite = Favorite;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * The parameter is named User_ID, but the value is stored in the UserID field.
     */
    public void setUserID(String User_ID) {
        this.UserID = User_ID;
    }

    public String getOrganizer_name() {
        return organizer_name;
    }

    public void setOrganizer_name(String organizer_name) {
        this.organizer_name = organizer_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCredit_points() {
        return credit_points;
    }

    public void setCredit_points(String credit_points) {
        this.credit_points = credit_points;
    }

    public String getCouncil_name() {
        return council_name;
    }

    public void setCouncil_name(String council_name) {
        this.council_name = council_name;
    }

    public String getAbstract_date() {
        return abstract_date;
    }

    public void setAbstract_date(String abstract_date) {
        this.abstract_date = abstract_date;
    }

    public String getAbstract_email() {
        return abstract_email;
    }

    public void setAbstract_email(String abstract_email) {
        this.abstract_email = abstract_email;
    }

    /**
     * The Attendee_Status accessors read and write the field status_attendee.
     */
    public String getAttendee_Status() {
        return status_attendee;
    }

    public void setAttendee_Status(String status_attendee) {
        this.status_attendee = status_attendee;
    }

    public ArrayList<String> getFaculty_name() {
        return faculty_name;
    }

    public void setFaculty_name(ArrayList<String> faculty_name) {
        this.faculty_name = faculty_name;
    }

    public ArrayList<String> getFaculty_position() {
        return faculty_position;
    }

    public void setFaculty_position(ArrayList<String> faculty_position) {
        this.faculty_position = faculty_position;
    }

    public ArrayList<String> getAssociation_name() {
        return association_name;
    }

    public void setAssociation_name(ArrayList<String> association_name) {
        this.association_name = association_name;
    }

    public ArrayList<String> getAssociation_id() {
        return association_id;
    }

    public void setAssociation_id(ArrayList<String> association_id) {
        this.association_id = association_id;
    }

    public String getEventStatus() {
        return eventstatus;
    }

    public void setEventStatus(String eventstatus) {
        this.eventstatus = eventstatus;
    }

    public String getEventUser() { return eventuser; }

    public void setEventUser(String eventuser) { this.eventuser = eventuser; }

    public String getEventType() {
        return eventtype;
    }

    /**
     * Despite the parameter name, the argument goes into eventtype. The eventuser field is set
     * only by setEventUser.
     */
    public void setEventType(String eventuser) {
        this.eventtype = eventuser;
    }

    String Spot;

    public String getSpot() {
        return Spot;
    }

    public void setSpot(String Spot) {
        this.Spot = Spot;
    }
    /**
     * getLink and setLink read and write the eventlink field.
     */
    public String getLink() {
        return eventlink;
    }

    public void setLink(String eventlink) {
        this.eventlink = eventlink;
    }
    /**
     * The accomodation and registration accessors map to eventaccomodation and eventregistration.
     */
    public String getAccomodation() {
        return eventaccomodation;
    }

    public void setAccomodation(String eventaccomodation) {
        this.eventaccomodation = eventaccomodation;
    }
    public String getEventRegistration() {
        return eventregistration;
    }

    public void setEventRegistration(String eventregistration) {
        this.eventregistration = eventregistration;
    }
}
