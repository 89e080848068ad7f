package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/** Name rules for output files: length limits and " (n)" suffixes against clashes. */
public class FileNames {
    /** Names are kept to this many UTF-8 bytes, below the 255 that file systems allow. */
    public static final int MAX_NAME_BYTES = 200;

    /**
     * The name itself when free; otherwise "base (n).ext" with the first free n. Only the last
     * path segment gets the suffix, and a leading dot does not start an extension.
     */
    public static String makeUnique(String name, Predicate<String> taken) {
        if (!taken.test(name)) {
            return name;
        }
        int slash = name.lastIndexOf('/');
        int dot = name.lastIndexOf('.');
        String base = name;
        String ext = "";
        if (dot > slash + 1) {
            base = name.substring(0, dot);
            ext = name.substring(dot);
        }
        for (int n = 1; ; n++) {
            String candidate = base + " (" + n + ")" + ext;
            if (!taken.test(candidate)) {
                return candidate;
            }
        }
    }

    /**
     * A name of more than MAX_NAME_BYTES UTF-8 bytes is cut (at a character boundary) so that it
     * fits with its extension kept; shorter names are returned as they are.
     */
    public static String shorten(String name) {
        if (name.getBytes(StandardCharsets.UTF_8).length <= MAX_NAME_BYTES) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        String ext = dot > 0 && name.length() - dot <= 16 ? name.substring(dot) : "";
        String base = name.substring(0, name.length() - ext.length());
        int budget = MAX_NAME_BYTES - ext.getBytes(StandardCharsets.UTF_8).length;
        StringBuilder out = new StringBuilder();
        int used = 0;
        for (int i = 0; i < base.length(); ) {
            int cp = base.codePointAt(i);
            int len = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
            if (used + len > budget) {
                break;
            }
            out.appendCodePoint(cp);
            used += len;
            i += Character.charCount(cp);
        }
        return out.toString().trim() + ext;
    }
}
