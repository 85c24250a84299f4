/*
 * Part of the stand-in backend (see Backend.java): the events a user registered for, and cancelling a registration.
 *
 * Rules the app does not show: the lists hold the events of the user's registrations that are
 * neither cancelled nor unpaid orders; an event is upcoming until its last day is over, past after
 * that; upcoming ones come soonest first, past ones latest first.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Subscriptions {

    final Backend backend;

    Subscriptions(Backend backend) {
        this.backend = backend;
        backend.methods.put("getSubscribedUpEventDetails", form -> list(form.get("userid"), false));
        backend.methods.put("getSubscribedPastEventDetails", form -> list(form.get("userid"), true));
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

    /** The rows of the user's past or upcoming events. */
    String list(String userid, boolean past) {
        List<Store.Event> events = new ArrayList<>();
        for (Store.Event event : store().events.values()) {
            if (event.past() == past && registration(userid, event.id) != null) {
                events.add(event);
            }
        }
        Comparator<Store.Event> byStart = Comparator.comparing(Store.Event::start, Comparator.nullsLast(Comparator.naturalOrder()));
        events.sort(past ? byStart.reversed() : byStart);
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Event event : events) {
            rows.add(backend.events.listRow(event, userid));
        }
        return Backend.jsonOrNull(rows);
    }
}
