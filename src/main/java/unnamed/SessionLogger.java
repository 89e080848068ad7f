/*
 * Gathers diagnostics for one extraction session and writes them out as a JSON report at the end.
 * The constructor takes the session id from the start time and makes a logs folder under the app's
 * files directory. Callers fill the public lists, map and pid while the session runs. finish then
 * closes the writer, merges those details with the final per-file results, saves the report beside
 * the session log, copies it into the output tree if one was given, and prunes old sessions.
 * Failures while saving or exporting are swallowed, while errors from building the JSON are
 * rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.RandomAccess;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionLogger {
    /**
     * Open writer for the session log; finish closes it and clears it before building the report.
     */
    public BufferedWriter writer;
    /**
     * Set only after the report file has been fully written and closed.
     */
    public File reportFile;
    /**
     * Uri of the copy in the output tree, set by writeExternalReport once a target document
     * exists.
     */
    public Uri exportedUri;
    public final Context context;
    public final File logDir;
    public final File logFile;
    /**
     * Start time in milliseconds; it names the session and goes into the report as
     * started_unix_ms.
     */
    public final long startedMillis;
    public final String sessionId;
    public final Uri outputUri;
    /**
     * Written to the report as it stands, so it is 0 if nobody sets it.
     */
    public int pid = 0;
    public final ArrayList sources = new ArrayList();
    /**
     * Per-file details keyed by file name; finish looks these up only by the names of the final
     * results, so details whose names are not among the results are left out of the report.
     */
    public final LinkedHashMap detailsByName = new LinkedHashMap();
    /**
     * Each of these lists becomes a JSON array under details, in the order its entries were added.
     */
    public final ArrayList resyncs = new ArrayList();
    public final ArrayList falsePositives = new ArrayList();
    public final ArrayList skippedRepeats = new ArrayList();
    public final ArrayList promotions = new ArrayList();
    public final ArrayList rejectedHeaders = new ArrayList();
    public final ArrayList damagedNames = new ArrayList();

    public SessionLogger(Context context, Uri uri) {
        this.context = context;
        this.outputUri = uri;
        this.startedMillis = System.currentTimeMillis();
        this.sessionId = "session-" + this.startedMillis;
        File file = new File(context.getFilesDir(), "logs");
        // The mkdirs result is ignored; if the folder can't be made, later writes into it fail and
        // are swallowed.
        file.mkdirs();
        this.logDir = file;
        // The session log and its report share this base name, which is how deleteOldSessions
        // finds the report to delete along with a log.
        this.logFile = new File(file, sessionId + ".jsonl");
    }

    public final void finish(ExtractionResult result) {
        try {
            List list = result.files;
            // The log is closed first, so its contents are flushed before the report is built; a
            // failing close is ignored.
            BufferedWriter currentWriter = this.writer;
            if (currentWriter != null) {
                try {
                    currentWriter.close();
                } catch (Throwable ignored) {
                }
            }
            this.writer = null;
            int truncatedCount = 0;
            Iterator truncatedIterator = list.iterator();
            while (truncatedIterator.hasNext()) {
                // The pre-increment turns negative only after Integer.MAX_VALUE matches, and at
                // that point an overflow error is thrown instead of returning a wrong count.
                if (((CacheEntry) truncatedIterator.next()).truncated && ++truncatedCount < 0) {
                    ByteLists.throwCountOverflow();
                    throw null;
                }
            }
            int failedCount = 0;
            Iterator failedIterator = list.iterator();
            while (failedIterator.hasNext()) {
                // An entry counts as failed whenever its error is non-null, whether or not it is
                // also truncated, so one entry can add to both counts.
                if (((CacheEntry) failedIterator.next()).error != null && ++failedCount < 0) {
                    ByteLists.throwCountOverflow();
                    throw null;
                }
            }
            JSONObject totals = new JSONObject();
            totals.put("total_bytes_read", result.totalBytesRead);
            totals.put("total_packets", result.totalPackets);
            totals.put("matched_pid_packets", result.matchedPidPackets);
            totals.put("magics_found", result.magicsFound);
            totals.put("rejected_headers", result.rejectedHeaders);
            totals.put("resync_count", result.resyncCount);
            totals.put("false_positive_magics", result.falsePositiveMagics);
            totals.put("skipped_repeats", result.skippedRepeats);
            totals.put("promotions", result.promotions);
            totals.put("cc_discontinuities", result.ccDiscontinuities);
            totals.put("duplicate_packets_skipped", result.duplicatePacketsSkipped);
            totals.put("damaged_names", result.damagedNames);
            totals.put("end_state", result.endState);
            // file_count is the number of final results, not the number of entries in
            // detailsByName.
            totals.put("file_count", list.size());
            totals.put("truncated_count", truncatedCount);
            totals.put("failed_file_count", failedCount);
            JSONObject details = new JSONObject();
            details.put("resyncs", new JSONArray(this.resyncs));
            details.put("false_positives", new JSONArray(this.falsePositives));
            details.put("rejected_headers", new JSONArray(this.rejectedHeaders));
            details.put("skipped_repeats", new JSONArray(this.skippedRepeats));
            details.put("promotions", new JSONArray(this.promotions));
            details.put("damaged_names", new JSONArray(this.damagedNames));

            JSONObject report = new JSONObject();
            report.put("session_id", this.sessionId);
            report.put("app_version", "v2.1.0 (210)");
            report.put("started_unix_ms", this.startedMillis);
            report.put("elapsed_ms", result.elapsedMs);
            Uri uri = this.outputUri;
            // With no output tree the report still has output_dir, as an empty string.
            String outputDir = uri != null ? uri.toString() : null;
            report.put("output_dir", outputDir != null ? outputDir : "");
            report.put("pid", this.pid);
            report.put("sources", new JSONArray(this.sources));
            report.put("totals", totals);
            // Work on copies so the stored per-file details are not modified
            LinkedHashMap entriesByName = new LinkedHashMap();
            for (CacheEntry entry : (List<CacheEntry>) list) {
                String str = entry.name;
                FileEntry previous = (FileEntry) this.detailsByName.get(str);
                FileEntry fileEntry;
                if (previous != null) {
                    fileEntry = new FileEntry(previous.name, previous.declaredSize, previous.finalSize,
                            previous.truncated, previous.error, previous.recoveryPaths);
                } else {
                    fileEntry = new FileEntry(entry.name, entry.size, entry.truncated);
                }
                // A later result with the same name replaces an earlier one but keeps the earlier
                // key's position in the map.
                entriesByName.put(str, fileEntry);
                // Final size, truncation, error and recovery paths always come from the result
                // entry, so when stored details exist only their name and declared size carry
                // over.
                fileEntry.finalSize = entry.size;
                fileEntry.truncated = entry.truncated;
                fileEntry.error = entry.error;
                fileEntry.recoveryPaths = entry.recoveryPaths;
            }
            JSONArray files = new JSONArray();
            for (FileEntry fileEntry : (List<FileEntry>) ByteStrings.sortedWith(entriesByName.values(), new SortComparators(11))) {
                JSONObject fileJson = new JSONObject();
                fileJson.put("name", fileEntry.name);
                fileJson.put("declared_size", fileEntry.declaredSize);
                fileJson.put("final_size", fileEntry.finalSize);
                fileJson.put("truncated", fileEntry.truncated);
                Object obj = fileEntry.error;
                if (obj == null) {
                    // org.json drops a key whose value is Java null, so JSONObject.NULL keeps
                    // error in the output as a JSON null.
                    obj = JSONObject.NULL;
                }
                fileJson.put("error", obj);
                fileJson.put("recovery_paths", new JSONArray((Collection) fileEntry.recoveryPaths));
                // The shortfall is clamped at zero: declared 1000 and final 800 gives 200, while
                // final 1200 gives 0 rather than -200.
                long missing = fileEntry.declaredSize - fileEntry.finalSize;
                if (missing < 0) {
                    missing = 0;
                }
                fileJson.put("missing_bytes", missing);
                files.put(fileJson);
            }
            report.put("files", files);
            report.put("details", details);
            // Indented by two spaces; this same text is saved locally and exported.
            String string = report.toString(2);
            File file = new File(this.logDir, this.sessionId + ".report.json");
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (Exception unused) {
                // If the report file can't be opened, nothing is saved, exported or pruned.
                return;
            }
            try {
                try {
                    Objects2.writeText(fileOutputStream, string, TextCharsets.DEFAULT);
                } catch (Throwable th) {
                    // The stream is handed to closeFinally together with the write error. The
                    // error is then rethrown to the catch below, so reportFile stays unset and no
                    // export or pruning happens.
                    Objects2.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                this.reportFile = file;
                writeExternalReport(string);
                // Pruning runs last, after the new report exists.
                deleteOldSessions();
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
            // Errors thrown while building the JSON leave through here unchecked.
            throw sneakyThrow(th);
        }
    }

    public final void deleteOldSessions() {
        File dir = this.logDir;
        // listFiles gives null when the folder is missing or unreadable, and then nothing is
        // pruned.
        File[] listFiles = dir.listFiles();
        if (listFiles == null) {
            return;
        }
        ArrayList sessionLogs = new ArrayList();
        for (File candidate : listFiles) {
            if (candidate.isFile()) {
                String name = candidate.getName();
                // Only session logs are candidates; reports are removed further down through their
                // matching log.
                if (StringChecks.startsWith(name, "session-", false) && StringChecks.endsWith(name, ".jsonl", false)) {
                    sessionLogs.add(candidate);
                }
            }
        }
        List sorted = ByteStrings.sortedWith(sessionLogs, new SortComparators(12));
        // Every log after the first 30 in sorted order is removed
        int size = sorted.size() - 30;
        List list = EmptyLists.EMPTY;
        // Example: 33 logs gives size 3, so the items at positions 30, 31 and 32 are collected; 30
        // or fewer logs leave the empty list and nothing is deleted.
        if (size > 0) {
            if (size == 1) {
                // With exactly one extra log, the last one in sorted order is the only one
                // removed.
                list = ByteLists.listOf(ByteStrings.last(sorted));
            } else {
                ArrayList stale = new ArrayList(size);
                // Indexed access is used when the list supports it cheaply; otherwise a list
                // iterator starting at position 30 walks the tail.
                if (sorted instanceof RandomAccess) {
                    int size2 = sorted.size();
                    for (int i = 30; i < size2; i++) {
                        stale.add(sorted.get(i));
                    }
                } else {
                    Iterator listIterator = sorted.listIterator(30);
                    while (listIterator.hasNext()) {
                        stale.add(listIterator.next());
                    }
                }
                list = stale;
            }
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            File staleFile = (File) it.next();
            // Delete results are ignored, so a file that can't be removed is left for a later run.
            staleFile.delete();
            String name = staleFile.getName();
            int dot = StringOps.lastIndexOf(name, 6, ".");
            // The extension after the last dot is cut: session-123.jsonl gives session-123 and so
            // session-123.report.json, while a name with no dot is used whole.
            String baseName = dot == -1 ? name : name.substring(0, dot);
            new File(dir, baseName.concat(".report.json")).delete();
        }
    }

    public final void writeExternalReport(String str) {
        Uri uri = this.outputUri;
        // Without an output tree nothing is exported and exportedUri stays null.
        if (uri != null) {
            Context context = this.context;
            FileNode root = FileNode.fromTreeUri(context, uri);
            try {
                FileNode[] children = root.listFiles();
                FileNode fileNode = null;
                int i = 0;
                while (true) {
                    if (i >= children.length) {
                        break;
                    }
                    FileNode child = children[i];
                    String childName = child.getName();
                    // Matching ignores case and stops at the first child with the report name;
                    // children with no name are skipped.
                    if (childName == null ? false : childName.equalsIgnoreCase("rostam-extraction-report.json")) {
                        fileNode = child;
                        break;
                    }
                    i++;
                }
                // An existing entry with that name that is not a file, such as a folder, stops the
                // export entirely.
                if (fileNode == null || fileNode.isFile()) {
                    if (fileNode == null) {
                        Context nodeContext = root.context;
                        Uri parentUri = root.uri;
                        Uri createdUri = null;
                        try {
                            // A new document is created only when no match was found; if creation
                            // throws or returns null, the method returns without writing.
                            createdUri = DocumentsContract.createDocument(nodeContext.getContentResolver(), parentUri, "application/json", "rostam-extraction-report.json");
                        } catch (Exception e) {
                        }
                        if (createdUri != null) {
                            fileNode = new FileNode(nodeContext, createdUri);
                        }
                        if (fileNode == null) {
                            return;
                        }
                    }
                    // Mode wt truncates an existing report, so a shorter new one leaves no old
                    // bytes behind; plain w is tried when the provider gives no stream for wt.
                    OutputStream ostream = context.getContentResolver().openOutputStream(fileNode.uri, "wt");
                    if (ostream == null) {
                        ostream = context.getContentResolver().openOutputStream(fileNode.uri, "w");
                    }
                    if (ostream != null) {
                        try {
                            byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
                            ostream.write(bytes);
                        } catch (Throwable th) {
                            Objects2.closeFinally(ostream, th);
                            throw th;
                        }
                        ostream.close();
                    }
                    // The Uri is recorded even when neither mode gave a stream and nothing was
                    // written.
                    this.exportedUri = fileNode.uri;
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The cast to T is erased
     * at run time, and the RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
