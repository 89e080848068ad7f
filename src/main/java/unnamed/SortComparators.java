package unnamed;

import java.util.Comparator;

/**
 * The app's list orders, one comparator class chosen by kind: 10 orders the chosen recordings by
 * name (TrackSourceUpdater); 11 orders a session report's files by name; 12 orders the session
 * logs newest first (session-<start ms>.jsonl), so the first 30 are the ones kept.
 */
public final class SortComparators implements Comparator {
    public final int kind;

    public SortComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 11:
                return ((FileEntry) first).name.compareTo(((FileEntry) second).name);
            case 12:
                return Long.compare(sessionStart((java.io.File) second), sessionStart((java.io.File) first));
            default:
                return ((InputFile) first).name.compareTo(((InputFile) second).name);
        }
    }

    /** The start time in a session log's name, session-<ms>.jsonl. */
    private static long sessionStart(java.io.File log) {
        String name = log.getName();
        try {
            return Long.parseLong(name.substring("session-".length(), name.length() - ".jsonl".length()));
        } catch (NumberFormatException e) {
            return log.lastModified();
        }
    }
}
