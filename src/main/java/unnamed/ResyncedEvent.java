package unnamed;

/**
 * A new header inside a body cut the current file short. The parser sends it as EntryStartEvent.
 */
public class ResyncedEvent implements ExtractionEvent {
    public final String droppedName;
    public final long keptBytes;
    public final long declaredBytes;

    public ResyncedEvent(String droppedName, long keptBytes, long declaredBytes) {
        this.droppedName = droppedName;
        this.keptBytes = keptBytes;
        this.declaredBytes = declaredBytes;
    }
}
