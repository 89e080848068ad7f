/*
 * Computes the UTF-8 byte count of a string. It also picks a RangeClamp variant from whether
 * unsafe byte-array access is available off Android.
 */
package unnamed;

public abstract class Utf8 {

    public static final RangeClamp platformInstance = (UnsafeSupport.unsafeAvailable
            && UnsafeSupport.byteArrayAccess
            && !Environment.isAndroid())
            ? new RangeClamp(1)
            : new RangeClamp(0);

    /**
     * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}.
     *
     * @throws UnpairedSurrogateException if {@code sequence} contains an unpaired surrogate
     * @throws IllegalArgumentException if the byte count does not fit in an int
     */
    public static int encodedLength(String sequence) {
        String s = sequence;
        int len = s.length();
        int i = 0;

        while (i < len && s.charAt(i) < '\u0080') {
            i++;
        }

        // Every char starts at one byte, so the ASCII prefix skipped above needs no further work.
        int byteCount = len;

        while (i < len) {
            char c = s.charAt(i);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 only when c exceeds 127, adding the second byte. For
                // example, c = 0xE9 gives -106, whose sign bit is 1.
                byteCount += (127 - c) >>> 31;
                i++;
            } else {
                int n = s.length();

                for (; i < n; i++) {
                    char cc = s.charAt(i);
                    if (cc < '\u0800') {
                        byteCount += (127 - cc) >>> 31;
                    } else {
                        // Chars from 0x800 upward add two extra bytes, for three in total. A
                        // surrogate pair adds 2 and skips its second unit, giving 4 bytes for two
                        // chars.
                        byteCount += 2;
                        if ('\ud800' <= cc && cc <= '\udfff') {
                            // A code point below 65536 at a surrogate position means the surrogate
                            // has no partner, including a lone trailing surrogate.
                            if (Character.codePointAt(s, i) < 65536) {
                                throw new UnpairedSurrogateException(i, n);
                            }
                            i++;
                        }
                    }
                }
                break;
            }
        }

        // Overflow wraps byteCount below len. The message adds 2^32 to report the real count.
        if (byteCount < len) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (byteCount + 4294967296L));
        }
        return byteCount;
    }

}
