/*
 * Bundles many small zero-argument actions into one function-reference type. The kind number picks
 * a branch in run(), and each branch casts the stored receiver to the type it needs. The branches
 * cover starting, cancelling and reporting on an extraction through an ExtractionController
 * reached via ControllerHolder. Others clear focus, set up content capture, clean up node
 * handlers, reset counters and targets, and post dispatcher work. The extraction branches read the
 * controller's state flow, lock the controller or its logger around shared data, and launch system
 * activities through choosers from the application context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import media.rostam.extractor.R;

import kotlin.Unit;

public class ExtractorActions extends FunctionRef implements InputSource
{
    /**
     * Selects the branch of run() and so also fixes the type run() casts the receiver to; a kind
     * paired with a receiver of another type fails with ClassCastException.
     */
    public final int kind;

    /**
     * Builds one of the two controller actions with arity 0 and ControllerHolder as owner: kind 7
     * gets the name openOutputFolder and every other kind the name shareLog.
     */
    public ExtractorActions(int kind, Object receiver)
    {
        super(0, receiver, ControllerHolder.class, kind == 7 ? "openOutputFolder" : "shareLog",
                kind == 7 ? "openOutputFolder()V" : "shareLog()V", 0, 0);
        this.kind = kind;
    }

    /**
     * Passes all reflection metadata to FunctionRef unchanged and keeps only kind for run().
     */
    public ExtractorActions(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind)
    {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /**
     * Dispatches on kind; kinds above 15, and negative kinds, land in the default branch, which
     * acts like kind 15.
     */
    @Override
    public Object run()
    {
        switch (this.kind)
        {
            case 0:
            {
                View view;
                view = (View) this.receiver;
                // Reads the API level once so both version checks below agree.
                int sdk = Build.VERSION.SDK_INT;

                if (sdk >= 30)
                {
                    // On API 30 and up the view is prepared through ViewApi before its
                    // content-capture session is looked up.
                    ViewApi.prepare(view);
                }

                Logger2 result = null;
                // Content capture needs API 29; below that, or when the view has no session, the
                // branch returns null instead of a Logger2.
                if (sdk >= 29)
                {
                    ContentCaptureSession session = ContentCaptureHelper.sessionOf(view);
                    if (session != null)
                    {
                        result = new Logger2(3, session, view);
                    }
                }

                return result;
            }
            case 1:
            {
                FocusHost focusHost;
                focusHost = (FocusHost) this.receiver;

                // Clears focus on the host when it is focused itself or contains the focused view.
                if (!focusHost.isFocused() && !focusHost.hasFocus())
                {
                    if (focusHost.hasFocus())
                    {
                        View focused = focusHost.findFocus();
                        if (focused != null)
                        {
                            focused.clearFocus();
                        }

                        focusHost.clearFocus();
                    }
                }
                else
                {
                    focusHost.clearFocus();
                }

                return Unit.INSTANCE;
            }
            case 2:
            {
                ExtractionController controller;
                controller = ((ControllerHolder) this.receiver).controller;
                String logText;
                Logger2 logger = controller.logger;

                // Holds the logger's lock while joining the buffer, the same lock startExtraction
                // takes to clear it, so lines are not cleared in the middle of the join.
                synchronized (logger)
                {
                    // The header gives app version, device maker and model, Android release and
                    // API level, and the current time, followed by the buffered log lines joined
                    // with newlines.
                    logText = "" + "\u2550\u2550\u2550 Rostam Extractor \u2014 Extraction Log \u2550\u2550\u2550" + "\n"
                            + "App    : Rostam Extractor " + "v2.1.0 (210)" + "\n"
                            + "Device : " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                            + "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")" + "\n"
                            + "Date   : " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())
                            + "\n" + "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500" + "\n"
                            + KeyUtils.joinToString((LineBuffer) logger.buffer, "\n", null, null, null, 62);
                }

                // Shares the text as plain text through a chooser; because startActivity is called
                // on the application context rather than an activity, FLAG_ACTIVITY_NEW_TASK is
                // set on both the inner and the chooser intent.
                Intent send = new Intent("android.intent.action.SEND");
                send.setType("text/plain");
                send.putExtra("android.intent.extra.SUBJECT", controller.app.getString(R.string.log_share_subject));
                send.putExtra("android.intent.extra.TEXT", logText);
                send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                controller.app.startActivity(Intent.createChooser(send, null)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            }
            case 3:
            {
                ExtractionController controller;
                controller = ((ControllerHolder) this.receiver).controller;

                // Locking the controller makes the check-and-start below one step, so two quick
                // calls cannot both create a job.
                synchronized (controller)
                {
                    ExtractionState st = (ExtractionState) controller.state.getValue();
                    List inputs = st.sources;
                    Uri folder = st.outputUri;

                    // Starts only with a chosen output folder, at least one source, and a state
                    // that is neither stopped nor finished; otherwise the call does nothing.
                    if (folder != null && !inputs.isEmpty() && st.outputUri != null && !st.stopped && !st.finished)
                    {
                        Job running = controller.job;
                        // An existing job that is no longer running may be replaced; a running one
                        // blocks a second start.
                        if (running == null || !running.isRunning())
                        {
                            // Clears the previous run's log lines, progress timestamp and cancel
                            // flag, and records a new start time, before the new run's summary is
                            // logged.
                            Logger2 logger = controller.logger;
                            synchronized (logger)
                            {
                                ((LineBuffer) logger.buffer).clear();
                            }

                            controller.lastProgressMillis = 0L;
                            controller.cancelRequested.set(false);
                            controller.startedMillis = System.currentTimeMillis();
                            long totalSize = st.totalSize();
                            String listStr = KeyUtils.joinToString(inputs, ", ", null, null, new CharFilter(1), 30);
                            int sourceCount = inputs.size();
                            String outputName = st.outputName;
                            // Logs the source count, file list, total size and output name; a
                            // missing output name prints as ?.
                            controller.logger.log("VM",
                                    "startExtraction v2.1.0 (210) sources=" + sourceCount + " files=[" + listStr
                                    + "] size=" + totalSize + " output=" + (outputName == null ? "?" : outputName));
                            // Drops the previous session so the report actions cannot pick up the
                            // old run's report file.
                            controller.session = null;
                            MutableStateFlow stateFlow = controller.state;

                            // Retry until the state update is applied atomically
                            Object current;
                            // Re-reads and retries until compareAndSet succeeds, so an update made
                            // by another thread between the read and the write is not overwritten;
                            // the copy sets phase Running and carries the chosen folder.
                            do
                            {
                                current = stateFlow.getValue();
                            }
                            while (!stateFlow.compareAndSet(current,
                                    ExtractionState.copy$default((ExtractionState) current, (String) null, false,
                                            (Uri) null, (Uri) null, ExtractionPhase.Running, true, false, 0L, 0.0D, 0L,
                                            (String) null, EmptyLists.INSTANCE, (List) null, false, (Uri) null,
                                            (Uri) null, folder, (String) null, false, (String) null, 15)));

                            // One TaskEntry per input, each wrapping an ExtractionTask for that
                            // file along with its name and size; the list is presized from the
                            // input list.
                            ArrayList tasks = new ArrayList<>(SizeHints.collectionSizeOrDefault(inputs, 10));
                            for (InputFile entry : (List<InputFile>) inputs)
                            {
                                tasks.add(new TaskEntry(
                                        new ExtractionTask(0, controller, entry), entry.name, entry.size
                                ));
                            }

                            // The job is created lazily, so it is stored in controller.job and the
                            // extraction service is started before any work runs; job.start() then
                            // begins it.
                            controller.job = Builders.async(controller.scope, null, CoroutineStart.LAZY,
                                    new ExtractionBody(controller, folder, tasks, totalSize, null), 1);
                            controller.startExtractionService(controller.app);
                            Job job = controller.job;
                            if (job != null)
                            {
                                job.start();
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 4:
            {
                ExtractionController controller;
                controller = ((ControllerHolder) this.receiver).controller;

                // Delegates cancellation wholly to the controller.
                controller.cancel();
                return Unit.INSTANCE;
            }
            case 5:
            {
                ExtractionController controller;
                controller = ((ControllerHolder) this.receiver).controller;
                // Reads the report URI from the current state without locking; a later state
                // change does not affect this call.
                Uri reportUri = ((ExtractionState) controller.state.getValue()).reportUri;

                openReport:
                {
                    // A report URI from the state is tried first; on success the labeled break
                    // skips the fallback.
                    if (reportUri != null)
                    {
                        try
                        {
                            Intent send = new Intent("android.intent.action.VIEW");
                            send.setDataAndType(reportUri, "application/json");
                            send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            controller.app.startActivity(Intent.createChooser(send, null)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break openReport;
                        }
                        catch (Exception e)
                        {
                            // A failure here is only logged, then control falls through to the
                            // session file.
                            controller.logger.log("VM", "openReport SAF error: " + e.getMessage());
                        }
                    }

                    // Fall back to the report file kept by the current session
                    SessionLogger session = controller.session;
                    // The fallback also runs when the state has no report URI; with no session or
                    // no report file nothing opens.
                    if (session != null)
                    {
                        File reportFile = session.reportFile;
                        if (reportFile != null)
                        {
                            try
                            {
                                Context app = controller.app;
                                // FileProvider turns the private file into a content URI under the
                                // package's .fileprovider authority, and the read grant lets the
                                // chosen viewer open it.
                                Uri fileUri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider",
                                        reportFile);
                                Intent view = new Intent("android.intent.action.VIEW");
                                view.setDataAndType(fileUri, "application/json");
                                view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                controller.app.startActivity(Intent.createChooser(view, null)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                            catch (Exception e)
                            {
                                controller.logger.log("VM", "openReport error: " + e.getMessage());
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 6:
            {
                ExtractionController controller;
                controller = ((ControllerHolder) this.receiver).controller;
                SessionLogger session = controller.session;
                File reportFile;

                // Prefers the current session's report file and scans the logs directory only when
                // there is none.
                if (session == null || (reportFile = session.reportFile) == null)
                {
                    // Pick the most recently modified report in the logs directory
                    File dir = new File(controller.app.getFilesDir(), "logs");
                    // mkdirs makes sure the directory exists, so an empty listing means no
                    // reports; listFiles can still return null on an I/O error, which gives no
                    // file.
                    dir.mkdirs();
                    File[] files = dir.listFiles();

                    if (files != null)
                    {
                        ArrayList<File> reports = new ArrayList<>();

                        for (File file : files)
                        {
                            String name = file.getName();
                            // Keeps only names ending in .report.json.
                            if (Strings.endsWith(name, ".report.json", false))
                            {
                                reports.add(file);
                            }
                        }

                        Iterator<File> iterator = reports.iterator();
                        File newest;

                        // With no matching report, newest stays null and the action only logs.
                        if (!iterator.hasNext())
                        {
                            newest = null;
                        }
                        else
                        {
                            newest = iterator.next();

                            if (iterator.hasNext())
                            {
                                long newestModified = newest.lastModified();

                                do
                                {
                                    File candidate = iterator.next();
                                    long lastModified = candidate.lastModified();

                                    // Replaces the newest only on a strictly later time, so ties
                                    // keep the file seen first: with a at 100, b at 200 and c at
                                    // 200, b is chosen.
                                    if (newestModified < lastModified)
                                    {
                                        newest = candidate;
                                        newestModified = lastModified;
                                    }
                                }
                                while (iterator.hasNext());
                            }
                        }

                        reportFile = newest;
                    }
                    else
                    {
                        reportFile = null;
                    }
                }

                if (reportFile == null)
                {
                    controller.logger.log("VM", "openLogDir: no report files");
                }
                else
                {
                    try
                    {
                        Context app = controller.app;
                        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", reportFile);
                        // Shares the report as a JSON attachment via EXTRA_STREAM, with a read
                        // grant so the receiving app can open the content URI.
                        Intent send = new Intent("android.intent.action.SEND");
                        send.setType("application/json");
                        send.putExtra("android.intent.extra.STREAM", uri);
                        send.putExtra("android.intent.extra.SUBJECT", controller.app.getString(R.string.log_share_subject));
                        send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        controller.app.startActivity(Intent.createChooser(send, null)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    catch (Exception e)
                    {
                        controller.logger.log("VM", "openLogDir error: " + e.getMessage());
                    }
                }

                return Unit.INSTANCE;
            }
            case 7:
            {
                ExtractionController controller;
                controller = ((ControllerHolder) this.receiver).controller;
                // The state's folderUri is a tree URI; it is turned into a document URI for the
                // tree's root so a viewer can open it as a directory, and nothing happens when it
                // is null.
                Uri folderUri = ((ExtractionState) controller.state.getValue()).folderUri;

                if (folderUri != null)
                {
                    try
                    {
                        Uri derived = DocumentsContract.buildDocumentUriUsingTree(folderUri,
                                DocumentsContract.getTreeDocumentId(folderUri));
                        Intent view = new Intent("android.intent.action.VIEW");
                        view.setDataAndType(derived, "vnd.android.document/directory");
                        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        controller.app.startActivity(Intent.createChooser(view, null)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    catch (Exception e)
                    {
                        controller.logger.log("VM", "openOutputFolder error: " + e.getMessage());
                    }
                }

                return Unit.INSTANCE;
            }
            case 8:
            {
                NodeHolder holder;
                holder = (NodeHolder) this.receiver;
                ElementSet toRemove = holder.handlersToRemove;
                ElementSet ref = holder.activeHandlers;
                // The node is fetched through holder.ref; when it is null only the handler set is
                // scanned before cleanup.
                Node node = (Node) holder.ref.get();

                if (node == null)
                {
                    // Walk every occupied slot of the handler set
                    Object[] elements = ref.elements;
                    long[] metadata = ref.metadata;
                    // The last metadata long is never scanned as a group; lastGroup is the index
                    // of the final scanned one, and fewer than two longs skip the scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0)
                    {
                        int group = 0;
                        while (true)
                        {
                            long word = metadata[group];
                            // Groups failing this mask test on their metadata word are skipped
                            // without looking at their eight bytes.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L)
                            {
                                // For groups before lastGroup, group - lastGroup is negative, its
                                // complement is non-negative and the shift gives 0, so 8 slots are
                                // read; at lastGroup the difference is 0, ~0 is -1, the shift
                                // gives 1 and only 7 are read.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++)
                                {
                                    // A low byte below 128 marks a slot whose element is visited;
                                    // shifting right by 8 moves the next slot's byte into place.
                                    if ((word & 0xffL) < 128L)
                                    {
                                        ((NodeHandler) elements[(group << 3) + slot]).handle();
                                        throw null;
                                    }
                                    word >>= 8;
                                }
                                // Fewer than 8 slots are read only at lastGroup, so the scan ends
                                // there.
                                if (slots != 8)
                                {
                                    break;
                                }
                            }
                            if (group == lastGroup)
                            {
                                break;
                            }
                            group++;
                        }
                    }
                }
                else if (node.attached)
                {
                    // A node listed for removal has its cleaner detached before its state is
                    // refreshed.
                    if (toRemove.contains(node))
                    {
                        node.detachCleaner();
                    }

                    node.refreshState();

                    // The ancestor walk needs an attached chain; otherwise Checks.fail is called
                    // with this message.
                    if (!node.chain.attached)
                    {
                        Checks.fail("visitAncestors called on an unattached node");
                    }

                    Coordinator outer = node.chain;
                    LayoutNode curr = NodeUtils.layoutNodeOf(node);
                    int silent = 0;

                    // Walks from the node's own layout node up through its parents, scanning
                    // coordinators only for a layout node whose tail childMask has a bit of 0x1400
                    // set.
                    while (curr != null)
                    {
                        if ((curr.coordinator.tail.childMask & 0x1400) != 0)
                        {
                            // Follows child links from outer, counting in silent the coordinators
                            // whose aggregateMask has the 0x400 bit, and stops at one that is a
                            // NodeHandler in the active set.
                            for (; outer != null; outer = outer.child)
                            {
                                int mask = outer.aggregateMask;

                                if ((mask & 0x1400) != 0)
                                {
                                    if ((mask & 0x400) != 0)
                                    {
                                        ++silent;
                                    }

                                    if (outer instanceof NodeHandler && ref.contains(outer))
                                    {
                                        if (silent <= 1)
                                        {
                                            ((NodeHandler) outer).handle();
                                            throw null;
                                        }
                                        ((NodeHandler) outer).handle();
                                        throw null;
                                    }
                                }
                            }
                        }

                        // Moving to the parent restarts outer at that parent's chain head; with no
                        // parent or chain, outer becomes null, and the loop ends once curr is
                        // null.
                        curr = curr.getParent();

                        if (curr != null)
                        {
                            NodeChain chain = curr.coordinator;
                            if (chain != null)
                            {
                                outer = chain.head;
                                continue;
                            }
                        }

                        outer = null;
                    }

                    // Walk every occupied slot of the handler set
                    Object[] elements = ref.elements;
                    long[] metadata = ref.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0)
                    {
                        int group = 0;
                        while (true)
                        {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L)
                            {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++)
                                {
                                    if ((word & 0xffL) < 128L)
                                    {
                                        ((NodeHandler) elements[(group << 3) + slot]).handle();
                                        throw null;
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8)
                                {
                                    break;
                                }
                            }
                            if (group == lastGroup)
                            {
                                break;
                            }
                            group++;
                        }
                    }
                }

                // Cleanup is reached for a missing node, for an attached node after its walks, and
                // for a node that is present but not attached, which comes straight here; it
                // releases the cleaner, empties both sets and marks the holder invalid.
                holder.cleaner.release();
                toRemove.clear();
                ref.clear();
                holder.valid = false;
                return Unit.INSTANCE;
            }
            case 9:
            {
                StateObserver observer;
                observer = (StateObserver) this.receiver;

                // Releases the cleaner when there is no pending reference or the node's current
                // state is Inactive; otherwise it is left in place.
                if (observer.pendingRef == null || observer.node.currentState() == NodeState.Inactive)
                {
                    observer.cleaner.release();
                }

                return Unit.INSTANCE;
            }
            case 10:
            {
                ResetTarget target;
                target = (ResetTarget) this.receiver;

                // Kinds 10 and 11 both just call reset on the receiver.
                target.reset();
                return Unit.INSTANCE;
            }
            case 11:
            {
                ResetTarget target;
                target = (ResetTarget) this.receiver;

                target.reset();
                return Unit.INSTANCE;
            }
            case 12:
            {
                CounterHolder counter;
                counter = (CounterHolder) this.receiver;

                // Sets the counter straight back to zero.
                counter.count = 0;
                return Unit.INSTANCE;
            }
            case 13:
            {
                StreamEntryParser parser;
                parser = (StreamEntryParser) this.receiver;

                // Tells the parser that the input stream has ended.
                parser.onEndOfStream();
                return Unit.INSTANCE;
            }
            case 14:
            {
                Dispatcher dispatcher;
                dispatcher = (Dispatcher) this.receiver;

                // Posts a new DeferredAction built for this dispatcher with code 0 rather than
                // running it inline.
                dispatcher.post(new DeferredAction(dispatcher, 0));
                return Unit.INSTANCE;
            }
            case 15:
            {
                Dispatcher dispatcher;
                dispatcher = (Dispatcher) this.receiver;

                Deferred pending = dispatcher.pending;

                // Posts an ExtractionTask of kind 11 for the pending deferred only when one is
                // stored; otherwise nothing is posted.
                if (pending != null)
                {
                    dispatcher.post(new ExtractionTask(11, dispatcher, pending));
                }

                return Unit.INSTANCE;
            }
            default:
            {
                Dispatcher dispatcher;
                dispatcher = (Dispatcher) this.receiver;

                Deferred pending = dispatcher.pending;

                // Acts like kind 15: posts the pending deferred's task when one exists.
                if (pending != null)
                {
                    dispatcher.post(new ExtractionTask(11, dispatcher, pending));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
