package com.app.drjr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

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
    /** One thread, like AsyncTask's serial executor: tasks run in the order they were started. */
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
        ShadowPausedAsyncTask.overrideExecutor(command -> {
            running.incrementAndGet();
            worker.execute(() -> {
                try {
                    command.run();
                } finally {
                    running.decrementAndGet();
                }
            });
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

    /** Runs the main looper until no AsyncTask is left running and nothing is due on it. */
    public static void idle() {
        ShadowLooper main = ShadowLooper.shadowMainLooper();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            main.idle();
            if (running.get() == 0 && main.isIdle()) {
                main.idle();
                if (running.get() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("the app's background work did not finish");
    }
}
