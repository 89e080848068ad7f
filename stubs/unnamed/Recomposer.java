// Stand-in for androidx.compose.runtime.Recomposer: a state write (from any thread) schedules ONE
// pass of every live composition from its root, run on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class Recomposer {
    private static final int RECOMPOSE = 0x52636d70;
    private static final ArrayList<CompositionHost> hosts = new ArrayList<>();
    private static Handler handler;
    private static Context application;

    private Recomposer() {
    }

    /** The main-thread handler (made again when the main Looper is a new one). */
    public static synchronized Handler mainHandler() {
        Looper main = Looper.getMainLooper();
        if (handler == null || handler.getLooper() != main) {
            handler = new Handler(main, message -> {
                recompose();
                return true;
            });
            hosts.clear();
        }
        return handler;
    }

    // A process has one Application; compositions of another one (left over from an earlier test
    // in the same process) are no longer live.
    static synchronized void register(CompositionHost host) {
        mainHandler();
        Context app = host.context.getApplicationContext();
        if (app != application) {
            hosts.clear();
            application = app;
        }
        if (!hosts.contains(host)) {
            hosts.add(host);
        }
    }

    static synchronized void unregister(CompositionHost host) {
        hosts.remove(host);
    }

    public static synchronized void invalidate() {
        Handler main = mainHandler();
        if (!main.hasMessages(RECOMPOSE)) {
            main.sendEmptyMessage(RECOMPOSE);
        }
    }

    private static void recompose() {
        ArrayList<CompositionHost> live;
        synchronized (Recomposer.class) {
            live = new ArrayList<>(hosts);
        }
        for (CompositionHost host : live) {
            host.compose();
        }
    }
}
