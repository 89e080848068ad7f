// Stand-in for the androidx.activity.result.contract.ActivityResultContracts used by the app:
// kind 0 OpenMultipleDocuments, kind 1 OpenDocumentTree, kind 2 RequestPermission.
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;

public final class RequestPermissionContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public RequestPermissionContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        .setType("*/*");
            case 1:
                Intent tree = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (input != null) {
                    // The real OpenDocumentTree adds this extra only on API 26 and up; here it is
                    // added on any API level.
                    tree.putExtra("android.provider.extra.INITIAL_URI", (Uri) input);
                }
                return tree;
            default:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
        }
    }

    // A result known without launching anything (a permission already granted), or null.
    public Object getSynchronousResult(Context context, Object input) {
        if (kind == 2 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            // A bare Boolean comes back where the real contract returns a SynchronousResult
            // wrapping true.
            return Boolean.TRUE;
        }
        return null;
    }

    public Object parseResult(int resultCode, Intent data) {
        boolean ok = resultCode == Activity.RESULT_OK && data != null;
        switch (kind) {
            case 0:
                ArrayList<Uri> uris = new ArrayList<>();
                if (ok) {
                    if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                    ClipData clip = data.getClipData();
                    for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                        Uri uri = clip.getItemAt(i).getUri();
                        if (uri != null && !uris.contains(uri)) {
                            uris.add(uri);
                        }
                    }
                }
                return uris;
            case 1:
                return ok ? data.getData() : null;
            default:
                int[] grants = ok ? data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) : null;
                return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
}
