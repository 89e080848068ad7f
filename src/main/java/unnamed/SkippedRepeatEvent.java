package unnamed;

/**
 * A repeat of a complete file was skipped. The parser sends it as CacheHitEvent.
 */
public class SkippedRepeatEvent implements ExtractionEvent {
    public final String name;
    public final long keptSize;

    public SkippedRepeatEvent(String name, long keptSize) {
        this.name = name;
        this.keptSize = keptSize;
    }
}
