// Stand-in for androidx.activity.result.ActivityResultRegistry (the one a ComponentActivity owns).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistry {
    static final class Registered {
        final Function1 callback;
        final RequestPermissionContract contract;

        Registered(Function1 callback, RequestPermissionContract contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    public final Activity activity;
    public final LinkedHashMap<String, LifecycleContainer> lifecycleContainers = new LinkedHashMap<>();
    public final HashMap<String, Integer> keyToRc = new HashMap<>();
    public final HashMap<Integer, String> rcToKey = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    // Active callbacks by key; a key without one keeps its result until its owner is started again.
    final HashMap<String, Registered> callbacks = new HashMap<>();
    final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    final HashMap<String, Object[]> pendingResults = new HashMap<>();
    /**
     * Request codes count up from 0x10000, one for each new key, unlike the library, which picks a
     * random unused code at or above that value.
     */
    private int nextRc = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (keyToRc.get(key) == null) {
            int rc = nextRc++;
            keyToRc.put(key, rc);
            rcToKey.put(rc, key);
        }
    }

    // Registration without a lifecycle: the callback is active until unregister().
    public RegisteredLauncher register(String key, RequestPermissionContract contract, Function1 callback) {
        registerKey(key);
        callbacks.put(key, new Registered(callback, contract));
        deliverPending(key);
        return new RegisteredLauncher(this, key, contract, 1);
    }

    void activate(String key, Function1 callback, RequestPermissionContract contract) {
        callbacks.put(key, new Registered(callback, contract));
        deliverPending(key);
    }

    void deactivate(String key) {
        callbacks.remove(key);
    }

    private void deliverPending(String key) {
        Registered registered = callbacks.get(key);
        if (parsedPendingResults.containsKey(key)) {
            Object parsed = parsedPendingResults.remove(key);
            registered.callback.invoke(parsed);
        }
        Object[] pending = pendingResults.remove(key);
        if (pending != null) {
            registered.callback.invoke(registered.contract.parseResult((Integer) pending[0], (Intent) pending[1]));
        }
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        callbacks.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = lifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }

    public void onLaunch(int rc, RequestPermissionContract contract, Object input) {
        Object synchronous = contract.getSynchronousResult(activity, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(rc, synchronous));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (RequestPermissionContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(RequestPermissionContract.EXTRA_PERMISSIONS), rc);
        } else {
            // Only permission requests and plain activity starts are launched; the library's
            // ComponentActivity also routes IntentSender requests to startIntentSenderForResult.
            activity.startActivityForResult(intent, rc);
        }
    }

    // A result already parsed (a synchronous result).
    public boolean dispatchResult(int rc, Object result) {
        String key = rcToKey.get(rc);
        if (key == null) {
            return false;
        }
        // Here and in the other dispatchResult, the callback runs even for a key that was not
        // launched; the library delivers only to keys still in its launched set.
        launchedKeys.remove(key);
        Registered registered = callbacks.get(key);
        if (registered == null) {
            parsedPendingResults.put(key, result);
        } else {
            registered.callback.invoke(result);
        }
        return true;
    }

    // A result coming back from Activity.onActivityResult / onRequestPermissionsResult.
    public boolean dispatchResult(int rc, int resultCode, Intent data) {
        String key = rcToKey.get(rc);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Registered registered = callbacks.get(key);
        if (registered == null) {
            parsedPendingResults.remove(key);
            pendingResults.put(key, new Object[]{resultCode, data});
        } else {
            registered.callback.invoke(registered.contract.parseResult(resultCode, data));
        }
        return true;
    }
}
