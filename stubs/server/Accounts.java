/*
 * Part of the stand-in backend (see Backend.java): logging in and the users' profiles.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Accounts {

    final Backend backend;

    Accounts(Backend backend) {
        this.backend = backend;
        backend.methods.put("checkLogin", this::checkLogin);
        backend.methods.put("getUserHeaderInfo", this::getUserHeaderInfo);
        backend.methods.put("getStateDetails", form -> list("state", null));
        backend.methods.put("getcityDetails", form -> list("city", form.get("stateid")));
        backend.methods.put("getQualificationDetails", form -> list("qualification", null));
        backend.methods.put("getAssociationDetails", form -> list("association", null));
        backend.methods.put("getCollegeDetails", form -> list("college", null));
        backend.methods.put("getPreferredDetails", form -> list("field", null));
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
                "UserEmail", user.email, "credit", String.valueOf(user.credit));
        return Backend.one(row);
    }

    /** The association's name from its id, or the text an "Others" member typed. */
    String associationName(Store.User user) {
        return store().name("association", user.get("association"));
    }

    String imageUrl(Store.User user) {
        return backend.url + "/image/user/" + user.id;
    }
}
