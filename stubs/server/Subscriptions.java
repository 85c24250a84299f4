/*
 * Part of the stand-in backend (see Backend.java): the events a user registered for, and cancelling a registration.
 *
 * Rules the app does not show: the lists hold the events of the user's registrations that are
 * neither cancelled nor unpaid orders; an event is upcoming until its last day is over, past after
 * that; upcoming ones come soonest first, past ones latest first. The filter works on the upcoming
 * ones, with the rules all filters share (Search.matches). A registration can be cancelled until
 * the event is over or the organiser cancelled it.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class Subscriptions {

    final Backend backend;

    Subscriptions(Backend backend) {
        this.backend = backend;
        backend.methods.put("getSubscribedUpEventDetails", form -> list(form.get("userid"), false, null));
        backend.methods.put("getSubscribedPastEventDetails", form -> list(form.get("userid"), true, null));
        backend.methods.put("getSubscribedUpEventFilterDetails", form -> list(form.get("userid"), false, form));
        backend.methods.put("CancelEventUser", this::cancelEventUser);
    }

    Store store() {
        return backend.store;
    }

    /** The user's registration for the event that counts (not cancelled, not an unpaid order). */
    Store.Registration registration(String userid, String eventid) {
        for (Store.Registration r : store().registrations) {
            if (r.userid.equals(userid) && r.eventid.equals(eventid) && r.status.equals("Registered")) {
                return r;
            }
        }
        return null;
    }

    /** The rows of the user's past or upcoming events, those matching the filter form if given. */
    String list(String userid, boolean past, Backend.Form filter) {
        List<Store.Event> events = new ArrayList<>();
        for (Store.Event event : store().events.values()) {
            if (event.past() == past && registration(userid, event.id) != null
                    && (filter == null || Search.matches(store(), event, filter, LocalDate.now()))) {
                events.add(event);
            }
        }
        events = Search.sorted(events);
        if (past) {
            Collections.reverse(events);
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Event event : events) {
            rows.add(backend.events.listRow(event, userid));
        }
        return Backend.jsonOrNull(rows);
    }

    /** Cancels the user's registration for the event; the reply is shown as it is. */
    String cancelEventUser(Backend.Form form) {
        Store.Event event = store().events.get(form.get("eventid"));
        Store.Registration registration = registration(form.get("userid"), form.get("eventid"));
        if (event == null || registration == null) {
            return "You are not registered for this event";
        }
        if (event.cancelled || event.past()) {
            return "This registration can no longer be cancelled";
        }
        registration.status = "Cancelled";
        String text = "Your registration for " + event.get("title") + " is cancelled";
        store().notify(registration.userid, text);
        return text;
    }
}
