/*
 * Callback that scans a chunk of bytes for a six-byte signature. It marks the chunk's index as
 * seen when any bytes were read. It then pushes each byte into the RollingWindow chosen by
 * ruleIndex and adds the index to matchedIndices once the last six bytes equal
 * ByteLists.SIGNATURE. The window lives in the shared rules list, so its contents carry over
 * between calls and a signature split across two chunks still matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.Unit;

public final class MagicHeaderMatcher implements Invokable3 {
    public final ArrayList rules;
    public final int startIndex;
    public final LinkedHashSet matchedIndices;
    public final int ruleIndex;
    public final LinkedHashSet seenIndices;

    public MagicHeaderMatcher(LinkedHashSet seenIndices, int startIndex, ArrayList rules, int ruleIndex, LinkedHashSet matchedIndices) {
        this.seenIndices = seenIndices;
        this.startIndex = startIndex;
        this.rules = rules;
        this.ruleIndex = ruleIndex;
        this.matchedIndices = matchedIndices;
    }

    // Slides each byte through a six-byte window and records a match against the signature
    @Override
    public final Object feed(Object buffer, Object offsetArg, Object lengthArg) {
        byte[] buf = (byte[]) buffer;
        int offset = ((Integer) offsetArg).intValue();
        int bytesRead = ((Integer) lengthArg).intValue();
        buf.getClass();
        int index = startIndex;
        // A zero or negative length records nothing as seen and skips the loop entirely.
        if (bytesRead > 0) {
            seenIndices.add(index);
        }
        RollingWindow window = (RollingWindow) rules.get(this.ruleIndex);
        window.getClass();
        int end = bytesRead + offset;
        while (offset < end) {
            int next = offset + 1;
            byte current = buf[offset];
            byte[] signature = ByteLists.SIGNATURE;
            int count = window.count;
            byte[] bytes = window.window;
            // Bytes are appended until six are stored. After that, the oldest byte is dropped by
            // shifting left one place, so a full window ABCDEF followed by G becomes BCDEFG.
            if (count < 6) {
                window.count = count + 1;
                bytes[count] = current;
            } else {
                System.arraycopy(bytes, 1, bytes, 0, 5);
                bytes[5] = current;
            }
            if (window.count != 6 || !Arrays.equals(bytes, signature)) {
                offset = next;
            } else {
                // The method returns on the first match, so the remaining bytes of this chunk
                // never reach the window.
                matchedIndices.add(Integer.valueOf(index));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
