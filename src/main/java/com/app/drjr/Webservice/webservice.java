/*
 * Turns each backend operation into one blocking HTTP POST. A public method builds a fresh Form,
 * whose chained add calls URL-encode each name and value into one StringBuilder. The private post
 * joins server() with the operation name into the address and hands the finished body to the
 * static post, which opens the connection, writes the body and reads the whole reply as UTF-8
 * text. The class has no fields, so calls share nothing but the system property that server()
 * reads, and one instance can serve any number of calls. Errors inside the HTTP exchange are
 * logged and turned into "", but a short value list given to addPasses throws before any
 * connection is opened.
 */
package com.app.drjr.Webservice;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Client of the app's backend. Each method posts its arguments as form fields, named after its
 * parameters, to server()/methodName and returns the reply body as it is. The callers run it from
 * AsyncTask.doInBackground, so the calls block. It never returns null: a failed call gives "".
 */
public class webservice {

    /**
     * The backend's address, the one setting of the client: the system property "drjr.server",
     * else the app's own site.
     */
    public static String server() {
        // The property is read again on every call and nothing is cached, so setting it at run
        // time changes where the next post goes. The value is used as a plain prefix: a value
        // ending in "/" gives a double slash, as in "base//checkLogin", because the private post
        // always inserts one.
        return System.getProperty("drjr.server", "https://events.example/webservice");
    }

    /** Replies with the user id, or "Invalid" for an unknown e-mail or a wrong password. */
    public String checkLogin(String email, String password) {
        // Both values travel in the request body, not in the address, so they never appear in the
        // URL that the failure messages print. The e-mail is sent before the password, and each is
        // percent-encoded on its own.
        return post("checkLogin", new Form().add("email", email).add("password", password));
    }

    /**
     * A null e-mail is not dropped: the body becomes "email=" with an empty value, and the request
     * is still sent.
     */
    public String checkForgotPassword(String email) {
        return post("checkForgotPassword", new Form().add("email", email));
    }

    /**
     * Sends the same single userid field as getUserInfo below; only the endpoint path differs, so
     * the two replies can differ even for the same id.
     */
    public String getUserHeaderInfo(String userid) {
        return post("getUserHeaderInfo", new Form().add("userid", userid));
    }

    /**
     * The userid is sent as text with no check that it is numeric or non-empty.
     */
    public String getUserInfo(String userid) {
        return post("getUserInfo", new Form().add("userid", userid));
    }

    /**
     * Whatever string is given is percent-encoded as form data, so for example "a+b/" goes out as
     * "image=a%2Bb%2F" and the server receives the original characters back.
     */
    public String getImageSize(String image) {
        return post("getImageSize", new Form().add("image", image));
    }

    /**
     * No fields are added, so the Form body stays empty and the POST carries a zero-length body;
     * the endpoint path alone selects the reply.
     */
    public String getQualificationDetails() {
        return post("getQualificationDetails", new Form());
    }

    /**
     * Empty body, like getQualificationDetails; the reply text is returned without parsing.
     */
    public String getCollegeDetails() {
        return post("getCollegeDetails", new Form());
    }

    /**
     * Empty body; a failed call returns "", which a caller cannot tell apart from an empty reply.
     */
    public String getAssociationDetails() {
        return post("getAssociationDetails", new Form());
    }

    /**
     * Empty body; the path segment is the literal "getPreferredDetails".
     */
    public String getPreferredDetails() {
        return post("getPreferredDetails", new Form());
    }

    /**
     * Empty body; the reply text is returned as received.
     */
    public String getStateDetails() {
        return post("getStateDetails", new Form());
    }

    /**
     * The stateid is the only field and is passed as text; no check ties it to any value seen
     * earlier.
     */
    public String getcityDetails(String stateid) {
        return post("getcityDetails", new Form().add("stateid", stateid));
    }

    /**
     * Twenty fields go out in parameter order, from prefix through action. Both password and
     * confirm_password are posted exactly as given, and no comparison between them is made here. A
     * null argument still sends its field name with an empty value.
     */
    public String createRegister(String prefix, String first_name, String middle_name, String last_name, String gender, String additional_qualification, String qualification, String prefered_field, String practice_field, String image, String state, String city, String address, String current_position, String council_number, String email, String password, String confirm_password, String phone_number, String action) {
        // Field order in the body follows the chain of add calls, not any order the server might
        // expect. Reordering the calls changes only the body layout, because each value keeps its
        // own name.
        return post("createRegister", new Form().add("prefix", prefix).add("first_name", first_name).add("middle_name", middle_name).add("last_name", last_name).add("gender", gender).add("additional_qualification", additional_qualification).add("qualification", qualification).add("prefered_field", prefered_field).add("practice_field", practice_field).add("image", image).add("state", state).add("city", city).add("address", address).add("current_position", current_position).add("council_number", council_number).add("email", email).add("password", password).add("confirm_password", confirm_password).add("phone_number", phone_number).add("action", action));
    }

    /**
     * Thirteen fields, ending with image and action; web and zone are plain strings with no format
     * check.
     */
    public String createRegisterAssociation(String association, String zone, String web, String phone_number, String prefered_field, String state, String city, String address, String email, String password, String confirm_password, String image, String action) {
        // Each add call both encodes and appends, so a value such as "a&b" cannot break the body:
        // it is sent as "a%26b".
        return post("createRegisterAssociation", new Form().add("association", association).add("zone", zone).add("web", web).add("phone_number", phone_number).add("prefered_field", prefered_field).add("state", state).add("city", city).add("address", address).add("email", email).add("password", password).add("confirm_password", confirm_password).add("image", image).add("action", action));
    }

    /**
     * Twelve fields; phone_number comes after confirm_password here, unlike in the association
     * form.
     */
    public String createRegisterHospital(String hospital_name, String web, String prefered_field, String image, String state, String city, String address, String email, String password, String confirm_password, String phone_number, String action) {
        return post("createRegisterHospital", new Form().add("hospital_name", hospital_name).add("web", web).add("prefered_field", prefered_field).add("image", image).add("state", state).add("city", city).add("address", address).add("email", email).add("password", password).add("confirm_password", confirm_password).add("phone_number", phone_number).add("action", action));
    }

