/*
 * Part of the stand-in backend (see Backend.java): registering for a pass, its amounts, and the
 * payment gateway (which always answers unpaid).
 *
 * Rules the app does not show:
 * - A pass tag (EventAttendeeActivity's radio tags) is 2131558679 + 7 * group + (slot - 1) for
 *   slots 1 to 5 of groups 0 to 14, and the slot-5 tag + "_6" for slot 6.
 * - Amounts: the ticket is the stored price of the pass's slot (0 when it is not a number, e.g.
 *   "Free"); the convenience fee is 2 % and the admin fee 1 % of the ticket plus the accommodation
 *   amount (0 when that is not a number), each rounded to the paisa; the order amount is ticket +
 *   accommodation + convenience + admin. getTicketAmount sends that total after the "_".
 * - A user holds one registration per event. A paid pass starts as an "Unpaid" order, which holds
 *   its seat like a registration; asking again for the same event changes that order instead of
 *   making another. The gateway never pays, so an order stays unpaid.
 * - The gateway stand-in, at <backend>/gateway/: GetRSA.php gives each unpaid order its own RSA key
 *   pair and replies the public key (Base64 of X.509); transaction/initTrans decrypts enc_val with
 *   the order's private key, checks the amount against the order, and always redirects to
 *   redirect_url?order_id=..&order_status=Failure&status_message=<why>.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;
import java.util.WeakHashMap;
import javax.crypto.Cipher;

class Tickets {

    static final long FIRST_TAG = 2131558679L;
    static final BigDecimal CONVENIENCE = new BigDecimal("0.02"), ADMIN = new BigDecimal("0.01");

    final Backend backend;
    /** The key pair of each order that asked for one. */
    final Map<Store.Registration, KeyPair> keys = new WeakHashMap<>();

    Tickets(Backend backend) {
        this.backend = backend;
        backend.methods.put("getMyEventAttendeeDetails", this::getMyEventAttendeeDetails);
        backend.methods.put("getTicketAmount", this::getTicketAmount);
        backend.methods.put("CreateTicketRegister", form -> register(form, false));
        backend.methods.put("CreateTicketRegisterTemp", form -> register(form, true));
        // The gateway answers with a redirect, which a resource cannot, so it has its own context.
        backend.http.createContext("/gateway/", this::gateway);
    }

    Store store() {
        return backend.store;
    }

    /** The event's title, its type and its passes, for the ticket and payment screens. */
    String getMyEventAttendeeDetails(Backend.Form form) {
        Store.Event event = store().events.get(form.get("eventid"));
        if (event == null) {
            return "null";
        }
        Map<String, String> row = backend.events.passRow(event);
        row.put("Title", event.get("title"));
        row.put("event_type", event.get("event_type"));
        return Backend.one(row);
    }

    /** The group (0 to 14) and slot index (0 to 5) a tag stands for; null for no pass. */
    static int[] pass(String tag) {
        boolean sixth = tag.endsWith("_6");
        try {
            long offset = Long.parseLong(sixth ? tag.substring(0, tag.length() - 2) : tag) - FIRST_TAG;
            int group = (int) (offset / 7), slot = (int) (offset % 7);
            if (offset < 0 || group > 14 || slot > 4 || sixth && slot != 4) {
                return null;
            }
            return new int[]{group, sixth ? 5 : slot};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** {ticket, convenience, admin, total}; the ticket is 0 without a pass. */
    static BigDecimal[] amounts(Store.Event event, int[] pass, String accommodation) {
        BigDecimal ticket = pass == null ? BigDecimal.ZERO : number(event.passes[pass[0]].price[pass[1]]);
        BigDecimal base = ticket.add(number(accommodation));
        BigDecimal convenience = base.multiply(CONVENIENCE).setScale(2, RoundingMode.HALF_UP);
        BigDecimal admin = base.multiply(ADMIN).setScale(2, RoundingMode.HALF_UP);
        return new BigDecimal[]{ticket, convenience, admin, base.add(convenience).add(admin)};
    }

    static BigDecimal number(String text) {
        try {
            BigDecimal value = new BigDecimal(text == null ? "" : text.trim());
            return value.signum() < 0 ? BigDecimal.ZERO : value;
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Whole rupees without decimals, else two decimals: 1545, 10.50. */
    static String money(BigDecimal value) {
        BigDecimal cents = value.setScale(2, RoundingMode.HALF_UP);
        return cents.stripTrailingZeros().scale() <= 0 ? cents.toBigInteger().toString() : cents.toPlainString();
    }

    /** "ticket@@@convenience~admin_total" for the pass the tag stands for. */
    String getTicketAmount(Backend.Form form) {
        Store.Event event = store().events.get(form.get("eventid"));
        int[] pass = event == null ? null : pass(form.get("ticket_type"));
        BigDecimal[] a = amounts(event, pass, form.get("accommodation_amount"));
        return money(a[0]) + "@@@" + money(a[1]) + "~" + money(a[2]) + "_" + money(a[3]);
    }

    /**
     * CreateTicketRegister (free) replies "Success..." or why not; CreateTicketRegisterTemp (paid)
     * replies "orderno@@@amount" of the user's unpaid order for the event, or why not.
     */
    String register(Backend.Form form, boolean paid) {
        Store store = store();
        String userid = form.get("userid");
        Store.Event event = store.events.get(form.get("eventid"));
        int[] pass = pass(form.get("ticket_type"));
        if (!store.users.containsKey(userid)) {
            return "Invalid user";
        }
        if (event == null) {
            return "Invalid event";
        }
        if (pass == null || event.passes[pass[0]].name.isEmpty() || event.passes[pass[0]].sub[pass[1]].isEmpty()) {
            return "This pass is not offered for the event";
        }
        Store.Registration held = null;
        for (Store.Registration r : store.registrations) {
            if (r.userid.equals(userid) && r.eventid.equals(event.id) && !r.status.equals("Cancelled")) {
                held = r;
            }
        }
        boolean order = held != null && held.status.equals("Unpaid");
        if (held != null && !(paid && order)) {
            return "You are already registered for this event";
        }
        if (!Events.open(event)) {
            return "Registration for this event is closed";
        }
        if ((held == null || held.group != pass[0]) && backend.events.soldOut(event, pass[0])) {
            return "This pass is sold out";
        }
        BigDecimal[] a = amounts(event, pass, paid ? form.get("accommodation_amount") : "");
        if (!paid && a[0].signum() > 0) {
            return "This pass has to be paid for";
        }
        if (order) {
            store.registrations.remove(held);
        }
        Store.Registration r = new Store.Registration(order ? held.id : store.newId(), userid, event.id,
                form.get("ticket_type"), pass[0], pass[1]);
        for (String name : new String[]{"registration_detail", "membership", "presentation", "accommodation",
                "accommodation_details", "accommodation_amount"}) {
            r.details.put(name, form.get(name));
        }
        r.amount = money(a[3]);
        store.registrations.add(r);
        String passName = event.passes[pass[0]].sub[pass[1]];
        if (paid) {
            r.status = "Unpaid";
            r.orderNo = order ? held.orderNo : r.id;
            return r.orderNo + "@@@" + r.amount;
        }
        store.notify(userid, "You are registered for " + event.get("title") + " (" + passName + ")");
        return "Success: you are registered for " + event.get("title") + " with the pass " + passName;
    }

    Store.Registration order(String orderNo) {
        for (Store.Registration r : store().registrations) {
            if (!orderNo.isEmpty() && r.orderNo.equals(orderNo) && r.status.equals("Unpaid")) {
                return r;
            }
        }
        return null;
    }

    private void gateway(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Backend.Form form = Backend.Form.parse(exchange.getRequestURI().getRawQuery());
            form.addAll(Backend.Form.parse(new String(Backend.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            String path = exchange.getRequestURI().getPath();
            synchronized (backend) {
                if (path.endsWith("/GetRSA.php")) {
                    body = rsaKey(form);
                } else if (path.endsWith("/transaction/initTrans")) {
                    String to = form.get("redirect_url").isEmpty() ? form.get("cancel_url") : form.get("redirect_url");
                    String order = form.get("order_id");
                    body = "order_id=" + order + "&order_status=Failure&status_message=" + enc(transaction(form));
                    if (!to.isEmpty()) {
                        exchange.getResponseHeaders().set("Location", to + (to.contains("?") ? "&" : "?") + body);
                        status = 302;
                    }
                } else {
                    status = 404;
                    body = "No gateway address " + path;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The public key of the order's own key pair, or an "ERROR" text the app shows. */
    String rsaKey(Backend.Form form) {
        if (form.get("access_code").isEmpty()) {
            return "ERROR: access code missing";
        }
        Store.Registration order = order(form.get("order_id"));
        if (order == null) {
            return "ERROR: no unpaid order " + form.get("order_id");
        }
        KeyPair pair = keys.get(order);
        if (pair == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                pair = generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            keys.put(order, pair);
        }
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /** Why the transaction is not paid: the checks it fails, else that payments are not taken. */
    String transaction(Backend.Form form) {
        Store.Registration order = order(form.get("order_id"));
        if (order == null || !keys.containsKey(order)) {
            return "Unknown order";
        }
        Backend.Form sent;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.get(order).getPrivate());
            sent = Backend.Form.parse(new String(cipher.doFinal(Base64.getMimeDecoder().decode(form.get("enc_val"))),
                    StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "The order could not be read";
        }
        if (number(sent.get("amount")).compareTo(new BigDecimal(order.amount)) != 0) {
            return "The amount does not match the order";
        }
        return "Payments are not taken here";
    }

    static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
