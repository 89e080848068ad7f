package unnamed;

import android.content.Context;
import android.content.Intent;

// Stand-in for androidx.core.content.ContextCompat under its R8 name: g is
// startForegroundService, handed to androidx.core's own.
public final class bf {
    private bf() {
    }

    public static void g(Context context, Intent intent) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }
}
