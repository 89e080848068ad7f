package unnamed;

/**
 * Where the extraction stands. Also named ExtractionPhase.
 */
public enum ExtractionStatus {
    Idle,
    Running,
    Finished,
    Failed
}
