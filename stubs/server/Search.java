/*
 * Part of the stand-in backend (see Backend.java): finding and filtering events, favourites and
 * calendar files.
 *
 * Rules it applies that the app does not show:
 * - The search list (getEventDetails) and its filter hold every event that is neither cancelled
 *   nor over, whoever made it.
 * - The rules of all four filters (this nine-value one, and the four-value ones of favourites, my
 *   events and subscribed events) are matches() and sorted() below; each value left empty (or
 *   sent as "All Times" / "All") does not narrow:
 *   search: the text within the title, organizer or address, ignoring case; state, city: ids of
 *   the reference lists (names also match); prefered_field: one of the event's preferred fields,
 *   sent by name or by id of the "field" list; college (only when medical is "1"): the event's
 *   college by name; medical "1": events marked medical/dental; duration "Today", "Tomorrow",
 *   "This week" (Monday to Sunday) or "This month": events whose days, start to end, meet that
 *   period; type "Free" or "Paid": the event's type.
 * - Lists come sorted by start date and time, soonest first, then in the order they were made.
 * - addMyFavoriteEvent toggles: "Added" when the event became a favourite, "Removed" when not.
 * - addMyCalendar answers the address of the event as an iCalendar file (/calendar/<id>.ics).
 */
package server;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Search {

    final Backend backend;

    Search(Backend backend) {
        this.backend = backend;
        backend.methods.put("getEventDetails", form -> list(form, false));
        backend.methods.put("getEventFilterDetails", form -> list(form, true));
        backend.methods.put("addMyFavoriteEvent", this::addMyFavoriteEvent);
        backend.methods.put("addMyCalendar", this::addMyCalendar);
        backend.resources.put("calendar", this::calendar);
    }

    Store store() {
        return backend.store;
    }

    /** Every event open to search, narrowed by the filter's values when asked, as list rows. */
    String list(Backend.Form form, boolean filter) {
        Store store = store();
        List<Store.Event> found = new ArrayList<>();
        for (Store.Event event : store.events.values()) {
            if (!event.cancelled && !event.past() && (!filter || matches(store, event, form, LocalDate.now()))) {
                found.add(event);
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Store.Event event : sorted(found)) {
            rows.add(backend.events.listRow(event, form.get("userid")));
        }
        return Backend.jsonOrNull(rows);
    }

    /** Whether the event meets every filter value of the form (see the rules at the top). */
    static boolean matches(Store store, Store.Event event, Backend.Form form, LocalDate today) {
        String search = form.get("search").toLowerCase();
        boolean medical = form.get("medical").equals("1");
        return (search.isEmpty() || (event.get("title") + "\n" + event.get("organizer") + "\n"
                        + event.get("address")).toLowerCase().contains(search))
                && same(store, "state", form.get("state"), event.get("state"))
                && same(store, "city", form.get("city"), event.get("city"))
                && field(store, event, form.get("prefered_field"))
                && (!medical || event.get("medical_dental").equalsIgnoreCase("Yes"))
                && (!medical || same(store, "college", form.get("college"), event.get("college")))
                && during(event, form.get("duration"), today)
                && (form.get("type").isEmpty() || form.get("type").equalsIgnoreCase("All")
                        || form.get("type").equalsIgnoreCase(event.get("event_type")));
    }

    /** An empty wanted value, or the same item of the reference list, by id or by name. */
    static boolean same(Store store, String list, String wanted, String value) {
        return wanted.isEmpty() || store.name(list, wanted).equalsIgnoreCase(store.name(list, value.trim()));
    }

    /** The event's preferred fields are names, comma-joined, as CreateEvent3Activity sends them. */
    static boolean field(Store store, Store.Event event, String wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (String field : event.get("prefered_field").split(",")) {
            if (same(store, "field", wanted, field)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the event's days meet the period the duration label names. */
    static boolean during(Store.Event event, String duration, LocalDate today) {
        LocalDate from, to;
        switch (duration) {
            case "Today":
                from = to = today;
                break;
            case "Tomorrow":
                from = to = today.plusDays(1);
                break;
            case "This week":
                from = today.with(DayOfWeek.MONDAY);
                to = from.plusDays(6);
                break;
            case "This month":
                from = today.withDayOfMonth(1);
                to = today.withDayOfMonth(today.lengthOfMonth());
                break;
            default:
                return true;
        }
        return event.start() != null && !event.start().isAfter(to) && !event.end().isBefore(from);
    }

    /** Soonest start first (date, then time); events without a date last; then as made. */
    static List<Store.Event> sorted(Collection<Store.Event> events) {
        List<Store.Event> list = new ArrayList<>(events);
        list.sort(Comparator.comparing((Store.Event e) -> e.start(), Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(e -> time(e.get("start_time")), Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(e -> Integer.parseInt(e.id)));
        return list;
    }

    /** The app's times are HH:MM (CreateEvent1Activity); null for any other text. */
    static LocalTime time(String text) {
        try {
            return LocalTime.parse(text.trim(), DateTimeFormatter.ofPattern("H:mm"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    String addMyFavoriteEvent(Backend.Form form) {
        Store store = store();
        if (!store.users.containsKey(form.get("userid")) || !store.events.containsKey(form.get("eventid"))) {
            return "Invalid event";
        }
        String key = form.get("userid") + "/" + form.get("eventid");
        if (store.favourites.remove(key)) {
            return "Removed";
        }
        store.favourites.add(key);
        return "Added";
    }

    String addMyCalendar(Backend.Form form) {
        return backend.url + "/calendar/" + form.get("eventid") + ".ics";
    }

    /** /calendar/<id>.ics: the event as an iCalendar file; no event in it for an unknown id. */
    private byte[] calendar(String path, Backend.Form form, String[] contentType) {
        String id = path.substring(path.lastIndexOf('/') + 1).replace(".ics", "");
        Store.Event event = store().events.get(id);
        StringBuilder ics = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Stand-in backend//EN\r\n");
        if (event != null && event.start() != null) {
            ics.append("BEGIN:VEVENT\r\nUID:event-").append(event.id).append("@stand-in\r\n")
                    .append("DTSTAMP:").append(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss"))).append("\r\n")
                    .append("SUMMARY:").append(text(event.get("title"))).append("\r\n")
                    .append(moment("DTSTART", event.start(), time(event.get("start_time")), 0))
                    .append(moment("DTEND", event.end(), time(event.get("end_time")), 1))
                    .append("LOCATION:").append(text(event.get("venue") + ", " + event.get("address"))).append("\r\n")
                    .append("DESCRIPTION:").append(text(event.get("role"))).append("\r\n")
                    .append("END:VEVENT\r\n");
        }
        contentType[0] = "text/calendar; charset=utf-8";
        return ics.append("END:VCALENDAR\r\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A date and time, or a whole day when the time is unknown (an end day then counts past it). */
    static String moment(String name, LocalDate day, LocalTime time, int daysAfterEnd) {
        if (time == null) {
            return name + ";VALUE=DATE:" + day.plusDays(daysAfterEnd).format(DateTimeFormatter.BASIC_ISO_DATE) + "\r\n";
        }
        return name + ":" + day.atTime(time).format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")) + "\r\n";
    }

    /** iCalendar text: backslash, semicolon, comma and line breaks escaped. */
    static String text(String value) {
        return value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n").replace("\r", "");
    }
}
