package unnamed;

/**
 * The parser's name and argument order for ResyncedEvent.
 */
public final class EntryStartEvent extends ResyncedEvent {
    public EntryStartEvent(long keptBytes, long declaredBytes, String droppedName) {
        super(droppedName, keptBytes, declaredBytes);
    }
}
