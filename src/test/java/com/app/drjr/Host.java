package com.app.drjr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.drjr.Webservice.webservice;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import server.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests need of the host: the backend stand-in, started once and pointed at by the app's
 * "drjr.server" setting, and a way to let the app's AsyncTasks finish.
 */
public final class Host {

    private static Backend backend;
    private static final AtomicInteger running = new AtomicInteger();
    /**
     * The app's AsyncTasks wait here until idle() lets time pass, as on a device their replies
     * come after the screen is up (its menu made); then they run on one thread, like AsyncTask's
     * serial executor, in the order they were started.
     */
    private static final Deque<Runnable> waiting = new ArrayDeque<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private Host() {
    }

    /**
     * The stand-in, back at its start data, with AsyncTasks counted so that idle() can wait, and
     * the device online.
     */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("drjr.server", backend.url());
        }
        backend.reset();
        synchronized (waiting) {
            running.addAndGet(-waiting.size());
            waiting.clear();
        }
        ShadowPausedAsyncTask.overrideExecutor(command -> {
            running.incrementAndGet();
            synchronized (waiting) {
                waiting.add(command);
            }
        });
        network(true);
        return backend;
    }

    /** Wi-Fi and mobile data, under the type names the app looks for, connected or not. */
    public static void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(
                    connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadowOf(manager).setNetworkInfo(type, info);
        }
    }

    /** Runs the app's AsyncTasks and the main looper until none is left and nothing is due. */
    public static void idle() {
        ShadowLooper main = ShadowLooper.shadowMainLooper();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            main.idle();
            synchronized (waiting) {
                for (Runnable command; (command = waiting.poll()) != null; ) {
                    final Runnable task = command;
                    worker.execute(() -> {
                        try {
                            task.run();
                        } finally {
                            running.decrementAndGet();
                        }
                    });
                }
            }
            if (running.get() == 0 && main.isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("the app's background work did not finish");
    }

    /** Lets the AsyncTasks waiting now finish and show their replies, but not those they start. */
    public static void step() {
        Runnable[] now;
        synchronized (waiting) {
            now = waiting.toArray(new Runnable[0]);
            waiting.clear();
        }
        for (Runnable task : now) {
            try {
                worker.submit(task).get();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            } finally {
                running.decrementAndGet();
            }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    /** The app's date text (M/D/YYYY) of the day so many days from today. */
    public static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("M/d/yyyy"));
    }

    /** Logs the user in as LoginActivity does: USERID in "Preference". Returns the id. */
    public static String logIn(String email) {
        String userid = call("checkLogin", "email", email, "password", "Doctor123");
        RuntimeEnvironment.getApplication().getSharedPreferences("Preference", Context.MODE_PRIVATE)
                .edit().putString("USERID", userid).commit();
        return userid;
    }

    /**
     * A test's setup: an event of the owner as the create-event wizard's calls make it, a free
     * event in Kochi for Cardiology unless the overrides (CreateEvent's parameter names and
     * values) say otherwise. Each pass is {name, quantity, sub-entry name, date, price, ...} for
     * up to six sub-entries. Returns the event id.
     */
    public static String createEvent(String ownerId, String title, int startInDays, int endInDays,
                                     String[][] passes, String... overrides) {
        Map<String, String> fields = new LinkedHashMap<>();
        String[] defaults = {"userid", ownerId, "title", title, "organizer", "Heart Society",
                "start_date", day(startInDays), "start_time", "09:00", "end_date", day(endInDays),
                "end_time", "17:00", "state", "1", "city", "1", "address", "12 Marine Drive",
                "venue", "Hall A", "location", "Near the boat jetty", "role", "Talks and workshops",
                "accomodation", "Rooms nearby", "registration", "Online", "event_type", "Free",
                "spot_registration", "Yes", "medical_dental", "No", "prefered_field", "Cardiology",
                "last_date", day(startInDays), "credit_points", "5", "web_link", "www.heart.example"};
        for (int i = 0; i < defaults.length; i += 2) {
            fields.put(defaults[i], defaults[i + 1]);
        }
        for (int i = 0; i < overrides.length; i += 2) {
            fields.put(overrides[i], overrides[i + 1]);
        }
        String eventid = post("CreateEvent", fields);
        Map<String, String> form = new LinkedHashMap<>();
        form.put("eventid", eventid);
        for (int group = 0; group < passes.length; group++) {
            String type = group == 0 ? "ticket_type" : "ticket_type_" + group;
            form.put(type, passes[group][0]);
            form.put(group == 0 ? "quantity" : "quantity_" + group, passes[group][1]);
            for (int i = 2; i + 2 < passes[group].length; i += 3) {
                String suffix = i == 2 ? "" : "_" + (i - 2) / 3;
                form.put(type + "_sub" + suffix, passes[group][i]);
                form.put(type + "_date" + suffix, passes[group][i + 1]);
                form.put(type + "_price" + suffix, passes[group][i + 2]);
            }
        }
        post("CreateCategoryEvent", form);
        return eventid;
    }

    /**
     * Posts a webservice method to the stand-in as the app's client does, for a test's setup; a
     * name may come more than once, as the client sends a list.
     */
    public static String call(String method, String... namesAndValues) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < namesAndValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(URLEncoder.encode(namesAndValues[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
            }
            return webservice.post(backend.url() + "/" + method, body.toString());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(String method, Map<String, String> form) {
        String[] namesAndValues = new String[form.size() * 2];
        int i = 0;
        for (Map.Entry<String, String> field : form.entrySet()) {
            namesAndValues[i++] = field.getKey();
            namesAndValues[i++] = field.getValue();
        }
        return call(method, namesAndValues);
    }
}
