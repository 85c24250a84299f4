/*
 * Part of the stand-in backend (see Backend.java): a user's favourite events.
 *
 * Rules it applies that the app does not show:
 * - A favourite stays listed until the user takes it off (addMyFavoriteEvent, in Search.java),
 *   also once its event is over or cancelled; the rows say so in event_status.
 * - The filter (getFavoriteEventFilterDetails: search, prefered_field, duration) keeps the
 *   favourites that meet the rules all filters share, Search.matches().
 * - Both lists come in the order of Search.sorted(): soonest start first.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Favourites {

    final Backend backend;

    Favourites(Backend backend) {
        this.backend = backend;
        backend.methods.put("getFavoriteEventDetails", form -> list(form, false));
        backend.methods.put("getFavoriteEventFilterDetails", form -> list(form, true));
    }

    Store store() {
        return backend.store;
    }

    /** The user's favourite events, narrowed by the filter's values when asked, as list rows. */
    String list(Backend.Form form, boolean filter) {
        Store store = store();
        String userid = form.get("userid");
        List<Store.Event> found = new ArrayList<>();
        for (Store.Event event : store.events.values()) {
            if (store.favourites.contains(userid + "/" + event.id)
                    && (!filter || Search.matches(store, event, form, LocalDate.now()))) {
                found.add(event);
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Event event : Search.sorted(found)) {
            rows.add(backend.events.listRow(event, userid));
        }
        return Backend.jsonOrNull(rows);
    }
}
