/*
 * Part of the stand-in backend (see Backend.java): notifications, support questions and contact messages.
 *
 * Rules the app does not show: a user's notifications are what the other parts recorded for them
 * (store.notify), newest first, each with the day it was made as its end_date; their text is plain
 * and is escaped here, as the app shows the title as HTML. A support question or contact message
 * is kept and answered "Success" only with all four fields filled (the app refuses empty ones
 * first); otherwise the reply says which is missing.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Messages {

    final Backend backend;

    Messages(Backend backend) {
        this.backend = backend;
        backend.methods.put("getMyNotification", this::getMyNotification);
        backend.methods.put("CreateHelpSubmit", form -> keep("help", form, "question"));
        backend.methods.put("CreateContactSubmit", form -> keep("contact", form, "subject"));
    }

    Store store() {
        return backend.store;
    }

    /** The user's notifications under the keys NotificationActivity reads: title, end_date. */
    String getMyNotification(Backend.Form form) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String[] notification : store().notifications.getOrDefault(form.get("userid"), new ArrayList<>())) {
            rows.add(0, Backend.row("title", html(notification[0]), "end_date", notification[1]));
        }
        return Backend.jsonOrNull(rows);
    }

    /** Keeps {kind, name, email, subject, message}; the app looks for "Success". */
    String keep(String kind, Backend.Form form, String subject) {
        for (String name : new String[]{"name", "email", subject, "message"}) {
            if (form.get(name).isEmpty()) {
                return "Missing " + name;
            }
        }
        store().messages.add(new String[]{kind, form.get("name"), form.get("email"), form.get(subject), form.get("message")});
        return "Success: your " + (kind.equals("help") ? "question" : "message") + " has been received";
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