    /**
     * Eleven fields, the smallest of the registration forms; the college name is sent as given.
     */
    public String createRegisterCollege(String college_name, String prefered_field, String image, String state, String city, String address, String email, String password, String confirm_password, String phone_number, String action) {
        return post("createRegisterCollege", new Form().add("college_name", college_name).add("prefered_field", prefered_field).add("image", image).add("state", state).add("city", city).add("address", address).add("email", email).add("password", password).add("confirm_password", confirm_password).add("phone_number", phone_number).add("action", action));
    }

    /**
     * Thirteen fields; unlike createRegister there are no state, city, address or phone fields,
     * and degree and college_name take their place.
     */
    public String createRegisterStudent(String prefix, String first_name, String middle_name, String last_name, String gender, String degree, String college_name, String prefered_field, String image, String email, String password, String confirm_password, String action) {
        return post("createRegisterStudent", new Form().add("prefix", prefix).add("first_name", first_name).add("middle_name", middle_name).add("last_name", last_name).add("gender", gender).add("degree", degree).add("college_name", college_name).add("prefered_field", prefered_field).add("image", image).add("email", email).add("password", password).add("confirm_password", confirm_password).add("action", action));
    }

    /**
     * The endpoint literal keeps the capital C of the method name; renaming the Java method does
     * not change the path, but editing the string does.
     */
    public String CreateRegisterOther(String org_name, String person_incharge, String address_other, String gender, String image, String state, String city, String address, String email, String password, String confirm_password, String phone_number, String action) {
        return post("CreateRegisterOther", new Form().add("org_name", org_name).add("person_incharge", person_incharge).add("address_other", address_other).add("gender", gender).add("image", image).add("state", state).add("city", city).add("address", address).add("email", email).add("password", password).add("confirm_password", confirm_password).add("phone_number", phone_number).add("action", action));
    }

    /**
     * Sends old_password, new_password and userid in that order; nothing here checks that the new
     * password differs from the old one.
     */
    public String createReset(String old_password, String new_password, String userid) {
        return post("createReset", new Form().add("old_password", old_password).add("new_password", new_password).add("userid", userid));
    }

    /**
     * Posts the association fields of createRegisterAssociation without email, password,
     * confirm_password and action, with userid first.
     */
    public String updateProfile(String userid, String association, String zone, String web, String phone_number, String prefered_field, String state, String city, String address, String image) {
        return post("updateProfile", new Form().add("userid", userid).add("association", association).add("zone", zone).add("web", web).add("phone_number", phone_number).add("prefered_field", prefered_field).add("state", state).add("city", city).add("address", address).add("image", image));
    }

    /**
     * Seventeen fields with userid first; qualification comes before additional_qualification, the
     * reverse of createRegister, and there are no e-mail or password fields.
     */
    public String updateIndividualProfile(String userid, String prefix, String first_name, String middle_name, String last_name, String gender, String qualification, String additional_qualification, String current_position, String council_number, String phone_number, String prefered_field, String practice_field, String state, String city, String address, String image) {
        return post("updateIndividualProfile", new Form().add("userid", userid).add("prefix", prefix).add("first_name", first_name).add("middle_name", middle_name).add("last_name", last_name).add("gender", gender).add("qualification", qualification).add("additional_qualification", additional_qualification).add("current_position", current_position).add("council_number", council_number).add("phone_number", phone_number).add("prefered_field", prefered_field).add("practice_field", practice_field).add("state", state).add("city", city).add("address", address).add("image", image));
    }

    /**
     * Adds qualification and additional_qualification, which createRegisterStudent does not send,
     * alongside degree and college_name.
     */
    public String updateStudentProfile(String userid, String prefix, String first_name, String middle_name, String last_name, String gender, String degree, String qualification, String additional_qualification, String prefered_field, String college_name, String image) {
        return post("updateStudentProfile", new Form().add("userid", userid).add("prefix", prefix).add("first_name", first_name).add("middle_name", middle_name).add("last_name", last_name).add("gender", gender).add("degree", degree).add("qualification", qualification).add("additional_qualification", additional_qualification).add("prefered_field", prefered_field).add("college_name", college_name).add("image", image));
    }

    /**
     * Nine fields, the hospital registration set without the e-mail, password and action fields,
     * plus userid.
     */
    public String updateHospitalProfile(String userid, String hospital_name, String web, String prefered_field, String phone_number, String state, String city, String address, String image) {
        return post("updateHospitalProfile", new Form().add("userid", userid).add("hospital_name", hospital_name).add("web", web).add("prefered_field", prefered_field).add("phone_number", phone_number).add("state", state).add("city", city).add("address", address).add("image", image));
    }

    /**
     * Eight fields; the college name can be changed along with the contact and location fields.
     */
    public String updateCollegeProfile(String userid, String college_name, String prefered_field, String phone_number, String state, String city, String address, String image) {
        return post("updateCollegeProfile", new Form().add("userid", userid).add("college_name", college_name).add("prefered_field", prefered_field).add("phone_number", phone_number).add("state", state).add("city", city).add("address", address).add("image", image));
    }

    /**
     * Sends both address and address_other, in that order, after state and city.
     */
    public String updateOtherProfile(String userid, String org_name, String person_incharge, String phone_number, String state, String city, String address, String address_other, String image) {
        return post("updateOtherProfile", new Form().add("userid", userid).add("org_name", org_name).add("person_incharge", person_incharge).add("phone_number", phone_number).add("state", state).add("city", city).add("address", address).add("address_other", address_other).add("image", image));
    }

    /**
     * Single userid field; the reply body is handed back unparsed.
     */
    public String getMyNotification(String userid) {
        return post("getMyNotification", new Form().add("userid", userid));
    }

