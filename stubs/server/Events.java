/*
 * Part of the stand-in backend (see Backend.java): an event's details and its discussion, and the
 * event rows and pass values that several replies share. Comments are listed oldest first, titled
 * with the commenter's name and the day of posting; a comment of spaces only is refused. The
 * event's owner is notified of a comment by anyone else.
 */
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Events {

    final Backend backend;

    Events(Backend backend) {
        this.backend = backend;
        backend.methods.put("getMyEventInfoDetails", this::getMyEventInfoDetails);
        backend.methods.put("getContactDetails", this::getContactDetails);
        backend.methods.put("getEventRegistrationDetails", this::getEventRegistrationDetails);
        backend.methods.put("getDiscussionDetails", this::getDiscussionDetails);
        backend.methods.put("CreateDiscussionSubmit", this::createDiscussionSubmit);
    }

    Store store() {
        return backend.store;
    }

    /**
     * The event as EventDetailsActivity and the INFO and LOCATION tabs read it. attendee_status is
     * "No" for its owner (who gets the attendee link), "Yes" while the user may register,
     * "Direct" where the organiser takes registrations through their own payment system, and
     * "Closed" otherwise.
     */
    String getMyEventInfoDetails(Backend.Form form) {
        Store store = store();
        Store.Event event = store.events.get(form.get("eventid"));
        if (event == null) {
            return "null";
        }
        String userid = form.get("userid");
        Store.User owner = store.users.get(event.owner);
        Map<String, String> row = Backend.row("attendee_status", attendeeStatus(event, userid),
                "Title", event.get("title"), "TitleLink", event.postName, "event_status", status(event),
                "Favorite", favorite(userid, event), "event_user", event.owner,
                "start_date", event.get("start_date") + " " + event.get("start_time"),
                "end_date", event.get("end_date") + " " + event.get("end_time"),
                "address", event.get("address"), "venue", event.get("venue"), "location", event.get("location"),
                "EventImage", imageUrl(event), "UserName", owner == null ? "" : displayName(owner),
                "UserImage", backend.url + "/image/user/" + event.owner,
                "EventID", event.id, "UserID", event.owner, "organizer_name", event.get("organizer"),
                "description", event.get("role"), "credit_points", event.get("credit_points"),
                "council_name", event.get("council_name"), "abstract_date", event.get("abstract_date"),
                "abstract_email", event.get("abstract_email"), "event_spot", event.get("spot_registration"),
                "event_type", event.get("event_type"), "web_link", event.get("web_link"),
                "accomodation", event.get("accomodation"), "registration", event.get("registration"));
        for (int i = 0; i < 4; i++) {
            String suffix = i == 0 ? "" : "_" + i;
            row.put("faculty_name" + suffix, at(event.facultyNames, i));
            row.put("faculty_position" + suffix, at(event.facultyPositions, i));
        }
        // The event's college (CreateEvent3Activity's medical/dental choice) is its association
        // row: InfoTab1 links each name to its id.
        String college = event.get("college");
        for (int i = 0; i < 10; i++) {
            String suffix = i == 0 ? "" : "_" + i;
            boolean first = i == 0 && !college.isEmpty();
            row.put("association_id" + suffix, first ? backend.url + "/college/" + college : "");
            row.put("association_name" + suffix, first ? store.name("college", college) : "");
        }
        return Backend.one(row);
    }

    String attendeeStatus(Store.Event event, String userid) {
        if (event.owner.equals(userid)) {
            return "No";
        }
        if (!open(event)) {
            return "Closed";
        }
        return "Using own payment system".equalsIgnoreCase(event.get("payout")) ? "Direct" : "Yes";
    }

    /** Registration stays open until the event's last date for registration, or its end. */
    static boolean open(Store.Event event) {
        java.time.LocalDate last = Store.date(event.get("last_date"));
        java.time.LocalDate today = java.time.LocalDate.now();
        return !event.cancelled && !event.past() && (last == null || !last.isBefore(today));
    }

    String getContactDetails(Backend.Form form) {
        Store.Event event = store().events.get(form.get("eventid"));
        if (event == null || event.contacts.isEmpty()) {
            return "null";
        }
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < 4; i++) {
            String suffix = i == 0 ? "" : "_" + i;
            String[] contact = i < event.contacts.size() ? event.contacts.get(i) : new String[]{"", "", "", ""};
            row.put("contact_first_name" + suffix, contact[0]);
            row.put("contact_desc" + suffix, contact[1]);
            row.put("contact_phone" + suffix, contact[2]);
            row.put("contact_email" + suffix, contact[3]);
        }
        return Backend.one(row);
    }

    String getEventRegistrationDetails(Backend.Form form) {
        Store.Event event = store().events.get(form.get("eventid"));
        if (event == null) {
            return "null";
        }
        Map<String, String> row = passRow(event);
        row.put("last_date", event.get("last_date"));
        return Backend.one(row);
    }

    String getDiscussionDetails(Backend.Form form) {
        Store store = store();
        List<Map<String, String>> rows = new ArrayList<>();
        for (String[] comment : store.discussions.getOrDefault(form.get("eventid"), new ArrayList<>())) {
            rows.add(Backend.row("UserImage", backend.url + "/image/user/" + comment[0], "Comment", comment[1],
                    "comment_title", displayName(store.users.get(comment[0])) + ", " + comment[2]));
        }
        return Backend.jsonOrNull(rows);
    }

    /** Keeps the comment as {userid, text, day} under the event; the app looks for "Success". */
    String createDiscussionSubmit(Backend.Form form) {
        Store store = store();
        if (!store.users.containsKey(form.get("userid"))) {
            return "Invalid user";
        }
        if (!store.events.containsKey(form.get("eventid"))) {
            return "Invalid event";
        }
        if (form.get("comment").isEmpty()) {
            return "Empty comment";
        }
        store.discussions.computeIfAbsent(form.get("eventid"), k -> new ArrayList<>())
                .add(new String[]{form.get("userid"), form.get("comment"), Store.date(java.time.LocalDate.now())});
        Store.Event event = store.events.get(form.get("eventid"));
        if (!event.owner.equals(form.get("userid"))) {
            store.notify(event.owner, displayName(store.users.get(form.get("userid"))) + " commented on your event " + event.get("title"));
        }
        return "Success";
    }

    /**
     * The pass keys both ticket screens read: ticket_type[_g] is a group's name ("" when unused),
     * and each of its six slots is "price@@@name!!!enabled", "...!!!disabled" when the pass is
     * sold out or registration closed, or "N/A" when unused.
     */
    Map<String, String> passRow(Store.Event event) {
        Map<String, String> row = new LinkedHashMap<>();
        boolean open = open(event);
        for (int group = 0; group < 15; group++) {
            Store.Pass pass = event.passes[group];
            String type = group == 0 ? "ticket_type" : "ticket_type_" + group;
            row.put(type, pass.name);
            String flag = open && !soldOut(event, group) ? "enabled" : "disabled";
            for (int slot = 0; slot < 6; slot++) {
                boolean used = !pass.name.isEmpty() && !pass.sub[slot].isEmpty();
                row.put(type + "_sub" + (slot == 0 ? "" : "_" + slot),
                        used ? pass.price[slot] + "@@@" + pass.sub[slot] + "!!!" + flag : "N/A");
            }
        }
        return row;
    }

    /** Registrations that are not cancelled count against the quantity of their pass. */
    boolean soldOut(Store.Event event, int group) {
        int quantity;
        try {
            quantity = Integer.parseInt(event.passes[group].quantity);
        } catch (NumberFormatException e) {
            return false;
        }
        int taken = 0;
        for (Store.Registration registration : store().registrations) {
            if (registration.eventid.equals(event.id) && registration.group == group
                    && !registration.status.equals("Cancelled")) {
                taken++;
            }
        }
        return taken >= quantity;
    }

    /**
     * One row of the event lists, with every key any of them reads. event_status is "cancel",
     * "past" or "publish"; cancel_status is "Yes" while this user's registration may be
     * cancelled.
     */
    Map<String, String> listRow(Store.Event event, String userid) {
        return Backend.row("event_id", event.id, "title", event.get("title"), "post_name", event.postName,
                "address", event.get("address"), "description", event.get("role"),
                "start_date", event.get("start_date"), "end_date", event.get("end_date"),
                "event_type", event.get("event_type"), "image", imageUrl(event),
                "Favorite", favorite(userid, event), "event_spot", event.get("spot_registration"),
                "event_status", status(event), "cancel_status", event.cancelled || event.past() ? "No" : "Yes",
                "event_user", event.owner);
    }

    static String status(Store.Event event) {
        return event.cancelled ? "cancel" : event.past() ? "past" : "publish";
    }

    String favorite(String userid, Store.Event event) {
        return store().favourites.contains(userid + "/" + event.id) ? "Yes" : "No";
    }

    String imageUrl(Store.Event event) {
        return backend.url + "/image/event/" + event.id;
    }

    /** The name the header shows for a user of each kind. */
    String displayName(Store.User user) {
        switch (user.kind) {
            case "Association":
                return store().name("association", user.get("association"));
            case "Hospital":
                return user.get("hospital_name");
            case "College":
                return user.get("college_name");
            case "Other":
                return user.get("first_name");
            default:
                return (user.get("surname") + " " + user.get("first_name") + " " + user.get("last_name")).trim();
        }
    }

    static String at(List<String> list, int i) {
        return i < list.size() ? list.get(i) : "";
    }

    /** Base64 as the app sends it (with line breaks); null for none. */
    static byte[] decode(String base64) {
        return base64.isEmpty() ? null : Base64.getMimeDecoder().decode(base64);
    }
}
