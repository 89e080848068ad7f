package unnamed;

/** The phases of TsReader's PES/AC-3 stripping (SectionState.state). */
public enum ParseState {
    RAW,
    HEADER,
    SKIP,
    AC3_CHECK
}
