package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * The extraction screen's state, held in the controller's state flow and replaced whole by copy.
 * Some fields are read under two names (inputs/sources, busy/finished, outputDirectory/outputUri,
 * outputDirectoryLabel/outputName, running/stopped, files/issues, stats/report); both names hold the same value.
 */
public final class ExtractionState {
    /** 0: the picked recordings (InputFile), in order. */
    public final List inputs;
    public final List sources;
    /** 1: the recordings' names and sizes are still being looked up. */
    public final boolean busy;
    public final boolean finished;
    /** 2: the picked output tree. */
    public final Uri outputDirectory;
    public final Uri outputUri;
    /** 3: the output tree's display name. */
    public final String outputDirectoryLabel;
    public final String outputName;
    /** 4 */
    public final ExtractionStatus status;
    /** 5: a run is going (set by Start, cleared when the job ends). */
    public final boolean running;
    public final boolean stopped;
    /** 6: cancel was requested for the running job. */
    public final boolean cancelling;
    /** 7 */
    public final long bytesRead;
    /** 8 */
    public final double mbps;
    /** 9 */
    public final long elapsedMs;
    /** 10: the entry being written. */
    public final String currentFile;
    /** 11: the files written so far (ExtractedFile). */
    public final List files;
    public final List issues;
    /** 12 */
    public final String errorMessage;
    /** 13: the run has ended (Finished or Failed). */
    public final boolean showReset;
    /** 14: the run's totals; only pid while it runs. */
    public final ExtractionStats stats;
    public final ExtractionReport report;
    /** 15: the report copy in the output tree. */
    public final Uri reportUri;
    /** 16: the output tree of the run. */
    public final Uri folderUri;
    /** 17: the directory holding the session log and report. */
    public final String sessionDir;
    /** 18: the report was written (locally or into the tree). */
    public final boolean reportWritten;
    /** 19: the finished output as the Wi-Fi share offers it. */
    public final ShareItem shareTarget;

    public ExtractionState(List inputs, boolean busy, Uri outputDirectory, String outputDirectoryLabel,
            ExtractionStatus status, boolean running, boolean cancelling, long bytesRead, double mbps, long elapsedMs,
            String currentFile, List files, String errorMessage, boolean showReset, ExtractionStats stats,
            Uri reportUri, Uri folderUri, String sessionDir, boolean reportWritten, ShareItem shareTarget) {
        this.inputs = this.sources = inputs;
        this.busy = this.finished = busy;
        this.outputDirectory = this.outputUri = outputDirectory;
        this.outputDirectoryLabel = this.outputName = outputDirectoryLabel;
        this.status = status;
        this.running = this.stopped = running;
        this.cancelling = cancelling;
        this.bytesRead = bytesRead;
        this.mbps = mbps;
        this.elapsedMs = elapsedMs;
        this.currentFile = currentFile;
        this.files = this.issues = files;
        this.errorMessage = errorMessage;
        this.showReset = showReset;
        this.stats = stats;
        this.report = stats;
        this.reportUri = reportUri;
        this.folderUri = folderUri;
        this.sessionDir = sessionDir;
        this.reportWritten = reportWritten;
        this.shareTarget = shareTarget;
    }

    /**
     * Kotlin's copy$default: a set bit i of mask keeps field i of state, a clear bit takes the
     * argument.
     */
    public static ExtractionState copy(ExtractionState state, List inputs, boolean busy, Uri outputDirectory,
            String outputDirectoryLabel, ExtractionStatus status, boolean running, boolean cancelling, long bytesRead,
            double mbps, long elapsedMs, String currentFile, List files, String errorMessage, boolean showReset,
            ExtractionStats stats, Uri reportUri, Uri folderUri, String sessionDir, boolean reportWritten,
            ShareItem shareTarget, int mask) {
        return new ExtractionState(
                (mask & 1) != 0 ? state.inputs : inputs,
                (mask & 2) != 0 ? state.busy : busy,
                (mask & 4) != 0 ? state.outputDirectory : outputDirectory,
                (mask & 8) != 0 ? state.outputDirectoryLabel : outputDirectoryLabel,
                (mask & 16) != 0 ? state.status : status,
                (mask & 32) != 0 ? state.running : running,
                (mask & 64) != 0 ? state.cancelling : cancelling,
                (mask & 128) != 0 ? state.bytesRead : bytesRead,
                (mask & 256) != 0 ? state.mbps : mbps,
                (mask & 512) != 0 ? state.elapsedMs : elapsedMs,
                (mask & 1024) != 0 ? state.currentFile : currentFile,
                (mask & 2048) != 0 ? state.files : files,
                (mask & 4096) != 0 ? state.errorMessage : errorMessage,
                (mask & 8192) != 0 ? state.showReset : showReset,
                (mask & 16384) != 0 ? state.stats : stats,
                (mask & 32768) != 0 ? state.reportUri : reportUri,
                (mask & 65536) != 0 ? state.folderUri : folderUri,
                (mask & 131072) != 0 ? state.sessionDir : sessionDir,
                (mask & 262144) != 0 ? state.reportWritten : reportWritten,
                (mask & 524288) != 0 ? state.shareTarget : shareTarget);
    }

    /** ExtractorActions' call of copy, whose nulls are cast to other types. */
    public static ExtractionState copy$default(ExtractionState state, Object inputs, boolean busy,
            Object outputDirectory, Object outputDirectoryLabel, ExtractionStatus status, boolean running,
            boolean cancelling, long bytesRead, double mbps, long elapsedMs, String currentFile, List files,
            Object errorMessage, boolean showReset, Object stats, Uri reportUri, Uri folderUri, String sessionDir,
            boolean reportWritten, Object shareTarget, int mask) {
        return copy(state, (List) inputs, busy, (Uri) outputDirectory, (String) outputDirectoryLabel, status, running,
                cancelling, bytesRead, mbps, elapsedMs, currentFile, files, (String) errorMessage, showReset,
                (ExtractionStats) stats, reportUri, folderUri, sessionDir, reportWritten, (ShareItem) shareTarget,
                mask);
    }

    /** The picked recordings' total size; unknown (negative) sizes count as 0. */
    public final long totalSize() {
        long total = 0L;
        for (Object item : inputs) {
            long size = ((InputFile) item).size;
            if (size > 0L) {
                total += size;
            }
        }
        return total;
    }
}
