package unnamed;

/** The phases of StreamEntryParser. */
public enum ParserState {
    SEARCHING,
    HEADER,
    FILENAME,
    BODY,
    BODY_PROBE
}
