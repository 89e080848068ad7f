package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * The services' notification builder (like NotificationCompat.Builder): the caller fills the
 * public fields and build() hands them to the platform's Notification.Builder.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /** Carries the small icon (icon) and the flags set through setFlag. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public NotificationStyle style;
    public boolean silent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Texts longer than 5120 characters are cut there; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /** Sets notification flags, e.g. 2 (ongoing) and 8 (only alert once). */
    public final void setFlag(int mask) {
        notification.flags |= mask;
    }

    public final void addFlag(int mask) {
        setFlag(mask);
    }

    public final void setStyle(NotificationStyle style) {
        this.style = style;
    }

    public final Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        if (silent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setSilent(true);
            } else {
                builder.setSound(null).setVibrate(null).setGroup("silent")
                        .setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            }
        }
        return builder.build();
    }
}
