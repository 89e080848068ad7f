// Stand-in for compose-ui's ViewCompatShims (API 30+): prepares a view for content capture by
// marking it important for it.
package unnamed;

import android.view.View;

public final class ViewApi {
    private ViewApi() {
    }

    public static void prepare(View view) {
        if (view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
