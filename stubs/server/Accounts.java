/*
 * Part of the stand-in backend (see Backend.java): logging in, the users' profiles and their
 * updates, the password change and the home list "Events For You".
 *
 * Rules the app does not show: the events "for you" are the events not cancelled and not past
 * whose preferred fields share one (by name, ignoring case and blanks) with the user's preferred
 * or practice fields, soonest first. A qualification is kept as the ids of the qualification
 * list: the profile's basic info tab sends the names it shows, its location tab the ids it was
 * given, and either is turned into ids where the list knows the entry (other text is kept as
 * typed). An update with an empty picture keeps the stored one. A user's credit is the sum of
 * the credit points of the events they registered for that are over.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Accounts {

    /** Every profile key the two getUserInfo callers read, for every kind, in one row. */
    static final String[] PROFILE_KEYS = {"surname", "first_name", "middle_name", "last_name", "gender",
            "qualification", "additional_qualification", "prefered_field", "practice_field", "state", "city",
            "address", "current_position", "council_number", "phone_number", "association", "zone", "web",
            "hospital_name", "college_name", "degree", "person_incharge", "address_other"};

    final Backend backend;

    Accounts(Backend backend) {
        this.backend = backend;
        backend.methods.put("checkLogin", this::checkLogin);
        backend.methods.put("getUserHeaderInfo", this::getUserHeaderInfo);
        backend.methods.put("getUserInfo", this::getUserInfo);
        backend.methods.put("getStateDetails", form -> list("state", null));
        backend.methods.put("getcityDetails", form -> list("city", form.get("stateid")));
        backend.methods.put("getQualificationDetails", form -> list("qualification", null));
        backend.methods.put("getAssociationDetails", form -> list("association", null));
        backend.methods.put("getCollegeDetails", form -> list("college", null));
        backend.methods.put("getPreferredDetails", form -> list("field", null));
        // The update methods, each with the parameters of its kind; "prefix" is the surname key
        // and "org_name" the Other kind's first_name.
        backend.methods.put("updateProfile", form -> update(form, "association", "zone", "web",
                "phone_number", "prefered_field", "state", "city", "address"));
        backend.methods.put("updateIndividualProfile", form -> update(form, "prefix", "first_name",
                "middle_name", "last_name", "gender", "qualification", "additional_qualification",
                "current_position", "council_number", "phone_number", "prefered_field", "practice_field",
                "state", "city", "address"));
        backend.methods.put("updateStudentProfile", form -> update(form, "prefix", "first_name",
                "middle_name", "last_name", "gender", "degree", "qualification", "additional_qualification",
                "prefered_field", "college_name"));
        backend.methods.put("updateHospitalProfile", form -> update(form, "hospital_name", "web",
                "prefered_field", "phone_number", "state", "city", "address"));
        backend.methods.put("updateCollegeProfile", form -> update(form, "college_name", "prefered_field",
                "phone_number", "state", "city", "address"));
        backend.methods.put("updateOtherProfile", form -> update(form, "org_name", "person_incharge",
                "phone_number", "state", "city", "address", "address_other"));
        backend.methods.put("createReset", this::createReset);
        backend.methods.put("getEventForYouDetails", this::getEventForYouDetails);
    }

    Store store() {
        return backend.store;
    }

    /** A reference list as {id, name} rows; cities only of the given state. */
    String list(String name, String state) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Item item : store().list(name)) {
            if (state == null || item.parent.equals(state)) {
                rows.add(Backend.row("id", item.id, "name", item.name));
            }
        }
        return Backend.jsonOrNull(rows);
    }

    /** The user id for a known e-mail with its password, else "Invalid". */
    String checkLogin(Backend.Form form) {
        Store.User user = store().userByEmail(form.get("email"));
        return user != null && user.password.equals(form.get("password")) ? user.id : "Invalid";
    }

    String getUserHeaderInfo(Backend.Form form) {
        Store.User user = store().users.get(form.get("userid"));
        if (user == null) {
            return "null";
        }
        Map<String, String> row = Backend.row("user_type", user.kind,
                "surname", user.get("surname"), "first_name", user.get("first_name"),
                "middle_name", user.get("middle_name"), "last_name", user.get("last_name"),
                "association_name", associationName(user), "hospital_name", user.get("hospital_name"),
                "college_name", user.get("college_name"), "UserImage", imageUrl(user),
                "UserEmail", user.email, "credit", String.valueOf(credit(user)));
        return Backend.one(row);
    }

    /** The credit points of the events the user took part in: registered, and over by now. */
    int credit(Store.User user) {
        int credit = 0;
        for (Store.Registration registration : store().registrations) {
            Store.Event event = store().events.get(registration.eventid);
            if (registration.userid.equals(user.id) && registration.status.equals("Registered") && event.past()) {
                try {
                    credit += Integer.parseInt(event.get("credit_points").trim());
                } catch (NumberFormatException e) {
                    // Credit points are free text in the wizard; other text counts as none.
                }
            }
        }
        return credit;
    }

    /** The whole profile as both tabs of My Account read it, with the names beside the ids. */
    String getUserInfo(Backend.Form form) {
        Store.User user = store().users.get(form.get("userid"));
        if (user == null) {
            return "null";
        }
        Map<String, String> row = Backend.row("user_type", user.kind);
        for (String key : PROFILE_KEYS) {
            row.put(key, user.get(key));
        }
        List<String> names = new ArrayList<>();
        for (String id : parts(user.get("qualification"))) {
            names.add(store().name("qualification", id));
        }
        row.put("qualification_name", String.join(",", names));
        row.put("association_name", associationName(user));
        row.put("UserImage", imageUrl(user));
        return Backend.one(row);
    }

    /** Stores the named values as sent (a sent picture too) and says so. */
    String update(Backend.Form form, String... names) {
        Store.User user = store().users.get(form.get("userid"));
        if (user == null) {
            return "Invalid user";
        }
        for (String name : names) {
            String key = name.equals("prefix") ? "surname" : name.equals("org_name") ? "first_name" : name;
            user.fields.put(key, name.equals("qualification") ? qualificationIds(form.get(name)) : form.get(name));
        }
        byte[] image = Events.decode(form.get("image"));
        if (image != null) {
            user.image = image;
        }
        return "Profile updated successfully";
    }

    /** Qualification names or ids, comma-joined, as ids where the list knows them. */
    String qualificationIds(String text) {
        List<String> ids = new ArrayList<>();
        for (String part : parts(text)) {
            String id = part;
            for (Store.Item item : store().list("qualification")) {
                if (item.id.equals(part) || item.name.equalsIgnoreCase(part)) {
                    id = item.id;
                }
            }
            ids.add(id);
        }
        return String.join(",", ids);
    }

    /** A new password in place of the old one, which must match. */
    String createReset(Backend.Form form) {
        Store.User user = store().users.get(form.get("userid"));
        if (user == null) {
            return "Invalid user";
        }
        if (!user.password.equals(form.get("old_password"))) {
            return "Old password is incorrect";
        }
        user.password = form.get("new_password");
        return "Success";
    }

    /** The events for the user (see the top), as the home list reads them. */
    String getEventForYouDetails(Backend.Form form) {
        Store.User user = store().users.get(form.get("userid"));
        if (user == null) {
            return "null";
        }
        List<String> fields = new ArrayList<>();
        for (String field : parts(user.get("prefered_field") + "," + user.get("practice_field"))) {
            fields.add(field.toLowerCase());
        }
        List<Store.Event> chosen = new ArrayList<>();
        for (Store.Event event : store().events.values()) {
            if (event.cancelled || event.past()) {
                continue;
            }
            for (String field : parts(event.get("prefered_field"))) {
                if (fields.contains(field.toLowerCase())) {
                    chosen.add(event);
                    break;
                }
            }
        }
        chosen.sort(Comparator.comparing(Store.Event::start, Comparator.nullsLast(Comparator.naturalOrder())));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Event event : chosen) {
            rows.add(backend.events.listRow(event, user.id));
        }
        return Backend.jsonOrNull(rows);
    }

    /** The non-blank parts of a comma-joined text, trimmed. */
    static List<String> parts(String text) {
        List<String> parts = new ArrayList<>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    /** The association's name from its id, or the text an "Others" member typed. */
    String associationName(Store.User user) {
        return store().name("association", user.get("association"));
    }

    String imageUrl(Store.User user) {
        return backend.url + "/image/user/" + user.id;
    }
}