    /**
     * Four fields; differs from CreateContactSubmit only in naming its third field "question"
     * instead of "subject" and in the path.
     */
    public String CreateHelpSubmit(String name, String email, String question, String message) {
        return post("CreateHelpSubmit", new Form().add("name", name).add("email", email).add("question", question).add("message", message));
    }

    /**
     * Message text is form-encoded, so a line break in it travels as "%0A" and spaces as "+".
     */
    public String CreateContactSubmit(String name, String email, String subject, String message) {
        return post("CreateContactSubmit", new Form().add("name", name).add("email", email).add("subject", subject).add("message", message));
    }

    /**
     * Single userid field; the three event list calls below differ only in their endpoint path.
     */
    public String getEventForYouDetails(String userid) {
        return post("getEventForYouDetails", new Form().add("userid", userid));
    }

    /**
     * Same body as getEventForYouDetails with a different path.
     */
    public String getEventDetails(String userid) {
        return post("getEventDetails", new Form().add("userid", userid));
    }

    /**
     * Same body shape again; the path selects the favourite list.
     */
    public String getFavoriteEventDetails(String userid) {
        return post("getFavoriteEventDetails", new Form().add("userid", userid));
    }

    /**
     * Each call posts again; nothing here remembers that an event was already added, so a repeated
     * call sends the same pair twice.
     */
    public String addMyFavoriteEvent(String userid, String eventid) {
        return post("addMyFavoriteEvent", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Same userid and eventid pair as addMyFavoriteEvent, sent to a different path.
     */
    public String addMyCalendar(String userid, String eventid) {
        return post("addMyCalendar", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Nine filter fields; userid is the fifth argument, not the first, so callers must keep this
     * order. An unset filter passed as null is still sent, as an empty value.
     */
    public String getEventFilterDetails(String search, String state, String city, String medical, String userid, String prefered_field, String college, String duration, String type) {
        return post("getEventFilterDetails", new Form().add("search", search).add("state", state).add("city", city).add("medical", medical).add("userid", userid).add("prefered_field", prefered_field).add("college", college).add("duration", duration).add("type", type));
    }

    /**
     * The three filter calls here and below send the same four fields in the same order and differ
     * only in path.
     */
    public String getFavoriteEventFilterDetails(String search, String prefered_field, String duration, String userid) {
        return post("getFavoriteEventFilterDetails", new Form().add("search", search).add("prefered_field", prefered_field).add("duration", duration).add("userid", userid));
    }

    /**
     * Same four fields as getFavoriteEventFilterDetails, in the order search, prefered_field,
     * duration, userid.
     */
    public String getMyEventFilterDetails(String search, String prefered_field, String duration, String userid) {
        return post("getMyEventFilterDetails", new Form().add("search", search).add("prefered_field", prefered_field).add("duration", duration).add("userid", userid));
    }

    /**
     * Same four fields; the path names the subscribed list.
     */
    public String getSubscribedUpEventFilterDetails(String search, String prefered_field, String duration, String userid) {
        return post("getSubscribedUpEventFilterDetails", new Form().add("search", search).add("prefered_field", prefered_field).add("duration", duration).add("userid", userid));
    }

    /** Replies with the id of the new event. */
    public String CreateEvent(String userid, String title, String organizer, String start_date, String start_time, String end_date, String end_time, String image, String state, String city, String address, String venue, String location, String role, String accomodation, String registration, String event_type, String spot_registration, String medical_dental, String college, String council_name, String prefered_field, String abstract_date, String abstract_email, String last_date, String credit_points, String web_link, String payout, String bank_details, String cheque_details, String account_details) {
        // Thirty-one fields with userid first. Dates, times and amounts are posted as the strings
        // given, with no parsing or format check here, and the two spellings accomodation and
        // prefered_field are the field names the body carries.
        return post("CreateEvent", new Form().add("userid", userid).add("title", title).add("organizer", organizer).add("start_date", start_date).add("start_time", start_time).add("end_date", end_date).add("end_time", end_time).add("image", image).add("state", state).add("city", city).add("address", address).add("venue", venue).add("location", location).add("role", role).add("accomodation", accomodation).add("registration", registration).add("event_type", event_type).add("spot_registration", spot_registration).add("medical_dental", medical_dental).add("college", college).add("council_name", council_name).add("prefered_field", prefered_field).add("abstract_date", abstract_date).add("abstract_email", abstract_email).add("last_date", last_date).add("credit_points", credit_points).add("web_link", web_link).add("payout", payout).add("bank_details", bank_details).add("cheque_details", cheque_details).add("account_details", account_details));
    }

    /**
     * Each list becomes repeated fields: with names ["A","B"] and positions ["X","Y"] the body
     * reads eventid=..&faculty_name=A&faculty_name=B&faculty_position=X&faculty_position=Y.
     */
    public String CreateFacultyEvent(String eventid, ArrayList<String> faculty_name, ArrayList<String> faculty_position) {
        // All names are appended before all positions, so pairing is by occurrence index only; the
        // two lists are not checked to have the same length, and a null list adds no fields at
        // all.
        return post("CreateFacultyEvent", new Form().add("eventid", eventid).addAll("faculty_name", faculty_name).addAll("faculty_position", faculty_position));
    }

    /** Passes 0 to 11 of the event, each with its quantity and up to six sub-entries of name, date and price. */
    public String CreateCategoryEvent(
            String eventid, String ticket_type, String quantity, String ticket_type_sub,
            String ticket_type_date, String ticket_type_price, String ticket_type_sub_1,
            String ticket_type_date_1, String ticket_type_price_1, String ticket_type_sub_2,
            String ticket_type_date_2, String ticket_type_price_2, String ticket_type_sub_3,
            String ticket_type_date_3, String ticket_type_price_3, String ticket_type_sub_4,
            String ticket_type_date_4, String ticket_type_price_4, String ticket_type_sub_5,
            String ticket_type_date_5, String ticket_type_price_5, String ticket_type_1,
            String quantity_1, String ticket_type_1_sub, String ticket_type_1_date,
            String ticket_type_1_price, String ticket_type_1_sub_1, String ticket_type_1_date_1,
            String ticket_type_1_price_1, String ticket_type_1_sub_2, String ticket_type_1_date_2,
            String ticket_type_1_price_2, String ticket_type_1_sub_3, String ticket_type_1_date_3,
            String ticket_type_1_price_3, String ticket_type_1_sub_4, String ticket_type_1_date_4,
            String ticket_type_1_price_4, String ticket_type_1_sub_5, String ticket_type_1_date_5,
            String ticket_type_1_price_5, String ticket_type_2, String quantity_2,
            String ticket_type_2_sub, String ticket_type_2_date, String ticket_type_2_price,
            String ticket_type_2_sub_1, String ticket_type_2_date_1, String ticket_type_2_price_1,
            String ticket_type_2_sub_2, String ticket_type_2_date_2, String ticket_type_2_price_2,
            String ticket_type_2_sub_3, String ticket_type_2_date_3, String ticket_type_2_price_3,
            String ticket_type_2_sub_4, String ticket_type_2_date_4, String ticket_type_2_price_4,
            String ticket_type_2_sub_5, String ticket_type_2_date_5, String ticket_type_2_price_5,
            String ticket_type_3, String quantity_3, String ticket_type_3_sub,
            String ticket_type_3_date, String ticket_type_3_price, String ticket_type_3_sub_1,
            String ticket_type_3_date_1, String ticket_type_3_price_1, String ticket_type_3_sub_2,
            String ticket_type_3_date_2, String ticket_type_3_price_2, String ticket_type_3_sub_3,
            String ticket_type_3_date_3, String ticket_type_3_price_3, String ticket_type_3_sub_4,
            String ticket_type_3_date_4, String ticket_type_3_price_4, String ticket_type_3_sub_5,
            String ticket_type_3_date_5, String ticket_type_3_price_5, String ticket_type_4,
            String quantity_4, String ticket_type_4_sub, String ticket_type_4_date,
            String ticket_type_4_price, String ticket_type_4_sub_1, String ticket_type_4_date_1,
            String ticket_type_4_price_1, String ticket_type_4_sub_2, String ticket_type_4_date_2,
            String ticket_type_4_price_2, String ticket_type_4_sub_3, String ticket_type_4_date_3,
            String ticket_type_4_price_3, String ticket_type_4_sub_4, String ticket_type_4_date_4,
            String ticket_type_4_price_4, String ticket_type_4_sub_5, String ticket_type_4_date_5,
            String ticket_type_4_price_5, String ticket_type_5, String quantity_5,
            String ticket_type_5_sub, String ticket_type_5_date, String ticket_type_5_price,
            String ticket_type_5_sub_1, String ticket_type_5_date_1, String ticket_type_5_price_1,
            String ticket_type_5_sub_2, String ticket_type_5_date_2, String ticket_type_5_price_2,
            String ticket_type_5_sub_3, String ticket_type_5_date_3, String ticket_type_5_price_3,
            String ticket_type_5_sub_4, String ticket_type_5_date_4, String ticket_type_5_price_4,
            String ticket_type_5_sub_5, String ticket_type_5_date_5, String ticket_type_5_price_5,
            String ticket_type_6, String quantity_6, String ticket_type_6_sub,
            String ticket_type_6_date, String ticket_type_6_price, String ticket_type_6_sub_1,
            String ticket_type_6_date_1, String ticket_type_6_price_1, String ticket_type_6_sub_2,
            String ticket_type_6_date_2, String ticket_type_6_price_2, String ticket_type_6_sub_3,
            String ticket_type_6_date_3, String ticket_type_6_price_3, String ticket_type_6_sub_4,
            String ticket_type_6_date_4, String ticket_type_6_price_4, String ticket_type_6_sub_5,
            String ticket_type_6_date_5, String ticket_type_6_price_5, String ticket_type_7,
            String quantity_7, String ticket_type_7_sub, String ticket_type_7_date,
            String ticket_type_7_price, String ticket_type_7_sub_1, String ticket_type_7_date_1,
            String ticket_type_7_price_1, String ticket_type_7_sub_2, String ticket_type_7_date_2,
            String ticket_type_7_price_2, String ticket_type_7_sub_3, String ticket_type_7_date_3,
            String ticket_type_7_price_3, String ticket_type_7_sub_4, String ticket_type_7_date_4,
            String ticket_type_7_price_4, String ticket_type_7_sub_5, String ticket_type_7_date_5,
            String ticket_type_7_price_5, String ticket_type_8, String quantity_8,
            String ticket_type_8_sub, String ticket_type_8_date, String ticket_type_8_price,
            String ticket_type_8_sub_1, String ticket_type_8_date_1, String ticket_type_8_price_1,
            String ticket_type_8_sub_2, String ticket_type_8_date_2, String ticket_type_8_price_2,
            String ticket_type_8_sub_3, String ticket_type_8_date_3, String ticket_type_8_price_3,
            String ticket_type_8_sub_4, String ticket_type_8_date_4, String ticket_type_8_price_4,
            String ticket_type_8_sub_5, String ticket_type_8_date_5, String ticket_type_8_price_5,
            String ticket_type_9, String quantity_9, String ticket_type_9_sub,
            String ticket_type_9_date, String ticket_type_9_price, String ticket_type_9_sub_1,
            String ticket_type_9_date_1, String ticket_type_9_price_1, String ticket_type_9_sub_2,
            String ticket_type_9_date_2, String ticket_type_9_price_2, String ticket_type_9_sub_3,
            String ticket_type_9_date_3, String ticket_type_9_price_3, String ticket_type_9_sub_4,
            String ticket_type_9_date_4, String ticket_type_9_price_4, String ticket_type_9_sub_5,
            String ticket_type_9_date_5, String ticket_type_9_price_5, String ticket_type_10,
            String quantity_10, String ticket_type_10_sub, String ticket_type_10_date,
            String ticket_type_10_price, String ticket_type_10_sub_1, String ticket_type_10_date_1,
            String ticket_type_10_price_1, String ticket_type_10_sub_2,
            String ticket_type_10_date_2, String ticket_type_10_price_2,
            String ticket_type_10_sub_3, String ticket_type_10_date_3,
            String ticket_type_10_price_3, String ticket_type_10_sub_4,
            String ticket_type_10_date_4, String ticket_type_10_price_4,
            String ticket_type_10_sub_5, String ticket_type_10_date_5,
            String ticket_type_10_price_5, String ticket_type_11, String quantity_11,
            String ticket_type_11_sub, String ticket_type_11_date, String ticket_type_11_price,
            String ticket_type_11_sub_1, String ticket_type_11_date_1,
            String ticket_type_11_price_1, String ticket_type_11_sub_2,
            String ticket_type_11_date_2, String ticket_type_11_price_2,
            String ticket_type_11_sub_3, String ticket_type_11_date_3,
            String ticket_type_11_price_3, String ticket_type_11_sub_4,
            String ticket_type_11_date_4, String ticket_type_11_price_4,
            String ticket_type_11_sub_5, String ticket_type_11_date_5,
            String ticket_type_11_price_5) {
        // The 240 values after eventid are passed by position: addPasses names them itself, so
        // argument order here must match its layout exactly. For example the twenty-first value,
        // ticket_type_1, lands at index 20 and is sent as "ticket_type_1". Since every argument is
        // a String, swapping two of them compiles and silently sends each value under the other's
        // name.
        return post("CreateCategoryEvent", new Form().add("eventid", eventid).addPasses(0, 11,
                ticket_type, quantity, ticket_type_sub, ticket_type_date, ticket_type_price,
                ticket_type_sub_1, ticket_type_date_1, ticket_type_price_1, ticket_type_sub_2,
                ticket_type_date_2, ticket_type_price_2, ticket_type_sub_3, ticket_type_date_3,
                ticket_type_price_3, ticket_type_sub_4, ticket_type_date_4, ticket_type_price_4,
                ticket_type_sub_5, ticket_type_date_5, ticket_type_price_5, ticket_type_1,
                quantity_1, ticket_type_1_sub, ticket_type_1_date, ticket_type_1_price,
                ticket_type_1_sub_1, ticket_type_1_date_1, ticket_type_1_price_1,
                ticket_type_1_sub_2, ticket_type_1_date_2, ticket_type_1_price_2,
                ticket_type_1_sub_3, ticket_type_1_date_3, ticket_type_1_price_3,
                ticket_type_1_sub_4, ticket_type_1_date_4, ticket_type_1_price_4,
                ticket_type_1_sub_5, ticket_type_1_date_5, ticket_type_1_price_5, ticket_type_2,
                quantity_2, ticket_type_2_sub, ticket_type_2_date, ticket_type_2_price,
                ticket_type_2_sub_1, ticket_type_2_date_1, ticket_type_2_price_1,
                ticket_type_2_sub_2, ticket_type_2_date_2, ticket_type_2_price_2,
                ticket_type_2_sub_3, ticket_type_2_date_3, ticket_type_2_price_3,
                ticket_type_2_sub_4, ticket_type_2_date_4, ticket_type_2_price_4,
                ticket_type_2_sub_5, ticket_type_2_date_5, ticket_type_2_price_5, ticket_type_3,
                quantity_3, ticket_type_3_sub, ticket_type_3_date, ticket_type_3_price,
                ticket_type_3_sub_1, ticket_type_3_date_1, ticket_type_3_price_1,
                ticket_type_3_sub_2, ticket_type_3_date_2, ticket_type_3_price_2,
                ticket_type_3_sub_3, ticket_type_3_date_3, ticket_type_3_price_3,
                ticket_type_3_sub_4, ticket_type_3_date_4, ticket_type_3_price_4,
                ticket_type_3_sub_5, ticket_type_3_date_5, ticket_type_3_price_5, ticket_type_4,
                quantity_4, ticket_type_4_sub, ticket_type_4_date, ticket_type_4_price,
                ticket_type_4_sub_1, ticket_type_4_date_1, ticket_type_4_price_1,
                ticket_type_4_sub_2, ticket_type_4_date_2, ticket_type_4_price_2,
                ticket_type_4_sub_3, ticket_type_4_date_3, ticket_type_4_price_3,
                ticket_type_4_sub_4, ticket_type_4_date_4, ticket_type_4_price_4,
                ticket_type_4_sub_5, ticket_type_4_date_5, ticket_type_4_price_5, ticket_type_5,
                quantity_5, ticket_type_5_sub, ticket_type_5_date, ticket_type_5_price,
                ticket_type_5_sub_1, ticket_type_5_date_1, ticket_type_5_price_1,
                ticket_type_5_sub_2, ticket_type_5_date_2, ticket_type_5_price_2,
                ticket_type_5_sub_3, ticket_type_5_date_3, ticket_type_5_price_3,
                ticket_type_5_sub_4, ticket_type_5_date_4, ticket_type_5_price_4,
                ticket_type_5_sub_5, ticket_type_5_date_5, ticket_type_5_price_5, ticket_type_6,
                quantity_6, ticket_type_6_sub, ticket_type_6_date, ticket_type_6_price,
                ticket_type_6_sub_1, ticket_type_6_date_1, ticket_type_6_price_1,
                ticket_type_6_sub_2, ticket_type_6_date_2, ticket_type_6_price_2,
                ticket_type_6_sub_3, ticket_type_6_date_3, ticket_type_6_price_3,
                ticket_type_6_sub_4, ticket_type_6_date_4, ticket_type_6_price_4,
                ticket_type_6_sub_5, ticket_type_6_date_5, ticket_type_6_price_5, ticket_type_7,
                quantity_7, ticket_type_7_sub, ticket_type_7_date, ticket_type_7_price,
                ticket_type_7_sub_1, ticket_type_7_date_1, ticket_type_7_price_1,
                ticket_type_7_sub_2, ticket_type_7_date_2, ticket_type_7_price_2,
                ticket_type_7_sub_3, ticket_type_7_date_3, ticket_type_7_price_3,
                ticket_type_7_sub_4, ticket_type_7_date_4, ticket_type_7_price_4,
                ticket_type_7_sub_5, ticket_type_7_date_5, ticket_type_7_price_5, ticket_type_8,
                quantity_8, ticket_type_8_sub, ticket_type_8_date, ticket_type_8_price,
                ticket_type_8_sub_1, ticket_type_8_date_1, ticket_type_8_price_1,
                ticket_type_8_sub_2, ticket_type_8_date_2, ticket_type_8_price_2,
                ticket_type_8_sub_3, ticket_type_8_date_3, ticket_type_8_price_3,
                ticket_type_8_sub_4, ticket_type_8_date_4, ticket_type_8_price_4,
                ticket_type_8_sub_5, ticket_type_8_date_5, ticket_type_8_price_5, ticket_type_9,
                quantity_9, ticket_type_9_sub, ticket_type_9_date, ticket_type_9_price,
                ticket_type_9_sub_1, ticket_type_9_date_1, ticket_type_9_price_1,
                ticket_type_9_sub_2, ticket_type_9_date_2, ticket_type_9_price_2,
                ticket_type_9_sub_3, ticket_type_9_date_3, ticket_type_9_price_3,
                ticket_type_9_sub_4, ticket_type_9_date_4, ticket_type_9_price_4,
                ticket_type_9_sub_5, ticket_type_9_date_5, ticket_type_9_price_5, ticket_type_10,
                quantity_10, ticket_type_10_sub, ticket_type_10_date, ticket_type_10_price,
                ticket_type_10_sub_1, ticket_type_10_date_1, ticket_type_10_price_1,
                ticket_type_10_sub_2, ticket_type_10_date_2, ticket_type_10_price_2,
                ticket_type_10_sub_3, ticket_type_10_date_3, ticket_type_10_price_3,
                ticket_type_10_sub_4, ticket_type_10_date_4, ticket_type_10_price_4,
                ticket_type_10_sub_5, ticket_type_10_date_5, ticket_type_10_price_5, ticket_type_11,
                quantity_11, ticket_type_11_sub, ticket_type_11_date, ticket_type_11_price,
                ticket_type_11_sub_1, ticket_type_11_date_1, ticket_type_11_price_1,
                ticket_type_11_sub_2, ticket_type_11_date_2, ticket_type_11_price_2,
                ticket_type_11_sub_3, ticket_type_11_date_3, ticket_type_11_price_3,
                ticket_type_11_sub_4, ticket_type_11_date_4, ticket_type_11_price_4,
                ticket_type_11_sub_5, ticket_type_11_date_5, ticket_type_11_price_5));
    }

    /** Passes 12 to 14 of the event; replies with the event id. */
    public String CreateCategoryEvent_remain(
            String eventid, String ticket_type_12, String quantity_12, String ticket_type_12_sub,
            String ticket_type_12_date, String ticket_type_12_price, String ticket_type_12_sub_1,
            String ticket_type_12_date_1, String ticket_type_12_price_1,
            String ticket_type_12_sub_2, String ticket_type_12_date_2,
            String ticket_type_12_price_2, String ticket_type_12_sub_3,
            String ticket_type_12_date_3, String ticket_type_12_price_3,
            String ticket_type_12_sub_4, String ticket_type_12_date_4,
            String ticket_type_12_price_4, String ticket_type_12_sub_5,
            String ticket_type_12_date_5, String ticket_type_12_price_5, String ticket_type_13,
            String quantity_13, String ticket_type_13_sub, String ticket_type_13_date,
            String ticket_type_13_price, String ticket_type_13_sub_1, String ticket_type_13_date_1,
            String ticket_type_13_price_1, String ticket_type_13_sub_2,
            String ticket_type_13_date_2, String ticket_type_13_price_2,
            String ticket_type_13_sub_3, String ticket_type_13_date_3,
            String ticket_type_13_price_3, String ticket_type_13_sub_4,
            String ticket_type_13_date_4, String ticket_type_13_price_4,
            String ticket_type_13_sub_5, String ticket_type_13_date_5,
            String ticket_type_13_price_5, String ticket_type_14, String quantity_14,
            String ticket_type_14_sub, String ticket_type_14_date, String ticket_type_14_price,
            String ticket_type_14_sub_1, String ticket_type_14_date_1,
            String ticket_type_14_price_1, String ticket_type_14_sub_2,
            String ticket_type_14_date_2, String ticket_type_14_price_2,
            String ticket_type_14_sub_3, String ticket_type_14_date_3,
            String ticket_type_14_price_3, String ticket_type_14_sub_4,
            String ticket_type_14_date_4, String ticket_type_14_price_4,
            String ticket_type_14_sub_5, String ticket_type_14_date_5,
            String ticket_type_14_price_5) {
        // Sixty values for groups 12 to 14, named by addPasses from 12 up, so the first value goes
        // out as "ticket_type_12" and the last as "ticket_type_14_price_5".
        return post("CreateCategoryEvent_remain", new Form().add("eventid", eventid).addPasses(12, 14,
                ticket_type_12, quantity_12, ticket_type_12_sub, ticket_type_12_date,
                ticket_type_12_price, ticket_type_12_sub_1, ticket_type_12_date_1,
                ticket_type_12_price_1, ticket_type_12_sub_2, ticket_type_12_date_2,
                ticket_type_12_price_2, ticket_type_12_sub_3, ticket_type_12_date_3,
                ticket_type_12_price_3, ticket_type_12_sub_4, ticket_type_12_date_4,
                ticket_type_12_price_4, ticket_type_12_sub_5, ticket_type_12_date_5,
                ticket_type_12_price_5, ticket_type_13, quantity_13, ticket_type_13_sub,
                ticket_type_13_date, ticket_type_13_price, ticket_type_13_sub_1,
                ticket_type_13_date_1, ticket_type_13_price_1, ticket_type_13_sub_2,
                ticket_type_13_date_2, ticket_type_13_price_2, ticket_type_13_sub_3,
                ticket_type_13_date_3, ticket_type_13_price_3, ticket_type_13_sub_4,
                ticket_type_13_date_4, ticket_type_13_price_4, ticket_type_13_sub_5,
                ticket_type_13_date_5, ticket_type_13_price_5, ticket_type_14, quantity_14,
                ticket_type_14_sub, ticket_type_14_date, ticket_type_14_price, ticket_type_14_sub_1,
                ticket_type_14_date_1, ticket_type_14_price_1, ticket_type_14_sub_2,
                ticket_type_14_date_2, ticket_type_14_price_2, ticket_type_14_sub_3,
                ticket_type_14_date_3, ticket_type_14_price_3, ticket_type_14_sub_4,
                ticket_type_14_date_4, ticket_type_14_price_4, ticket_type_14_sub_5,
                ticket_type_14_date_5, ticket_type_14_price_5));
    }

    /**
     * Four lists are appended one after another, each in full, so the body holds every
     * contact_name first, then every contact_desc, and so on.
     */
    public String CreateContactEvent(String eventid, ArrayList<String> contact_name, ArrayList<String> contact_desc, ArrayList<String> contact_phone, ArrayList<String> contact_email) {
        // Lists of unequal length are sent as they are; a null list contributes no fields.
        return post("CreateContactEvent", new Form().add("eventid", eventid).addAll("contact_name", contact_name).addAll("contact_desc", contact_desc).addAll("contact_phone", contact_phone).addAll("contact_email", contact_email));
    }

    /** Attaches reference documents, sent as Base64, to the event; replies with its post name. */
    public String CreateDocumentEvent(String eventid, ArrayList<String> document_name, ArrayList<String> document) {
        // Names and documents are matched only by their position in the two lists; nothing here
        // checks that the lists have the same length.
        return post("CreateDocumentEvent", new Form().add("eventid", eventid).addAll("document_name", document_name).addAll("document", document));
    }

    /**
     * Userid and eventid in that order; the calls that follow send the same two fields to other
     * paths.
     */
    public String getMyEventInfoDetails(String userid, String eventid) {
        return post("getMyEventInfoDetails", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Same userid and eventid body as getMyEventInfoDetails.
     */
    public String getContactDetails(String userid, String eventid) {
        return post("getContactDetails", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Same two-field body; the path selects the discussion entries.
     */
    public String getDiscussionDetails(String userid, String eventid) {
        return post("getDiscussionDetails", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Same two-field body; the path selects registration details.
     */
    public String getEventRegistrationDetails(String userid, String eventid) {
        return post("getEventRegistrationDetails", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Same two-field body as getEventAttendeeDetails below, differing only in path.
     */
    public String getMyEventAttendeeDetails(String userid, String eventid) {
        return post("getMyEventAttendeeDetails", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Same two-field body, userid first.
     */
    public String getEventAttendeeDetails(String userid, String eventid) {
        return post("getEventAttendeeDetails", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * The comment text is encoded like any other value, so characters such as "&" or "=" in it
     * cannot split the body.
     */
    public String CreateDiscussionSubmit(String userid, String eventid, String comment) {
        return post("CreateDiscussionSubmit", new Form().add("userid", userid).add("eventid", eventid).add("comment", comment));
    }

    /**
     * Four fields; accommodation_amount is sent as a string and no arithmetic is done on it here.
     */
    public String getTicketAmount(String userid, String eventid, String ticket_type, String accommodation_amount) {
        return post("getTicketAmount", new Form().add("userid", userid).add("eventid", eventid).add("ticket_type", ticket_type).add("accommodation_amount", accommodation_amount));
    }

    /**
     * Seven fields, starting with registration_detail rather than userid.
     */
    public String CreateTicketRegister(String registration_detail, String membership, String presentation, String userid, String eventid, String ticket_type, String accommodation) {
        return post("CreateTicketRegister", new Form().add("registration_detail", registration_detail).add("membership", membership).add("presentation", presentation).add("userid", userid).add("eventid", eventid).add("ticket_type", ticket_type).add("accommodation", accommodation));
    }

    /** Replies "orderno@@@amount" for the order that the payment then settles. */
    public String CreateTicketRegisterTemp(String registration_detail, String membership, String presentation, String userid, String eventid, String ticket_type, String accommodation, String accommodation_details, String accommodation_amount) {
        return post("CreateTicketRegisterTemp", new Form().add("registration_detail", registration_detail).add("membership", membership).add("presentation", presentation).add("userid", userid).add("eventid", eventid).add("ticket_type", ticket_type).add("accommodation", accommodation).add("accommodation_details", accommodation_details).add("accommodation_amount", accommodation_amount));
    }

    /**
     * Userid and eventid; no confirmation is asked for here, the POST is sent at once.
     */
    public String CancelEventUser(String userid, String eventid) {
        return post("CancelEventUser", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Same body as CancelEventUser, sent to the organizer path.
     */
    public String CancelEventOrganizer(String userid, String eventid) {
        return post("CancelEventOrganizer", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Same two fields again; only the path distinguishes it from CancelEventOrganizer.
     */
    public String CancelEntireEventOrganizer(String userid, String eventid) {
        return post("CancelEntireEventOrganizer", new Form().add("userid", userid).add("eventid", eventid));
    }

    /**
     * Single userid field; the next two calls send the same body to other paths.
     */
    public String getMyEventAllDetails(String userid) {
        return post("getMyEventAllDetails", new Form().add("userid", userid));
    }

    /**
     * Same userid-only body as getMyEventAllDetails.
     */
    public String getMyEventUpcomingDetails(String userid) {
        return post("getMyEventUpcomingDetails", new Form().add("userid", userid));
    }

    /**
     * Same userid-only body; the path names past events.
     */
    public String getMyEventPastDetails(String userid) {
        return post("getMyEventPastDetails", new Form().add("userid", userid));
    }

    /**
     * Userid only; pairs with getSubscribedPastEventDetails below.
     */
    public String getSubscribedUpEventDetails(String userid) {
        return post("getSubscribedUpEventDetails", new Form().add("userid", userid));
    }

    /**
     * Userid only; the path names past subscribed events.
     */
    public String getSubscribedPastEventDetails(String userid) {
        return post("getSubscribedPastEventDetails", new Form().add("userid", userid));
    }

    /**
     * Posts the form to server()/method and returns the reply body, or "" when the call fails.
     */
    private String post(String method, Form form) {
        // The address is rebuilt from server() on every call, for example "base/checkLogin". Only
        // the finished body string leaves the Form, so the Form can be dropped after this line.
        return post(server() + "/" + method, form.body.toString());
    }

    /**
     * Posts a form body (name=value pairs joined by "&") to the address and returns the reply
     * body, or "" when the call fails.
     */
    public static String post(String address, String body) {
        // Kept outside the try so the finally block can still reach it and disconnect when a later
        // step throws.
        HttpURLConnection connection = null;
        try {
            // The cast fails for an address whose scheme does not give an HttpURLConnection; that
            // ClassCastException is caught below like any other Exception and yields "".
            connection = (HttpURLConnection) new URL(address).openConnection();
            // Waits up to 15 seconds to connect and then up to 60 seconds for each read; a timeout
            // throws and ends in the catch block.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            // Output must be enabled before getOutputStream, or the body cannot be written.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Getting the output stream opens the connection, so the settings above must come
            // first; setting them after connecting throws.
            OutputStream out = connection.getOutputStream();
            // After URLEncoder the body holds only ASCII, so its UTF-8 bytes are one per character
            // and match the charset named in the header.
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Only 200 counts as success: 201, 204, redirects that were not followed and every
            // error status all return "", and the reply body of such a response is never read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                System.out.println("post to " + address + " failed: HTTP " + connection.getResponseCode());
                return "";
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads in 8 KB chunks until read returns -1; n is how many bytes came in, so only
            // that many are copied, never the stale tail of the buffer.
            for (int n; (n = in.read(buffer)) != -1; ) {
                reply.write(buffer, 0, n);
            }
            // Bytes are collected first and decoded once at the end, so a multi-byte UTF-8
            // character split across two chunks still decodes correctly.
            return reply.toString("UTF-8");
        } catch (Exception e) {
            System.out.println("post to " + address + " failed: " + e);
            return "";
        } finally {
            // Runs after both returns above and after the catch; connection stays null only when
            // the URL or openConnection step threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Form fields in the order they are added; a null value is sent as "".
     */
    static class Form {
        /**
         * Holds the encoded body as it grows; each add appends to it, and the private post reads
         * it once with toString.
         */
        final StringBuilder body = new StringBuilder();

        /**
         * Returns this so calls can be chained; names and values are encoded separately, so "=" or
         * "&" in a value never splits a pair.
         */
        Form add(String name, String value) {
            try {
                // The separator goes in front of every pair except the first, so the body never
                // starts or ends with "&".
                if (body.length() > 0) {
                    body.append('&');
                }
                // Uses form encoding, where a space becomes "+": add("email", "a b&c") appends
                // "email=a+b%26c". A null value becomes "" before encoding, so the name is still
                // sent.
                body.append(URLEncoder.encode(name, "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run; it is rethrown unchecked so add needs no throws clause and
                // chains freely.
                throw new IllegalStateException(e);
            }
            return this;
        }

        /** A list goes as one field per entry, all under the same name. */
        Form addAll(String name, ArrayList<String> values) {
            // A null list is treated like an empty one: no field is added and the name does not
            // appear in the body at all.
            if (values != null) {
                for (String value : values) {
                    // Each entry goes through add, so a null entry is sent as an empty value and
                    // duplicates are sent as many times as they appear.
                    add(name, value);
                }
            }
            return this;
        }

        /**
         * The passes of groups first to last, 20 values each, under the names of the parameters
         * of CreateCategoryEvent: ticket_type_g, quantity_g, then ticket_type_g_sub, _date and
         * _price and their copies _1 to _5, where group 0 has no "_g".
         */
        Form addPasses(int first, int last, String... values) {
            // One cursor runs through all groups; each group takes exactly 20 values, two head
            // fields plus six slots of three, so groups 0 to 11 read values[0] to values[239].
            int i = 0;
            for (int group = first; group <= last; group++) {
                // Group 0 has no number in its names, so its sub-fields read "ticket_type_sub",
                // while group 3 gives "ticket_type_3_sub".
                String type = group == 0 ? "ticket_type" : "ticket_type_" + group;
                // Fewer than 20 values per group makes values[i++] throw
                // ArrayIndexOutOfBoundsException here, before any connection exists; extra values
                // beyond the last group are ignored.
                add(type, values[i++]);
                add(group == 0 ? "quantity" : "quantity_" + group, values[i++]);
                // Slot 0 adds no suffix and slots 1 to 5 add "_1" to "_5", so group 2, slot 4
                // gives "ticket_type_2_sub_4", "ticket_type_2_date_4" and "ticket_type_2_price_4"
                // in that order.
                for (int slot = 0; slot <= 5; slot++) {
                    String suffix = slot == 0 ? "" : "_" + slot;
                    add(type + "_sub" + suffix, values[i++]);
                    add(type + "_date" + suffix, values[i++]);
                    add(type + "_price" + suffix, values[i++]);
                }
            }
            // Returns the same Form so post can read its body right after the passes are added.
            return this;
        }
    }
}
