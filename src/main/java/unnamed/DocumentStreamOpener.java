/*
 * Returns an input or output stream for a DocumentRef's URI through the context's content
 * resolver.
 */
package unnamed;

import android.content.Context;

/** Opens a document's content: mode 0 for reading, 1 for writing (truncating). */
public final class DocumentStreamOpener {
    public final Context context;
    public final int mode;

    public DocumentStreamOpener(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public final Object open(DocumentRef ref) {
        Object stream;
        try {
            // Any mode other than 0 opens for writing; the "wt" mode truncates existing content.
            stream = mode == 0
                    ? context.getContentResolver().openInputStream(ref.documentUri)
                    : context.getContentResolver().openOutputStream(ref.documentUri, "wt");
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalStateException("cannot open " + ref.documentUri, e);
        }
        // The resolver may return null instead of throwing; both cases surface as an
        // IllegalStateException naming the URI.
        if (stream == null) {
            throw new IllegalStateException("cannot open " + ref.documentUri);
        }
        return stream;
    }
}
