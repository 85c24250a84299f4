/*
 * Carries one user's profile as String properties, each with a getter and a setter that simply
 * store and return the value. Nothing here validates, converts or links fields to each other.
 * Values that look numeric, such as the phone number, council number and credit, are kept as text
 * exactly as they were set.
 */
package com.app.drjr.Entities;

/**
 * Holds the profile of a user as read from the web service. Which fields are filled depends on
 * the user type.
 */
public class ProfileDetails {
    /**
     * Every field starts as "", so callers can compare any getter's value without a null check.
     */
    String user_type = "", surname = "", first_name = "", middle_name = "", last_name = "",
            email = "", credit = "", association_name = "", hospital_name = "", college_name = "",
            gender = "", qualification = "", qualification_name = "", additional_qualification = "",
            prefered_field = "", practice_field = "", state = "", city = "", address = "",
            current_position = "", council_number = "", phone_number = "", association = "",
            zone = "", web = "", degree = "", person_incharge = "", address_other = "";

    /**
     * The user image alone stays null until set, because callers test it for null before loading it.
     */
    String userImage;

    /**
     * Like every getter here, this returns the value exactly as last set. A setter given null
     * makes the field null, which breaks the empty-string default.
     */
    public String getUser_type() {
        return user_type;
    }

    /**
     * There is no check on the value, so any string is stored, including one that matches no user
     * type.
     */
    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getFirst_name() {
        return first_name;
    }

    /**
     * first_name, middle_name and last_name are kept apart from surname, and nothing here combines
     * them into a full name.
     */
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    /**
     * This returns null until setUserImage runs, unlike every other getter here, whose field
     * starts as "".
     */
    public String getUserImage() {
        return userImage;
    }

    /**
     * Passing "" makes the image non-null, so a null test alone would treat it as present.
     */
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCredit() {
        return credit;
    }

    /**
     * Credit is stored as text, so any arithmetic on it needs parsing by the caller, which may
     * fail on "".
     */
    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getAssociation_name() {
        return association_name;
    }

    /**
     * association_name and association are independent fields, and setting one leaves the other as
     * it was.
     */
    public void setAssociation_name(String association_name) {
        this.association_name = association_name;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getQualification_name() {
        return qualification_name;
    }

    /**
     * qualification_name is stored separately from qualification, and neither setter updates the
     * other.
     */
    public void setQualification_name(String qualification_name) {
        this.qualification_name = qualification_name;
    }

    public String getAdditional_qualification() {
        return additional_qualification;
    }

    public void setAdditional_qualification(String additional_qualification) {
        this.additional_qualification = additional_qualification;
    }

    public String getPrefered_field() {
        return prefered_field;
    }

    public void setPrefered_field(String prefered_field) {
        this.prefered_field = prefered_field;
    }

    public String getPractice_field() {
        return practice_field;
    }

    public void setPractice_field(String practice_field) {
        this.practice_field = practice_field;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurrent_position() {
        return current_position;
    }

    public void setCurrent_position(String current_position) {
        this.current_position = current_position;
    }

    public String getCouncil_number() {
        return council_number;
    }

    public void setCouncil_number(String council_number) {
        this.council_number = council_number;
    }

    public String getPhone_number() {
        return phone_number;
    }

    /**
     * The number is stored as given, with no normalising of digits, spaces or separators.
     */
    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getAssociation() {
        return association;
    }

    public void setAssociation(String association) {
        this.association = association;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getPerson_incharge() {
        return person_incharge;
    }

    public void setPerson_incharge(String person_incharge) {
        this.person_incharge = person_incharge;
    }

    public String getAddress_other() {
        return address_other;
    }

    /**
     * address_other is independent of address, so both can hold different text at once.
     */
    public void setAddress_other(String address_other) {
        this.address_other = address_other;
    }
}
