// Stand-in for compose-ui's ViewCompatShims.getContentCaptureSession (API 29+).
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static ContentCaptureSession sessionOf(View view) {
        // Unlike compose-ui, which gives null below API 29, this stub does no version check.
        return view.getContentCaptureSession();
    }
}
