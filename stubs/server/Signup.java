/*
 * Part of the stand-in backend (see Backend.java): signing up for each of the six kinds, the picture check, and the forgotten password.
 * Rules the app does not show: a picture is accepted when it is a Base64 JPEG of at most 2 MB
 * (MAX_IMAGE); a new user is refused when its e-mail is already registered (any letter case) or
 * its confirmation differs from its password; a forgotten password is answered with a mail of the
 * user's password, recorded in store.mails instead of being sent.
 */
package server;

import java.util.Base64;
import java.util.Map;

class Signup {

    /** The largest picture accepted, in bytes. */
    static final int MAX_IMAGE = 2 * 1024 * 1024;

    /** The kind each sign-up action names. */
    static final Map<String, String> KINDS = Map.of("add_individual", "Individual", "add_assoc", "Association",
            "add_hospital", "Hospital", "add_college", "College", "add_student", "Student", "add_other", "Other");

    /** Form names sent under another profile key: the title is kept as surname, an organisation's name as first_name. */
    static final Map<String, String> KEYS = Map.of("prefix", "surname", "org_name", "first_name");

    final Backend backend;

    Signup(Backend backend) {
        this.backend = backend;
        for (String method : new String[]{"createRegister", "createRegisterAssociation", "createRegisterHospital",
                "createRegisterCollege", "createRegisterStudent", "CreateRegisterOther"}) {
            backend.methods.put(method, this::register);
        }
        backend.methods.put("getImageSize", this::getImageSize);
        backend.methods.put("checkForgotPassword", this::checkForgotPassword);
    }

    Store store() {
        return backend.store;
    }

    /**
     * A new user of the kind its action names, with every value sent under the profile keys of
     * reference.txt; a readable refusal, without "Success", otherwise.
     */
    String register(Backend.Form form) {
        String kind = KINDS.get(form.get("action"));
        String email = form.get("email");
        if (kind == null) {
            return "Unknown account type " + form.get("action");
        }
        if (email.isEmpty() || form.get("password").isEmpty()) {
            return "Please enter email and password";
        }
        if (store().userByEmail(email) != null) {
            return "Email already exists";
        }
        if (!form.get("password").equals(form.get("confirm_password"))) {
            return "Password and Confirm Password should be same";
        }
        Store.User user = store().addUser(kind, email, form.get("password"));
        for (String name : form.fields.keySet()) {
            if (!name.equals("email") && !name.contains("password") && !name.equals("image") && !name.equals("action")) {
                user.fields.put(KEYS.getOrDefault(name, name), form.get(name));
            }
        }
        user.image = image(form.get("image"));
        return "Registration Success";
    }

    /** "Success" for a picture the stand-in would keep (a Base64 JPEG of at most MAX_IMAGE bytes), else why not. */
    String getImageSize(Backend.Form form) {
        byte[] image = image(form.get("image"));
        if (image == null || image.length < 3 || (image[0] & 0xFF) != 0xFF || (image[1] & 0xFF) != 0xD8) {
            return "Please choose a JPEG picture";
        }
        if (image.length > MAX_IMAGE) {
            return "Image size should be less than 2 MB";
        }
        return "Success";
    }

    /** "Invalid" for an unknown e-mail; otherwise the mail with the password is recorded. */
    String checkForgotPassword(Backend.Form form) {
        Store.User user = store().userByEmail(form.get("email"));
        if (user == null) {
            return "Invalid";
        }
        store().mails.add(user.email + ": Your password is " + user.password);
        return "Success";
    }

    /** The bytes of a Base64 picture as the app sends it (with line breaks); null for none or bad text. */
    static byte[] image(String base64) {
        try {
            return base64.isEmpty() ? null : Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
