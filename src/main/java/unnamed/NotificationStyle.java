package unnamed;

/**
 * The big-text style of a notification (like NotificationCompat.BigTextStyle). The constructor's
 * arguments carry nothing the style uses.
 */
public final class NotificationStyle {
    public final int kind;
    public CharSequence bigText;

    public NotificationStyle(int kind, boolean unused) {
        this.kind = kind;
    }
}
