package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Kind 9 is the controller's text log, the lines behind "share log": log(tag, msg) stamps each line
 * with the time and keeps it in buffer (under the logger's lock) as well as sending it to logcat.
 * Kind 3 is the content-capture use of the same class: it holds a view's ContentCaptureSession and
 * the view.
 */
public final class Logger2 {
    public final int kind;
    public final Object session;
    public final Object view;
    public final LineBuffer buffer;
    public final SimpleDateFormat timeFormat;

    public Logger2(int kind) {
        this(kind, null, null);
    }

    public Logger2(int kind, Object session, Object view) {
        this.kind = kind;
        this.session = session;
        this.view = view;
        this.buffer = new LineBuffer(5000);
        this.timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
    }

    public final void log(String tag, String message) {
        synchronized (this) {
            buffer.add(timeFormat.format(new Date()) + " " + tag + " " + message);
        }
        Log.i("Rostam/" + tag, message);
    }
}
