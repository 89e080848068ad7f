package unnamed;

/** SourceEntry as ExtractorActions names it. */
public final class TaskEntry extends SourceEntry {
    public TaskEntry(InputSource source, String name, long size) {
        super(source, name, size);
    }
}
