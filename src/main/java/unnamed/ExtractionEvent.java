package unnamed;

/**
 * One step of an extraction run, sent by the stream parser and the analyzer and applied by
 * ExtractionController.handleEvent.
 */
public interface ExtractionEvent {
}
