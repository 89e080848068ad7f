package unnamed;

/**
 * Kind 2 formats one ExtractedFile for the text log's files_summary line: its name and size, and
 * PARTIAL or FAILED when it is short or failed.
 */
public final class FileSummaryFormatter implements Predicate {
    public final int kind;

    public FileSummaryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ExtractedFile file = (ExtractedFile) value;
        String mark = file.error != null ? " FAILED" : file.truncated ? " PARTIAL" : "";
        return file.name + " (" + file.size + ")" + mark;
    }
}
