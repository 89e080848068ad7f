/*
 * Captures a context, a URL and an optional callback; running it always returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;

/** Copies the share URL to the clipboard, then calls onCopy. */
public final class CopyLambda implements Action {
    public final Context context;
    public final String url;
    public final Action onCopy;

    public CopyLambda(Context context, String url, Action onCopy) {
        this.context = context;
        this.url = url;
        this.onCopy = onCopy;
    }

    @Override
    public final Object run() {
        // getSystemService may return null; then the copy is skipped, yet onCopy still runs.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
        if (clipboard != null) {
            // The URL is used both as the clip's label and as its plain-text content.
            clipboard.setPrimaryClip(ClipData.newPlainText(url, url));
        }
        if (onCopy != null) {
            onCopy.run();
        }
        return Unit.INSTANCE;
    }
}
