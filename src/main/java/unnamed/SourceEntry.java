package unnamed;

/** One input of a run: how to open it, its display name and its size (-1 when unknown). */
public class SourceEntry {
    public final InputSource source;
    public final String name;
    public final long size;

    public SourceEntry(InputSource source, String name, long size) {
        this.source = source;
        this.name = name;
        this.size = size;
    }
}
