/*
 * Handles each extraction event in up to four steps. If a session exists, the event goes to a
 * JSON-lines log file and to capped summary lists on the SessionLogger. Every event then goes to
 * human-readable "EXT" lines on Logger2, and a Finished or Failed event closes the session. Last,
 * a new ExtractionState is published through a MutableStateFlow that observers read via
 * readOnlyState. The session field is volatile and may be null, so each session step checks it
 * first. cancel marks a running extraction as cancelled once, and the two service helpers start or
 * stop ExtractionService and its wake lock.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import media.rostam.extractor.ExtractionService;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Shared per-controller state: the state flow and the cancel flag are written from event handling
 * and from cancel. Every state write goes through a compareAndSet loop, so concurrent writers do
 * not overwrite each other's changes.
 */
public final class ExtractionController {
    public final Application app;
    public final ExtractionConfig config;
    public final CoroutineScope scope;
    /**
     * The single mutable copy of the extraction state. Each write in this class re-reads the
     * current value, builds a copy and stores it with compareAndSet.
     */
    public final MutableStateFlow state;
    /**
     * Read-only view of state for observers, so outside code cannot write the flow directly.
     */
    public final StateFlow readOnlyState;
    public final Logger2 logger;
    /**
     * One-shot cancel flag: cancel only moves it from false to true, so repeated cancel calls
     * during one run log and update state just once.
     */
    public final AtomicBoolean cancelRequested;
    /**
     * Volatile because handleEvent reads it several times per event. When it is null, the session
     * log, the summary lists and the finish step are skipped, and state fields derived from it
     * come out null or false.
     */
    public volatile SessionLogger session;
    public Job job;
    public volatile long startedMillis;
    /**
     * Time of the last progress line written to the text log. It starts at 0, so the first
     * progress event always passes the 10-second check: any current time minus 0 is far above
     * 10000.
     */
    public long lastProgressMillis;

