package unnamed;

/**
 * The parser's name and argument order for SkippedRepeatEvent.
 */
public final class CacheHitEvent extends SkippedRepeatEvent {
    public CacheHitEvent(long keptSize, String name) {
        super(name, keptSize);
    }
}
