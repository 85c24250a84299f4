/*
 * Part of the stand-in backend (see Backend.java): logging in and the users' profiles.
 */
package server;

import java.util.Map;

class Accounts {

    final Backend backend;

    Accounts(Backend backend) {
        this.backend = backend;
        backend.methods.put("checkLogin", this::checkLogin);
        backend.methods.put("getUserHeaderInfo", this::getUserHeaderInfo);
    }

    Store store() {
        return backend.store;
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
