package unnamed;

/** A packet size and the offset of the first sync byte, as found by TsPacketReader's probe. */
public final class SyncCandidate {
    /** Plain TS, TS with a 4-byte timestamp (M2TS) and TS with 16 bytes of FEC. */
    public static final int[] candidatePacketSizes = {188, 192, 204};
    /** Used when no candidate shows 8 sync bytes in a row. */
    public static final SyncCandidate fallback = new SyncCandidate(188, 0);

    public final int packetSize;
    public final int offset;

    public SyncCandidate(int packetSize, int offset) {
        this.packetSize = packetSize;
        this.offset = offset;
    }
}
