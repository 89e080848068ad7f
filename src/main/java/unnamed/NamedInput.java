package unnamed;

/** SourceEntry as PidDetector names it. */
public final class NamedInput extends SourceEntry {
    public NamedInput(InputSource source, String name, long size) {
        super(source, name, size);
    }
}