    public ExtractionController(Application application, ExtractionConfig extractionConfig) {
        this.app = application;
        this.config = extractionConfig;
        // A SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope itself. Dispatchers.IO runs the scope's work on the blocking-I/O thread pool.
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getIO()));
        List empty;
        // Initial state is Idle and not running, with zeroed counters. The same empty list
        // instance fills both list slots, which is harmless because the empty list cannot be
        // modified.
        this.state = new MutableStateFlow(new ExtractionState(empty = CollectionsKt.emptyList(), false, null, null,
                ExtractionStatus.Idle, false, false, 0L, 0.0, 0L, null, empty, null, false, null, null, null, null,
                false, null));
        // asStateFlow wraps the mutable flow so callers holding readOnlyState see every update but
        // cannot emit.
        this.readOnlyState = FlowKt.asStateFlow(this.state);
        this.logger = new Logger2(9);
        this.cancelRequested = new AtomicBoolean(false);
    }

    /**
     * Runs four stages in a fixed order: session JSON log and summary lists, the text log, the
     * session finish for Finished or Failed, then the state update. Finish runs before the state
     * update, so the state can report a report file or exported URI that finish just produced. Any
     * throwable escaping these stages is rethrown unchanged through sneakyThrow.
     */
    public static final void handleEvent(ExtractionController controller, ExtractionEvent event) {
        try {
            SessionLogger session = controller.session;
            if (session != null) {
                // The session's lists and map are read once here and updated in place below. The
                // caps on their sizes are applied at each insertion, not here.
                ArrayList damagedNames = session.damagedNames;
                ArrayList promotions = session.promotions;
                ArrayList rejectedHeaders = session.rejectedHeaders;
                ArrayList falsePositives = session.falsePositives;
                ArrayList resyncs = session.resyncs;
                ArrayList skippedRepeats = session.skippedRepeats;
                ArrayList sourcePaths = session.sources;
                LinkedHashMap filesByName = session.detailsByName;
                boolean isProgress = event instanceof ProgressEvent;
                // Progress events are not written to the session event log.
                if (!isProgress) {
                    // One JSON object per event becomes one line of the session log: a "type"
                    // string plus fields specific to that event.
                    JSONObject json = new JSONObject();
                    boolean isStarted = event instanceof StartedEvent;
                    String type;
                    // Maps the event class to the "type" string written in the record. An unknown
                    // class stops handling entirely, as the comment above explains.
                    if (isStarted) {
                        type = "Started";
                    } else if (event instanceof SourceOpenedEvent) {
                        type = "SourceOpened";
                    } else if (event instanceof SegmentCompletedEvent) {
                        type = "SegmentCompleted";
                    } else if (event instanceof FileStartedEvent) {
                        type = "FileStarted";
                    } else if (event instanceof FileCompletedEvent) {
                        type = "FileCompleted";
                    } else if (event instanceof HeaderRejectedEvent) {
                        type = "HeaderRejected";
                    } else if (event instanceof SkippedRepeatEvent) {
                        type = "SkippedRepeat";
                    } else if (event instanceof PromotedEvent) {
                        type = "Promoted";
                    } else if (event instanceof ResyncedEvent) {
                        type = "Resynced";
                    } else if (event instanceof FalsePositiveMagicEvent) {
                        type = "FalsePositiveMagic";
                    } else if (event instanceof DamagedNameEvent) {
                        type = "DamagedName";
                    } else if (isProgress) {
                        type = "Progress";
                    } else if (event instanceof FinishedEvent) {
                        type = "Finished";
                    } else {
                        // Any event type not listed ends handling here after Errors.noWhenBranchMatched(),
                        // before the session lists, the text log or the state are touched.
                        if (!(event instanceof FailedEvent)) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        type = "Failed";
                    }
                    JSONObject record = json.put("type", type);
                    // Adds the event's own fields under snake_case keys. These key names are what
                    // readers of the session log file see.
                    if (isStarted) {
                        StartedEvent started = (StartedEvent) event;
                        record.put("total_bytes", started.totalBytes).put("source_count", started.sourceCount)
                                .put("pid", started.pid);
                    } else if (event instanceof SourceOpenedEvent) {
                        SourceOpenedEvent opened = (SourceOpenedEvent) event;
                        record.put("index", opened.index).put("total", opened.total).put("size", opened.size)
                                .put("label", opened.label);
                    } else if (event instanceof SegmentCompletedEvent) {
                        SegmentCompletedEvent segment = (SegmentCompletedEvent) event;
                        record.put("index", segment.index).put("total", segment.total)
                                .put("end_state", segment.endState);
                    } else if (event instanceof FileStartedEvent) {
                        FileStartedEvent fileStarted = (FileStartedEvent) event;
                        record.put("name", fileStarted.name).put("expected_size", fileStarted.expectedSize);
                    } else if (event instanceof FileCompletedEvent) {
                        FileCompletedEvent completed = (FileCompletedEvent) event;
                        // FileCompleted keeps the final name and the requested name side by side,
                        // so a file written under a different name than requested can be matched
                        // back to its request.
                        JSONObject completedRecord = record.put("name", completed.name).put("size", completed.size)
                                .put("expected_size", completed.expectedSize).put("truncated", completed.truncated)
                                .put("requested_name", completed.requestedName);
                        Object error = completed.error;
                        // JSONObject.put with a null value removes the key. Writing
                        // JSONObject.NULL instead keeps "error" present as an explicit null for
                        // successful files.
                        completedRecord.put("error", error == null ? JSONObject.NULL : error)
                                .put("recovery_paths", new JSONArray(completed.recoveryPaths));
                    } else if (event instanceof HeaderRejectedEvent) {
                        HeaderRejectedEvent rejected = (HeaderRejectedEvent) event;
                        record.put("name_len", rejected.nameLen).put("payload_size", rejected.payloadSize)
                                .put("reason", rejected.reason);
                    } else if (event instanceof SkippedRepeatEvent) {
                        SkippedRepeatEvent skipped = (SkippedRepeatEvent) event;
                        record.put("name", skipped.name).put("kept_size", skipped.keptSize);
                    } else if (event instanceof PromotedEvent) {
                        PromotedEvent promoted = (PromotedEvent) event;
                        record.put("name", promoted.name).put("previous_size", promoted.previousSize)
                                .put("new_size", promoted.newSize).put("new_truncated", promoted.newTruncated);
                    } else if (event instanceof ResyncedEvent) {
                        ResyncedEvent resynced = (ResyncedEvent) event;
                        record.put("dropped_name", resynced.droppedName).put("kept_bytes", resynced.keptBytes)
                                .put("declared_bytes", resynced.declaredBytes);
                    } else if (event instanceof FalsePositiveMagicEvent) {
                        FalsePositiveMagicEvent falsePositive = (FalsePositiveMagicEvent) event;
                        // For a false-positive magic, the record keeps the file it was found in
                        // and the offset within that file's body.
                        record.put("in_file", falsePositive.inFile).put("body_offset", falsePositive.bodyOffset);
                    } else if (event instanceof DamagedNameEvent) {
                        DamagedNameEvent damaged = (DamagedNameEvent) event;
                        record.put("declared_len", damaged.declaredLength).put("salvaged", damaged.salvaged);
                    } else if (isProgress) {
                        ProgressEvent progress = (ProgressEvent) event;
                        record.put("bytes_read", progress.bytesRead).put("total_bytes", progress.totalBytes)
                                .put("mbps", progress.mbps);
                    } else if (event instanceof FinishedEvent) {
                        FinishedEvent finished = (FinishedEvent) event;
                        // Only the number of finished files goes into the event log. The per-file
                        // details are collected in the session's detail map instead.
                        record.put("file_count", finished.files.size())
                                .put("total_bytes_read", finished.totalBytesRead)
                                .put("elapsed_ms", finished.elapsedMs)
                                .put("total_packets", finished.totalPackets)
                                .put("matched_pid_packets", finished.matchedPidPackets)
                                .put("magics_found", finished.magicsFound)
                                .put("rejected_headers", finished.rejectedHeaders)
                                .put("resync_count", finished.resyncCount)
                                .put("false_positive_magics", finished.falsePositiveMagics)
                                .put("skipped_repeats", finished.skippedRepeats)
                                .put("promotions", finished.promotions)
                                .put("cc_discontinuities", finished.ccDiscontinuities)
                                .put("duplicate_packets_skipped", finished.duplicatePacketsSkipped)
                                .put("damaged_names", finished.damagedNames)
                                .put("end_state", finished.endState)
                                .put("header_version", finished.headerVersion)
                                .put("header_flags", finished.headerFlags);
                    } else {
                        if (!(event instanceof FailedEvent)) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        FailedEvent failed = (FailedEvent) event;
                        Throwable error = failed.error;
                        String message = error.getMessage();
                        // An exception with a null message is recorded under its simple class
                        // name, so "message" is never empty for a Failed record.
                        record.put("message", message == null ? error.getClass().getSimpleName() : message)
                                .put("partial_files", failed.partialFiles.size())
                                .put("total_bytes_read", failed.bytesRead)
                                .put("elapsed_ms", failed.elapsedMs);
                    }
                    // The writer is opened lazily on the first logged event in append mode as
                    // UTF-8 with an 8192-character buffer. It is cached on the session, so later
                    // events reuse it. Records are buffered and reach the file when the buffer
                    // fills or the writer is flushed or closed.
                    try {
                        BufferedWriter writer = session.writer;
                        if (writer == null) {
                            OutputStreamWriter streamWriter = new OutputStreamWriter(
                                    new FileOutputStream(session.logFile, true), Charsets.UTF_8);
                            writer = session.writer = new BufferedWriter(streamWriter, 8192);
                        }
                        writer.write(record.toString());
                        writer.newLine();
                    } catch (Exception e) {
                        // The session event log is best-effort.
                    }
                }
                // Second half of the session stage: Started and the collection events feed the
                // session's summaries. The detail map is capped at 5000 names and every list at
                // 200 entries. Past a cap, further items are dropped without any error.
                if (event instanceof StartedEvent) {
                    // The pid from Started is kept on the session for use outside this method.
                    session.pid = ((StartedEvent) event).pid;
                } else if (event instanceof SourceOpenedEvent) {
                    // Each opened source is recorded with its label as "path", plus its size and
                    // zero-based index.
                    if (sourcePaths.size() < 200) {
                        JSONObject json = new JSONObject();
                        SourceOpenedEvent opened = (SourceOpenedEvent) event;
                        JSONObject record = json.put("path", opened.label).put("size", opened.size)
                                .put("index", opened.index);
                        sourcePaths.add(record);
                    }
                } else if (event instanceof FileStartedEvent) {
                    FileStartedEvent fileStarted = (FileStartedEvent) event;
                    long expectedSize = fileStarted.expectedSize;
                    String name = fileStarted.name;
                    // A name seen for the first time gets a new entry only while the map has room.
                    // A repeated FileStarted for the same name just updates the declared size, so
                    // the map never holds duplicates.
                    FileEntry entry = (FileEntry) filesByName.get(name);
                    if (entry == null) {
                        if (filesByName.size() < 5000) {
                            filesByName.put(name, new FileEntry(name, expectedSize, true));
                        }
                    } else {
                        entry.declaredSize = expectedSize;
                    }
                } else if (event instanceof FileCompletedEvent) {
                    FileCompletedEvent completed = (FileCompletedEvent) event;
                    String name = completed.name;
                    String requestedName = completed.requestedName;
                    // The entry created by FileStarted is keyed by the requested name. Unless the two
                    // names are equal, that entry is removed before the lookup by final name, so each
                    // file is tracked once under the name it was written as.
                    if (!Intrinsics.areEqual(requestedName, name)) {
                        filesByName.remove(requestedName);
                    }
                    FileEntry entry = (FileEntry) filesByName.get(name);
                    // An existing entry is updated in place with the final values. If none is
                    // found, a complete entry is created, subject to the cap. Example: FileStarted
                    // "a.ts", then FileCompleted with name "a(1).ts" and requestedName "a.ts". The
                    // "a.ts" entry is removed, the lookup of "a(1).ts" misses, and a new entry
                    // holds the final size and flags.
                    if (entry != null) {
                        entry.declaredSize = completed.expectedSize;
                        entry.finalSize = completed.size;
                        entry.truncated = completed.truncated;
                        entry.error = completed.error;
                        List recoveryPaths = completed.recoveryPaths;
                        entry.recoveryPaths = recoveryPaths;
                    } else if (filesByName.size() < 5000) {
                        String completedName = completed.name;
                        filesByName.put(completedName, new FileEntry(completedName, completed.expectedSize,
                                completed.size, completed.truncated, completed.error, completed.recoveryPaths));
                    }
                } else if (event instanceof SkippedRepeatEvent) {
                    // Only the name of each skipped repeat is kept, not the kept size.
                    if (skippedRepeats.size() < 200) {
                        skippedRepeats.add(((SkippedRepeatEvent) event).name);
                    }
                } else if (event instanceof ResyncedEvent) {
                    if (resyncs.size() < 200) {
                        JSONObject json = new JSONObject();
                        ResyncedEvent resynced = (ResyncedEvent) event;
                        long declaredBytes = resynced.declaredBytes;
                        long keptBytes = resynced.keptBytes;
                        JSONObject record = json.put("dropped_name", resynced.droppedName)
                                .put("kept_bytes", keptBytes).put("declared_bytes", declaredBytes)
                                .put("missing_bytes", declaredBytes - keptBytes);
                        resyncs.add(record);
                    }
                } else if (event instanceof FalsePositiveMagicEvent) {
                    if (falsePositives.size() < 200) {
                        JSONObject json = new JSONObject();
                        FalsePositiveMagicEvent falsePositive = (FalsePositiveMagicEvent) event;
                        JSONObject record = json.put("in_file", falsePositive.inFile)
                                .put("body_offset", falsePositive.bodyOffset);
                        falsePositives.add(record);
                    }
                } else if (event instanceof HeaderRejectedEvent) {
                    if (rejectedHeaders.size() < 200) {
                        JSONObject json = new JSONObject();
                        HeaderRejectedEvent rejected = (HeaderRejectedEvent) event;
                        JSONObject record = json.put("name_len", rejected.nameLen)
                                .put("payload_size", rejected.payloadSize).put("reason", rejected.reason);
                        rejectedHeaders.add(record);
                    }
                } else if (event instanceof PromotedEvent) {
                    if (promotions.size() < 200) {
                        JSONObject json = new JSONObject();
                        PromotedEvent promoted = (PromotedEvent) event;
                        JSONObject record = json.put("name", promoted.name).put("previous_size", promoted.previousSize)
                                .put("new_size", promoted.newSize).put("new_truncated", promoted.newTruncated);
                        promotions.add(record);
                    }
                } else if (event instanceof DamagedNameEvent && damagedNames.size() < 200) {
                    JSONObject json = new JSONObject();
                    DamagedNameEvent damaged = (DamagedNameEvent) event;
                    JSONObject record = json.put("declared_len", damaged.declaredLength).put("salvaged", damaged.salvaged);
                    damagedNames.add(record);
                }
            }
            // The text log runs whether or not a session exists. Each event class writes one or
            // more lines tagged "EXT".
            boolean started = event instanceof StartedEvent;
            if (started) {
                Logger2 logger = controller.logger;
                StartedEvent startedEvent = (StartedEvent) event;
                logger.log("EXT", "started totalBytes=" + startedEvent.totalBytes + " sources="
                        + startedEvent.sourceCount + " pid=" + startedEvent.pid);
            } else if (event instanceof SourceOpenedEvent) {
                Logger2 logger = controller.logger;
                SourceOpenedEvent opened = (SourceOpenedEvent) event;
                // Source and segment indexes arrive zero-based and are shown one-based. Example:
                // index 0 of total 3 logs "1/3".
                logger.log("EXT", "source_open index=" + (opened.index + 1) + "/" + opened.total + " label="
                        + opened.label + " size=" + opened.size);
            } else if (event instanceof SegmentCompletedEvent) {
                Logger2 logger = controller.logger;
                SegmentCompletedEvent segment = (SegmentCompletedEvent) event;
                logger.log("EXT", "segment_done index=" + (segment.index + 1) + "/" + segment.total + " end_state="
                        + segment.endState);
            } else if (event instanceof FileStartedEvent) {
                Logger2 logger = controller.logger;
                FileStartedEvent fileStarted = (FileStartedEvent) event;
                logger.log("EXT", "file_started name=" + fileStarted.name + " size=" + fileStarted.expectedSize);
            } else if (event instanceof HeaderRejectedEvent) {
                Logger2 logger = controller.logger;
                HeaderRejectedEvent rejected = (HeaderRejectedEvent) event;
                logger.log("EXT", "header_rejected name_len=" + rejected.nameLen + " payload=" + rejected.payloadSize
                        + " reason=" + rejected.reason);
            } else if (event instanceof SkippedRepeatEvent) {
                Logger2 logger = controller.logger;
                SkippedRepeatEvent skipped = (SkippedRepeatEvent) event;
                logger.log("EXT", "skipped_repeat name=" + skipped.name + " kept=" + skipped.keptSize);
            } else if (event instanceof PromotedEvent) {
                Logger2 logger = controller.logger;
                PromotedEvent promoted = (PromotedEvent) event;
                String name = promoted.name;
                long previousSize = promoted.previousSize;
                long newSize = promoted.newSize;
                boolean newTruncated = promoted.newTruncated;
                // Builds the promotion line piece by piece: name, previous size, new size, then
                // whether the new copy is truncated.
                StringBuilder builder = new StringBuilder("promoted name=");
                builder.append(name);
                builder.append(" prev=");
                builder.append(previousSize);
                builder.append(" new=").append(newSize).append(" truncated=");
                logger.log("EXT", builder.append(newTruncated).toString());
            } else if (event instanceof ResyncedEvent) {
                Logger2 logger = controller.logger;
                ResyncedEvent resynced = (ResyncedEvent) event;
                logger.log("EXT", "resynced dropped=" + resynced.droppedName + " kept=" + resynced.keptBytes + "/"
                        + resynced.declaredBytes);
            } else if (event instanceof FalsePositiveMagicEvent) {
                Logger2 logger = controller.logger;
                FalsePositiveMagicEvent falsePositive = (FalsePositiveMagicEvent) event;
                logger.log("EXT", "false_positive_magic file=" + falsePositive.inFile + " offset="
                        + falsePositive.bodyOffset);
            } else if (event instanceof DamagedNameEvent) {
                Logger2 logger = controller.logger;
                DamagedNameEvent damaged = (DamagedNameEvent) event;
                logger.log("EXT", "damaged_name declared_len=" + damaged.declaredLength + " salvaged=" + damaged.salvaged);
            } else if (event instanceof FileCompletedEvent) {
                FileCompletedEvent completed = (FileCompletedEvent) event;
                // A non-null error string marks a failed file and logs its recovery paths.
                // Otherwise the truncated flag chooses between a partial-file line, showing
                // written against expected size, and a plain done line.
                String error = completed.error;
                if (error != null) {
                    controller.logger.log("EXT", "file_FAILED path=" + completed.name + " error=" + error
                            + " recovery=" + completed.recoveryPaths);
                } else {
                    boolean truncated = completed.truncated;
                    Logger2 logger = controller.logger;
                    String name = completed.name;
                    long size = completed.size;
                    if (truncated) {
                        logger.log("EXT",
                                "file_PARTIAL name=" + name + " written=" + size + " expected=" + completed.expectedSize
                                + " (recording ended mid-file)");
                    } else {
                        logger.log("EXT", "file_done name=" + name + " written=" + size);
                    }
                }
            } else if (event instanceof ProgressEvent) {
                // lastProgressMillis is updated only when a line is written, so the log gets at
                // most one progress line per 10 seconds however often events arrive. Example: with
                // the last line at 0 s, events at 4 s and 9 s are skipped and the event at 10 s is
                // logged.
                long currentTimeMillis = System.currentTimeMillis();
                // Progress is logged at most every 10 seconds.
                if (currentTimeMillis - controller.lastProgressMillis >= 10000L) {
                    Logger2 logger = controller.logger;
                    Object[] args = new Object[1];
                    ProgressEvent progress = (ProgressEvent) event;
                    long bytesRead = progress.bytesRead;
                    long totalBytes = progress.totalBytes;
                    Locale locale = Locale.US;
                    args[0] = progress.mbps;
                    logger.log("EXT",
                            "progress " + bytesRead + "/" + totalBytes + " "
                            + String.format(locale, "%.1f", Arrays.copyOf(args, 1)) + " MB/s");
                    controller.lastProgressMillis = currentTimeMillis;
                }
            } else if (event instanceof FinishedEvent) {
                FinishedEvent finished = (FinishedEvent) event;
                List files = finished.files;
                int truncatedCount;
                // Counts the truncated files. An empty list short-circuits to 0, and the overflow
                // check throws if the count ever wraps below zero.
                if (files != null && files.isEmpty()) {
                    truncatedCount = 0;
                } else {
                    Iterator iterator = files.iterator();
                    truncatedCount = 0;
                    while (iterator.hasNext()) {
                        if (((ExtractedFile) iterator.next()).truncated && ++truncatedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // One headline line is written, then three stats lines and a format line. Together
                // they give counts, byte totals and elapsed time for the whole run.
                controller.logger.log("EXT",
                        "finished files=" + finished.files.size() + " (truncated=" + truncatedCount + ") bytes="
                        + finished.totalBytesRead + " ms=" + finished.elapsedMs);
                Logger2 logger = controller.logger;
                long totalPackets = finished.totalPackets;
                long matchedPidPackets = finished.matchedPidPackets;
                long magicsFound = finished.magicsFound;
                long rejectedHeaders = finished.rejectedHeaders;
                String endState = finished.endState;
                StringBuilder builder = new StringBuilder("stats packets=");
                builder.append(totalPackets);
                builder.append(" pid_matched=");
                builder.append(matchedPidPackets);
                builder.append(" magics=").append(magicsFound).append(" rejected_hdrs=");
                logger.log("EXT", builder.append(rejectedHeaders).append(" end_state=").append(endState).toString());
                Logger2 statsLogger = controller.logger;
                long resyncCount = finished.resyncCount;
                long falsePositiveMagics = finished.falsePositiveMagics;
                long skippedRepeats = finished.skippedRepeats;
                long promotions = finished.promotions;
                StringBuilder statsBuilder = new StringBuilder("stats resyncs=");
                statsBuilder.append(resyncCount);
                statsBuilder.append(" false_positives=");
                statsBuilder.append(falsePositiveMagics);
                statsBuilder.append(" skipped_repeats=").append(skippedRepeats).append(" promotions=");
                statsLogger.log("EXT", statsBuilder.append(promotions).toString());
                controller.logger.log("EXT", "stats cc_gaps=" + finished.ccDiscontinuities + " dup_skipped="
                        + finished.duplicatePacketsSkipped + " damaged_names=" + finished.damagedNames);
                controller.logger.log("EXT",
                        "format header_version=" + finished.headerVersion + " header_flags=" + finished.headerFlags);
                // The per-file summary is written only when files exist. Each file is formatted by
                // FileSummaryFormatter and joined with ", " inside square brackets.
                if (!finished.files.isEmpty()) {
                    String summary = CollectionOps.joinToString(finished.files, ", ", null, null,
                            new FileSummaryFormatter(2), 30);
                    controller.logger.log("EXT", "files_summary [" + summary + "]");
                }
            } else {
                if (!(event instanceof FailedEvent)) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                Logger2 logger = controller.logger;
                FailedEvent failed = (FailedEvent) event;
                // The first Failed line gives the exception class and its message, or "(no
                // message)". The second line holds the full stack trace.
                String simpleName = failed.error.getClass().getSimpleName();
                String message = failed.error.getMessage();
                logger.log("EXT", "FAILED " + simpleName + ": " + (message == null ? "(no message)" : message));
                Logger2 stackLogger = controller.logger;
                Throwable error = failed.error;
                // printStackTrace into a StringWriter captures the trace as a single string, so it
                // can be passed to the logger.
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                error.printStackTrace(printWriter);
                printWriter.flush();
                String stackTrace = stringWriter.toString();
                stackLogger.log("EXT", "stack:\n".concat(stackTrace));
            }
            // Third stage: the session is finished once per terminal event. A Failed event is
            // rebuilt as a FinishedEvent with its partial files, counters and end state "failed",
            // so both outcomes close the session through the same finish method.
            boolean isFinished = event instanceof FinishedEvent;
            if (isFinished) {
                SessionLogger finishSession = controller.session;
                if (finishSession != null) {
                    finishSession.finish((FinishedEvent) event);
                }
            } else if (event instanceof FailedEvent) {
                SessionLogger finishSession = controller.session;
                if (finishSession != null) {
                    FailedEvent failed = (FailedEvent) event;
                    List partialFiles = failed.partialFiles;
                    long bytesRead = failed.bytesRead;
                    long elapsedMs = failed.elapsedMs;
                    long totalPackets = failed.totalPackets;
                    long matchedPidPackets = failed.matchedPidPackets;
                    long magicsFound = failed.magicsFound;
                    long rejectedHeaders = failed.rejectedHeaders;
                    long resyncCount = failed.resyncCount;
                    long falsePositiveMagics = failed.falsePositiveMagics;
                    long skippedRepeats = failed.skippedRepeats;
                    long promotions = failed.promotions;
                    long ccDiscontinuities = failed.ccDiscontinuities;
                    long duplicatePacketsSkipped = failed.duplicatePacketsSkipped;
                    long auxiliaryCount = failed.auxiliaryCount;
                    long auxiliaryTotal = failed.auxiliaryTotal;
                    long damagedNames = failed.damagedNames;
                    finishSession.finish(new FinishedEvent(partialFiles, bytesRead, elapsedMs, totalPackets,
                            matchedPidPackets, magicsFound, rejectedHeaders, resyncCount, falsePositiveMagics,
                            skippedRepeats, promotions, ccDiscontinuities, duplicatePacketsSkipped, auxiliaryCount,
                            auxiliaryTotal, damagedNames, "failed", 393216));
                }
            }
            // Apply the event to the shared state, retrying until the update wins.
            MutableStateFlow state = controller.state;
            Object current;
            ExtractionState next;
            do {
                Object value;
                // Each retry re-reads the current value and rebuilds next from it, so a concurrent
                // change such as cancel's flag is kept rather than overwritten. compareAndSet
                // succeeds only while the flow still holds the exact value read here.
                current = value = state.getValue();
                next = (ExtractionState) value;
                if (started) {
                    // Started sets status Running and replaces the stats with a fresh object
                    // holding the event's pid.
                    next = ExtractionState.copy(next, null, false, null, null, ExtractionStatus.Running, false, false,
                            0L, 0.0, 0L, null, null, null, false,
                            new ExtractionStats(0L, 0L, 0, 0, ((StartedEvent) event).pid, 65535), null, null, null,
                            false, null, 1032047);
                } else if (event instanceof FileStartedEvent) {
                    // FileStarted records the name of the file currently being written.
                    next = ExtractionState.copy(next, null, false, null, null, null, false, false, 0L, 0.0, 0L,
                            ((FileStartedEvent) event).name, null, null, false, null, null, null, null, false, null,
                            1047551);
                } else if (event instanceof FileCompletedEvent) {
                    // Drops any listed file matching either the requested or the final name, then
                    // appends the completed file. A renamed file therefore appears once. Example:
                    // [a.ts, b.ts] completed as "a(1).ts" requested "a.ts" gives [b.ts, a(1).ts].
                    Iterable files = next.files;
                    ArrayList list = new ArrayList<>();
                    for (Object item : files) {
                        ExtractedFile file = (ExtractedFile) item;
                        String name = file.name;
                        FileCompletedEvent completed = (FileCompletedEvent) event;
                        if (!Intrinsics.areEqual(name, completed.requestedName)
                                && !Intrinsics.areEqual(file.name, completed.name)) {
                            list.add(item);
                        }
                    }
                    FileCompletedEvent completed;
                    next = ExtractionState.copy(next, null, false, null, null, null, false, false, 0L, 0.0, 0L, null,
                            CollectionOps.plus(list, new ExtractedFile((completed = (FileCompletedEvent) event).name,
                                    completed.size, completed.truncated, completed.error, completed.recoveryPaths)),
                            null, false, null, null, null, null, false, null, 1045503);
                } else if (event instanceof ProgressEvent) {
                    ProgressEvent progress = (ProgressEvent) event;
                    // Progress updates only bytes read and throughput; the other fields keep their
                    // current values.
                    next = ExtractionState.copy(next, null, false, null, null, null, false, false, progress.bytesRead,
                            progress.mbps, 0L, null, null, null, false, null, null, null, null, false, null, 1048191);
                } else if (!(event instanceof SegmentCompletedEvent) && !(event instanceof SourceOpenedEvent)
                        && !(event instanceof HeaderRejectedEvent) && !(event instanceof SkippedRepeatEvent)
                        && !(event instanceof PromotedEvent) && !(event instanceof ResyncedEvent)
                        && !(event instanceof FalsePositiveMagicEvent) && !(event instanceof DamagedNameEvent)) {
                    if (isFinished) {
                        ExtractionStatus status = ExtractionStatus.Finished;
                        FinishedEvent finished = (FinishedEvent) event;
                        long bytesRead = finished.totalBytesRead;
                        long elapsedMs = finished.elapsedMs;
                        List files = finished.files;
                        // The exported URI and the log directory path come from the session when
                        // one exists. Without a session, both stay null.
                        SessionLogger uriSession = controller.session;
                        Uri uri = uriSession != null ? uriSession.exportedUri : null;
                        SessionLogger dirSession = controller.session;
                        File sessionDir;
                        String absolutePath;
                        if (dirSession != null && (sessionDir = dirSession.logDir) != null) {
                            absolutePath = sessionDir.getAbsolutePath();
                        } else {
                            absolutePath = null;
                        }
                        SessionLogger exportSession = controller.session;
                        boolean exported;
                        // Exported is true when the session has a report file or an exported URI,
                        // and false when neither exists or there is no session.
                        if ((exportSession != null ? exportSession.reportFile : null) == null) {
                            SessionLogger uriCheckSession = controller.session;
                            if ((uriCheckSession != null ? uriCheckSession.exportedUri : null) == null) {
                                exported = false;
                            } else {
                                exported = true;
                            }
                        } else {
                            exported = true;
                        }
                        String endState = finished.endState;
                        long totalBytesRead = finished.totalBytesRead;
                        long finishedElapsedMs = finished.elapsedMs;
                        long rejectedHeaders = finished.rejectedHeaders;
                        long resyncCount = finished.resyncCount;
                        long skippedRepeats = finished.skippedRepeats;
                        long ccDiscontinuities = finished.ccDiscontinuities;
                        long damagedNames = finished.damagedNames;
                        // The stats file count and truncated count come from the Finished file
                        // list, counted the same way as for the text log.
                        int size = finished.files.size();
                        List finishedFiles = finished.files;
                        int truncatedCount;
                        if (finishedFiles != null && finishedFiles.isEmpty()) {
                            truncatedCount = 0;
                        } else {
                            Iterator iterator = finishedFiles.iterator();
                            truncatedCount = 0;
                            while (iterator.hasNext()) {
                                if (((ExtractedFile) iterator.next()).truncated && ++truncatedCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        long totalPackets = finished.totalPackets;
                        long matchedPidPackets = finished.matchedPidPackets;
                        long magicsFound = finished.magicsFound;
                        long falsePositiveMagics = finished.falsePositiveMagics;
                        long promotions = finished.promotions;
                        long duplicatePacketsSkipped = finished.duplicatePacketsSkipped;
                        ExtractionStats stats = next.stats;
                        // The pid carries over from the stats set at Started. If no stats exist, a
                        // fixed default is used instead.
                        int pid = stats != null ? stats.pid : 6530;
                        // Finished sets status Finished with final bytes, elapsed time and file
                        // list, plus the built stats and the session's export details.
                        next = ExtractionState.copy(next, null, false, null, null, status, false, false, bytesRead,
                                0.0, elapsedMs, null, files, null, true,
                                new ExtractionStats(endState, totalBytesRead, finishedElapsedMs, rejectedHeaders,
                                        resyncCount, skippedRepeats, ccDiscontinuities, damagedNames, size,
                                        truncatedCount, totalPackets, matchedPidPackets, magicsFound,
                                        falsePositiveMagics, promotions, duplicatePacketsSkipped, pid),
                                uri, null, absolutePath, exported, null, 594287);
                    } else {
                        if (!(event instanceof FailedEvent)) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        ExtractionStatus status = ExtractionStatus.Failed;
                        FailedEvent failed = (FailedEvent) event;
                        // The user-facing failure message falls back to the exception's simple
                        // class name, matching the event log record.
                        String message = failed.error.getMessage();
                        if (message == null) {
                            message = failed.error.getClass().getSimpleName();
                        }
                        long bytesRead = failed.bytesRead;
                        long elapsedMs = failed.elapsedMs;
                        List partialFiles = failed.partialFiles;
                        SessionLogger uriSession = controller.session;
                        Uri uri = uriSession != null ? uriSession.exportedUri : null;
                        SessionLogger dirSession = controller.session;
                        File sessionDir;
                        String absolutePath;
                        if (dirSession != null && (sessionDir = dirSession.logDir) != null) {
                            absolutePath = sessionDir.getAbsolutePath();
                        } else {
                            absolutePath = null;
                        }
                        SessionLogger exportSession = controller.session;
                        boolean exported;
                        if ((exportSession != null ? exportSession.reportFile : null) == null) {
                            SessionLogger uriCheckSession = controller.session;
                            if ((uriCheckSession != null ? uriCheckSession.exportedUri : null) == null) {
                                exported = false;
                            } else {
                                exported = true;
                            }
                        } else {
                            exported = true;
                        }
                        long statsBytesRead = failed.bytesRead;
                        long statsElapsedMs = failed.elapsedMs;
                        int size = failed.partialFiles.size();
                        List failedFiles = failed.partialFiles;
                        int truncatedCount;
                        if (failedFiles != null && failedFiles.isEmpty()) {
                            truncatedCount = 0;
                        } else {
                            Iterator iterator = failedFiles.iterator();
                            truncatedCount = 0;
                            while (iterator.hasNext()) {
                                if (((ExtractedFile) iterator.next()).truncated && ++truncatedCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        ExtractionStats stats = next.stats;
                        int pid = stats != null ? stats.pid : 6530;
                        // Failed stores the partial files as the file list and the message as the
                        // error text. Its stats carry end state "failed" with bytes, elapsed time,
                        // file count, truncated count and pid.
                        next = ExtractionState.copy(next, null, false, null, null, status, false, false, bytesRead,
                                0.0, elapsedMs, null, partialFiles, message, true,
                                new ExtractionStats("failed", statsBytesRead, statsElapsedMs, size, truncatedCount, pid, 64760),
                                uri, null, absolutePath, exported, null, 591215);
                    }
                }
            } while (!state.compareAndSet(current, next));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping it, so callers see the
            // same type, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A failure to stop the service is swallowed, so the wake lock is released whether or not
     * stopService succeeded.
     */
    public static final void stopExtractionService(ExtractionController controller, Application application) {
        try {
            // The service is stopped through an explicit Intent for ExtractionService, the same
            // class the start helper uses.
            application.stopService(new Intent(application, ExtractionService.class));
        } catch (Throwable e) {
            // The service may already be stopped.
        }
        ExtractionService.releaseWakeLock();
    }

    /**
     * synchronized keeps cancel calls in order. It acts only while the state says running and the
     * flag is still false. A call while idle leaves the flag false, so a later cancel during a run
     * still takes effect.
     */
    public final synchronized void cancel() {
        if (((ExtractionState) this.state.getValue()).running && this.cancelRequested.compareAndSet(false, true)) {
            this.logger.log("EXT", "extraction cancel requested");
            MutableStateFlow state = this.state;
            Object current;
            ExtractionState next;
            do {
                Object value;
                current = value = state.getValue();
                next = (ExtractionState) value;
                // running is checked again inside the loop, because the run may have ended between
                // the outer check and this update. In that case the same value is written back and
                // nothing changes.
                if (next.running) {
                    next = ExtractionState.copy(next, null, false, null, null, null, false, true, 0L, 0.0, 0L, null,
                            null, null, false, null, null, null, null, false, null, 1048511);
                }
            } while (!state.compareAndSet(current, next));
            return;
        }
    }

    /**
     * From API level 26 the start goes through ContextCompat.startForegroundService. Older levels call
     * startService directly.
     */
    public final void startExtractionService(Application application) {
        try {
            // The wake lock is taken before the service is started. Any start failure is caught
            // and logged by exception class name only, and the method returns normally.
            ExtractionService.acquireWakeLock(application);
            Intent intent = new Intent(application, ExtractionService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(application, intent);
                return;
            }
            application.startService(intent);
            return;
        } catch (Exception e) {
            this.logger.log("EXT", "foreground service unavailable: ".concat(e.getClass().getSimpleName()));
            return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
