// Stand-in for androidx.documentfile.provider.TreeDocumentFile (DocumentFile.fromTreeUri).
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/** A document inside a granted tree, read through DocumentsContract queries. */
public class DocumentRef {
    public final Context context;
    public Uri documentUri;

    public DocumentRef(Context context, Uri documentUri) {
        this.context = context;
        this.documentUri = documentUri;
    }

    /** The tree's root document (or the document a tree-document URI names). */
    public static DocumentRef of(Context context, Uri treeUri) {
        return new DocumentRef(context, rootUri(context, treeUri));
    }

    static Uri rootUri(Context context, Uri treeUri) {
        String id = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return DocumentsContract.buildDocumentUriUsingTree(treeUri, id);
    }

    public String getName() {
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public String getType() {
        return queryString(DocumentsContract.Document.COLUMN_MIME_TYPE);
    }

    public long getSize() {
        try (Cursor c = query(DocumentsContract.Document.COLUMN_SIZE)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    public boolean exists() {
        try (Cursor c = query(DocumentsContract.Document.COLUMN_DOCUMENT_ID)) {
            return c != null && c.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(getType());
    }

    public boolean isFile() {
        String type = getType();
        return type != null && !type.isEmpty() && !DocumentsContract.Document.MIME_TYPE_DIR.equals(type);
    }

    public DocumentRef[] listFiles() {
        ArrayList<Uri> uris = childUris();
        DocumentRef[] out = new DocumentRef[uris.size()];
        for (int i = 0; i < out.length; i++) {
            // Children here keep no parent link, unlike TreeDocumentFile, whose children give this
            // document back from getParentFile.
            out[i] = new DocumentRef(context, uris.get(i));
        }
        return out;
    }

    ArrayList<Uri> childUris() {
        ArrayList<Uri> out = new ArrayList<>();
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(documentUri,
                DocumentsContract.getDocumentId(documentUri));
        try (Cursor c = context.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                out.add(DocumentsContract.buildDocumentUriUsingTree(documentUri, c.getString(0)));
            }
        } catch (Exception e) {
            // an unreadable folder lists as empty
        }
        return out;
    }

    private Cursor query(String column) {
        return context.getContentResolver().query(documentUri, new String[]{column}, null, null, null);
    }

    private String queryString(String column) {
        try (Cursor c = query(column)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
