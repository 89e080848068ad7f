package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for kotlin.text.StringsKt as R8 merged it (aliases StringOps, TextOps, StringTools,
// Strings, StringChecks, CharSeqTools: each is a subclass, so every name reaches these methods).
// The work is the stdlib's where it has a Java-callable form.
public class StringOps {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimStart(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    /** lastIndexOf(text, string) with startIndex and ignoreCase left at their defaults (mask). */
    public static int lastIndexOf(CharSequence text, int defaults, String string) {
        return kotlin.text.StringsKt.lastIndexOf(text, string, text.length() - 1, false);
    }

    /**
     * split(text, delimiters) with ignoreCase false and no limit: the text between the delimiters
     * (ranges of the MultiIterable delimited-ranges sequence, kind 0), empty pieces included.
     */
    public static List<String> split(CharSequence text, char[] delimiters) {
        MultiIterable ranges = new MultiIterable(text, (input, from) -> {
            CharSequence chars = (CharSequence) input;
            for (int i = (Integer) from; i < chars.length(); i++) {
                for (char delimiter : delimiters) {
                    if (chars.charAt(i) == delimiter) {
                        return new ValuePair(i, 1);
                    }
                }
            }
            return null;
        });
        List<String> pieces = new ArrayList<>();
        for (Object range : ranges) {
            pieces.add(text.subSequence(((IndexRange) range).first, ((IndexRange) range).last + 1).toString());
        }
        return pieces;
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** take(n, text): the first n characters (note the order: count first). */
    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean regionMatches(CharSequence text, int offset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        if (offset < 0 || otherOffset < 0 || offset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!kotlin.text.CharsKt.equals(text.charAt(offset + i), other.charAt(otherOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }
}
