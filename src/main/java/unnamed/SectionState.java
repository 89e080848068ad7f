package unnamed;

/**
 * TsReader's per-PID PES state: the 9 buffered PES header bytes, the phase, how many header bytes
 * matched (count) and how many bytes are still to skip (remaining).
 */
public final class SectionState {
    /** The first byte of the AC-3 sync word, emitted when the second byte does not follow it. */
    public static final byte[] SYNC_PREFIX = {0x0B};

    public final byte[] buffer = new byte[9];
    public ParseState state = ParseState.RAW;
    public int count;
    public int remaining;
    public boolean isAc3;
    public boolean sawSyncStart;

    /**
     * Ends the current section: a start code matched only partly (fewer than 4 bytes) was payload
     * after all and is written out, as is a held 0x0B; then the state starts over.
     */
    public final void flush(ContentRenderer output) {
        if (state == ParseState.HEADER && count > 0 && count < 4) {
            output.write(buffer, 0, count);
        } else if (state == ParseState.AC3_CHECK && sawSyncStart) {
            output.write(SYNC_PREFIX, 0, 1);
        }
        state = ParseState.RAW;
        count = 0;
        remaining = 0;
        isAc3 = false;
        sawSyncStart = false;
    }

    public final void finish(ContentRenderer output) {
        flush(output);
    }
}
