package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual, kotlin.io.CloseableKt.closeFinally and the
// other small kotlin helpers R8 merged (aliases Objects2, ObjectUtils, LangUtils, Closer: each
// is a subclass, so every name reaches these methods).
public class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return areEqual(first, second);
    }

    /** CoroutineContext.Element.get: the element itself under its own key. */
    public static ContextElement get(ContextElement element, ContextKey key) {
        return areEqual(element.getKey(), key) ? element : null;
    }

    /** CoroutineContext.Element.minusKey: empty under its own key, else the element. */
    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        return areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * CoroutineContext.plus for an element: the right side wins for a shared key. Contexts of this
     * kind hold one element, so two elements under different keys cannot be combined here.
     */
    public static CoroutineContext plus(ContextElement element, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        if (context instanceof ContextElement && areEqual(((ContextElement) context).getKey(), element.getKey())) {
            return context;
        }
        throw new UnsupportedOperationException("cannot combine " + element + " with " + context);
    }

    /** Closes closeable; a failure to close is added to cause as suppressed, or thrown if none. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeAfterError(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** lateinit access before assignment. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * DocumentsContractApi19.queryForString: one string column of a document, or null when the
     * provider has none or the query fails.
     */
    public static String getDisplayName(android.content.Context context, android.net.Uri uri, String column) {
        android.database.Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            android.util.Log.w("DocumentFile", "Failed query: " + e);
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Writes text to the stream in charset (OutputStream.write(text.toByteArray(charset))). */
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
