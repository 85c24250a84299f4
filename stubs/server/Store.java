/*
 * Part of the stand-in backend (see Backend.java): everything it holds, in memory. It starts from
 * the reference lists and users of reference.txt; every later change comes from the app's calls.
 */
package server;

import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {

    /** A row of a reference list: an id, a name and, for cities, the id of their state. */
    static class Item {
        final String id, name, parent;

        Item(String id, String name, String parent) {
            this.id = id;
            this.name = name;
            this.parent = parent;
        }
    }

    /** A user of one of the six kinds, with the profile fields its kind fills. */
    static class User {
        final String id, kind;
        String email, password;
        /** Profile values under the app's JSON keys: first_name, state (an id), web ... */
        final Map<String, String> fields = new LinkedHashMap<>();
        /** A picture sent as Base64 JPEG; null for none. */
        byte[] image;

        User(String id, String kind) {
            this.id = id;
            this.kind = kind;
        }

        String get(String key) {
            return fields.getOrDefault(key, "");
        }
    }

    /** A pass of an event: its name, quantity and up to six sub-entries of name, date and price. */
    static class Pass {
        String name = "", quantity = "";
        final String[] sub = new String[6], date = new String[6], price = new String[6];
    }

    /** An event as the create-event wizard sent it. */
    static class Event {
        final String id, owner;
        String postName;
        /** The values of CreateEvent under its parameter names: title, start_date, venue ... */
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<String> facultyNames = new ArrayList<>(), facultyPositions = new ArrayList<>();
        /** The 15 pass groups, 0 to 14; a group without a name is not offered. */
        final Pass[] passes = new Pass[15];
        /** Contacts: name, role (desc), phone and e-mail, in that order. */
        final List<String[]> contacts = new ArrayList<>();
        /** Reference documents: name and bytes. */
        final List<Object[]> documents = new ArrayList<>();
        byte[] image;
        boolean cancelled;

        Event(String id, String owner) {
            this.id = id;
            this.owner = owner;
            for (int i = 0; i < passes.length; i++) {
                passes[i] = new Pass();
            }
        }

        String get(String key) {
            return fields.getOrDefault(key, "");
        }

        LocalDate start() {
            return date(get("start_date"));
        }

        /** The last day of the event: its end date, else its start date. */
        LocalDate end() {
            LocalDate end = date(get("end_date"));
            return end != null ? end : start();
        }

        /** Past once its last day is over. */
        boolean past() {
            return end() != null && end().isBefore(LocalDate.now());
        }
    }

    /** A registration of a user for a pass of an event; paid ones start as an unpaid order. */
    static class Registration {
        final String id, userid, eventid, ticketType;
        final int group, slot;
        String status = "Registered", orderNo = "", amount = "0";
        boolean paid;
        /** What the attendee entered: registration_detail, membership, accommodation ... */
        final Map<String, String> details = new LinkedHashMap<>();

        Registration(String id, String userid, String eventid, String ticketType, int group, int slot) {
            this.id = id;
            this.userid = userid;
            this.eventid = eventid;
            this.ticketType = ticketType;
            this.group = group;
            this.slot = slot;
        }
    }

    final Map<String, List<Item>> lists = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Event> events = new LinkedHashMap<>();
    final List<Registration> registrations = new ArrayList<>();
    /** "userid/eventid" of each favourite. */
    final Set<String> favourites = new LinkedHashSet<>();
    /** Per event id: its comments, each {userid, text, day posted}. */
    final Map<String, List<String[]>> discussions = new LinkedHashMap<>();
    /** Per user id: its notifications, each {title, date}. */
    final Map<String, List<String[]>> notifications = new LinkedHashMap<>();
    /** Support questions and contact messages received, each {kind, name, email, subject, message}. */
    final List<String[]> messages = new ArrayList<>();
    /** Mails the stand-in would have sent, newest last: "to: text". */
    final List<String> mails = new ArrayList<>();
    private int nextId = 1;

    Store(Path data) {
        for (String line : Backend.lines(data)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] part = line.split("\\|", -1);
            if (part[0].equals("user")) {
                User user = addUser(part[1], part[2], part[3]);
                for (int i = 4; i < part.length; i++) {
                    int eq = part[i].indexOf('=');
                    user.fields.put(part[i].substring(0, eq), part[i].substring(eq + 1));
                }
            } else {
                list(part[0]).add(new Item(part[1], part[2], part.length > 3 ? part[3] : ""));
            }
        }
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    List<Item> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The name of the item with this id in the list, or the text itself when none has it. */
    String name(String list, String id) {
        for (Item item : list(list)) {
            if (item.id.equals(id)) {
                return item.name;
            }
        }
        return id;
    }

    User addUser(String kind, String email, String password) {
        User user = new User(newId(), kind);
        user.email = email;
        user.password = password;
        users.put(user.id, user);
        return user;
    }

    /** The app's dates are M/D/YYYY, unpadded; null for any other text. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("M/d/yyyy"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String date(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("M/d/yyyy"));
    }

    void notify(String userid, String title) {
        notifications.computeIfAbsent(userid, k -> new ArrayList<>()).add(new String[]{title, date(LocalDate.now())});
    }

    User userByEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }
}
