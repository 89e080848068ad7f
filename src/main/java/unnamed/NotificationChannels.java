package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's two notification channels (API 26 and up): "rostam_extraction" for ExtractionService
 * and "rostam_wifi_share" for WifiShareService, both low importance and quiet.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static NotificationChannel getChannel(NotificationManager manager) {
        return manager.getNotificationChannel("rostam_extraction");
    }

    public static NotificationChannel getWifiChannel(NotificationManager manager) {
        return manager.getNotificationChannel("rostam_wifi_share");
    }

    /** Nothing to prepare on the platform API; kept for the callers' sequence. */
    public static void prepare() {
    }

    public static NotificationChannel createChannel(CharSequence name) {
        return new NotificationChannel("rostam_extraction", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createWifiChannel(CharSequence name) {
        return new NotificationChannel("rostam_wifi_share", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setSound(null, null);
        channel.enableVibration(false);
    }
}
