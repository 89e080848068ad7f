package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/** Decoding of entry names, which carry no declared encoding. */
public final class TextDecoder {
    private TextDecoder() {
    }

    /** Strict UTF-8, or null when the bytes are not valid UTF-8. */
    public static String decode(byte[] bytes) {
        CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        try {
            return decoder.decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    /** Lenient UTF-8: malformed bytes become U+FFFD. */
    public static char[] toChars(byte[] bytes) {
        CharBuffer chars = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(bytes));
        char[] out = new char[chars.remaining()];
        chars.get(out);
        return out;
    }

    public static String asString(char[] chars) {
        return new String(chars);
    }

    /**
     * How plausible a decoded name is, 10 at best: replacement characters and control characters
     * (NUL padding included) cost points, and so does a reading that holds no letter or digit or
     * that is far shorter than the bytes it came from.
     */
    public static int score(int byteLength, String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        int score = 10;
        boolean alnum = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\uFFFD') {
                score -= 5;
            } else if (Character.isISOControl(c)) {
                score -= 2;
            } else if (Character.isLetterOrDigit(c)) {
                alnum = true;
            }
        }
        if (!alnum) {
            score -= 3;
        }
        if (text.getBytes(StandardCharsets.UTF_8).length * 2 < byteLength) {
            score -= 2;
        }
        return score;
    }
}
