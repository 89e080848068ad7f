package unnamed;

// Stand-in for kotlin.Pair under the name MimeType (see ValuePair). TsPacketReader keeps its pending
// source marks in it and reads first as position and second as sourceIndex.
public class MimeType extends ValuePair {
    public final Object position;
    public final Object sourceIndex;

    public MimeType(Object first, Object second) {
        super(first, second);
        this.position = first;
        this.sourceIndex = second;
    }
}
