/*
 * Gives each of the four ExtractionStatus constants a second name; each field holds the very same
 * enum instance, so == comparisons across both names hold.
 */
package unnamed;

/**
 * ExtractorActions' name for ExtractionStatus.
 */
public final class ExtractionPhase {
    public static final ExtractionStatus Idle = ExtractionStatus.Idle;
    public static final ExtractionStatus Running = ExtractionStatus.Running;
    public static final ExtractionStatus Finished = ExtractionStatus.Finished;
    public static final ExtractionStatus Failed = ExtractionStatus.Failed;

    private ExtractionPhase() {
    }
}
