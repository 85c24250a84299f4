/*
 * Part of the stand-in backend (see Backend.java): an organiser's own events, their attendees, and cancelling them.
 *
 * Rules it applies that the app does not show:
 * - My events are the events the user created, cancelled ones included (their event_status is
 *   "cancel"); upcoming ones are not yet over (Store.Event.past()), past ones are. The lists and
 *   the filter (Search.matches) come soonest first (Search.sorted), past ones latest first.
 * - Cancelling an event takes its owner; it cancels every registration for it that is not
 *   cancelled yet, and each attendee concerned gets a notification.
 * - The attendee list (for the event's owner only) holds every registration for the event, newest
 *   last; order_no is the order number of a paid registration, else the registration's id, and
 *   post_author is the attendee's user id.
 * - CancelEventOrganizer is sent that attendee's user id (the app sends no organiser with it): it
 *   cancels the attendee's registrations for the event that are still "Registered", while the
 *   event is neither cancelled nor over, and notifies the attendee.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Organiser {

    final Backend backend;

    Organiser(Backend backend) {
        this.backend = backend;
        backend.methods.put("getMyEventAllDetails", form -> list(form, event -> true, false));
        backend.methods.put("getMyEventUpcomingDetails", form -> list(form, event -> !event.past(), false));
        backend.methods.put("getMyEventPastDetails", form -> list(form, Store.Event::past, true));
        backend.methods.put("getMyEventFilterDetails",
                form -> list(form, event -> Search.matches(store(), event, form, LocalDate.now()), false));
        backend.methods.put("CancelEntireEventOrganizer", this::cancelEntireEventOrganizer);
        backend.methods.put("getEventAttendeeDetails", this::getEventAttendeeDetails);
        backend.methods.put("CancelEventOrganizer", this::cancelEventOrganizer);
    }

    Store store() {
        return backend.store;
    }

    /** The events the user created that pass the test, as list rows, latest first when asked. */
    String list(Backend.Form form, Predicate<Store.Event> test, boolean latestFirst) {
        String userid = form.get("userid");
        List<Store.Event> found = new ArrayList<>();
        for (Store.Event event : store().events.values()) {
            if (event.owner.equals(userid) && test.test(event)) {
                found.add(event);
            }
        }
        found = Search.sorted(found);
        if (latestFirst) {
            Collections.reverse(found);
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Event event : found) {
            rows.add(backend.events.listRow(event, userid));
        }
        return Backend.jsonOrNull(rows);
    }

    String cancelEntireEventOrganizer(Backend.Form form) {
        Store store = store();
        Store.Event event = store.events.get(form.get("eventid"));
        if (event == null || !event.owner.equals(form.get("userid"))) {
            return "Invalid event";
        }
        event.cancelled = true;
        for (Store.Registration registration : store.registrations) {
            if (registration.eventid.equals(event.id) && !registration.status.equals("Cancelled")) {
                registration.status = "Cancelled";
                store.notify(registration.userid, event.get("title") + " is cancelled by its organiser");
            }
        }
        return "Success";
    }

    String getEventAttendeeDetails(Backend.Form form) {
        Store store = store();
        Store.Event event = store.events.get(form.get("eventid"));
        if (event == null || !event.owner.equals(form.get("userid"))) {
            return "null";
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Registration registration : store.registrations) {
            if (registration.eventid.equals(event.id)) {
                rows.add(Backend.row("event_id", event.id,
                        "order_no", registration.orderNo.isEmpty() ? registration.id : registration.orderNo,
                        "ticket", ticket(event, registration), "name", registration.details.getOrDefault("registration_detail", ""),
                        "end_date", event.get("end_date"), "status", registration.status,
                        "cancel_status", !event.cancelled && !event.past() ? "Yes" : "No",
                        "post_author", registration.userid));
            }
        }
        return Backend.jsonOrNull(rows);
    }

    /** The pass as the attendee chose it: its group's name and the sub-entry, e.g. "Delegate, Early bird". */
    static String ticket(Store.Event event, Store.Registration registration) {
        Store.Pass pass = event.passes[registration.group];
        String sub = pass.sub[registration.slot];
        return sub == null || sub.isEmpty() ? pass.name : pass.name + ", " + sub;
    }

    String cancelEventOrganizer(Backend.Form form) {
        Store store = store();
        Store.Event event = store.events.get(form.get("eventid"));
        if (event == null || event.cancelled || event.past()) {
            return "Invalid event";
        }
        boolean cancelled = false;
        for (Store.Registration registration : store.registrations) {
            if (registration.eventid.equals(event.id) && registration.userid.equals(form.get("userid"))
                    && registration.status.equals("Registered")) {
                registration.status = "Cancelled";
                cancelled = true;
            }
        }
        if (!cancelled) {
            return "No registration";
        }
        store.notify(form.get("userid"), "Your registration for " + event.get("title") + " is cancelled by its organiser");
        return "Success";
    }
}
