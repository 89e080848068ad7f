// Stand-in for androidx.documentfile.provider.DocumentFile, under the name SessionLogger uses.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

/** DocumentRef whose URI is read as uri. */
public class FileNode extends DocumentRef {
    public final Uri uri;

    public FileNode(Context context, Uri uri) {
        super(context, uri);
        this.uri = uri;
    }

    /**
     * Unlike DocumentFile.fromTreeUri, which gives null below API 21, this always builds a node.
     */
    public static FileNode fromTreeUri(Context context, Uri treeUri) {
        return new FileNode(context, rootUri(context, treeUri));
    }

    @Override
    public FileNode[] listFiles() {
        ArrayList<Uri> uris = childUris();
        FileNode[] out = new FileNode[uris.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new FileNode(context, uris.get(i));
        }
        return out;
    }
}
