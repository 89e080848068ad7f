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

/**
 * Bound action whose run() picks its work by kind. Each kind expects a different receiver type, so
 * the kind and receiver must always be passed as a matching pair.
 */
public class ExtractorActions extends FunctionRef implements InputSource
{
    public final int kind;

    public ExtractorActions(int kind, Object receiver)
    {
        // Only kind 7 is labelled openOutputFolder. Every other kind built through this
        // constructor is labelled shareLog, whatever it actually runs.
        super(0, receiver, ControllerHolder.class, kind == 7 ? "openOutputFolder" : "shareLog",
                kind == 7 ? "openOutputFolder()V" : "shareLog()V", 0, 0);
        this.kind = kind;
    }

    public ExtractorActions(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind)
    {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object run()
    {
        // Kinds 15 and above, and negative kinds, all fall to the default branch, which does the
        // same as kind 15.
        switch (this.kind)
        {
            case 0:
            {
                View arg;
                arg = (View) this.receiver;
                int sdk = Build.VERSION.SDK_INT;

                // API 30 and up prepares the view before the content-capture session is looked up
                // on API 29 and up.
                if (sdk >= 30)
                {
                    ViewApi.prepare(arg);
                }

                Logger2 result = null;
                if (sdk >= 29)
                {
                    ContentCaptureSession session = ContentCaptureHelper.sessionOf(arg);
                    if (session != null)
                    {
                        result = new Logger2(3, session, arg);
                    }
                }

                // Null below API 29, or when the view has no content-capture session.
                return result;
            }
            case 1:
            {
                FocusHost arg3;
                arg3 = (FocusHost) this.receiver;

                if (!arg3.isFocused() && !arg3.hasFocus())
                {
                    if (arg3.hasFocus())
                    {
                        View focused = arg3.findFocus();
                        if (focused != null)
                        {
                            focused.clearFocus();
                        }

                        arg3.clearFocus();
                    }
                }
                else
                {
                    arg3.clearFocus();
                }

                return Unit.INSTANCE;
            }
            case 2:
            {
                ExtractionController ctrl3;
                ctrl3 = ((ControllerHolder) this.receiver).c;
                String logText;
                Logger2 lg2 = ctrl3.logger;

                // The log buffer is joined under the logger's lock so lines added concurrently
                // cannot change it mid-join.
                synchronized (lg2)
                {
                    logText = "" + "\u2550\u2550\u2550 Rostam Extractor \u2014 Extraction Log \u2550\u2550\u2550" + "\n"
                            + "App    : Rostam Extractor " + "v2.1.0 (210)" + "\n"
                            + "Device : " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                            + "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")" + "\n"
                            + "Date   : " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())
                            + "\n" + "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500" + "\n"
                            + KeyUtils.joinToString((LineBuffer) lg2.buffer, "\n", null, null, null, 62);
                }

                // The chooser and the send intent both carry FLAG_ACTIVITY_NEW_TASK. They are
                // started from the application context, not an activity.
                Intent send = new Intent("android.intent.action.SEND");
                send.setType("text/plain");
                send.putExtra("android.intent.extra.SUBJECT", ctrl3.app.getString(R.string.log_share_subject));
                send.putExtra("android.intent.extra.TEXT", logText);
                send.addFlags(268435456);
                ctrl3.app.startActivity(Intent.createChooser(send, null)
                        .addFlags(268435456));
                return Unit.INSTANCE;
            }
            case 3:
            {
                ExtractionController ctrl3b;
                ctrl3b = ((ControllerHolder) this.receiver).c;

                synchronized (ctrl3b)
                {
                    ExtractionState st = (ExtractionState) ctrl3b.state.getValue();
                    List inputs = st.sources;
                    Uri folder = st.outputUri;

                    // Starts only with an output folder, at least one source, and a state that is
                    // neither stopped nor finished. Otherwise the call does nothing.
                    if (folder != null && !inputs.isEmpty() && st.outputUri != null && !st.stopped && !st.finished)
                    {
                        Job running = ctrl3b.job;
                        // An extraction already in progress blocks a second start, and the whole
                        // check runs under the controller lock.
                        if (running == null || !running.isRunning())
                        {
                            Logger2 logger = ctrl3b.logger;
                            // Lock order here is controller then logger. Taking them in reverse
                            // elsewhere could deadlock.
                            synchronized (logger)
                            {
                                ((LineBuffer) logger.buffer).clear();
                            }

                            // Progress timing and the cancel flag are reset before the new run, so
                            // nothing from a previous run leaks into it.
                            ctrl3b.lastProgressMillis = 0L;
                            ctrl3b.cancelRequested.set(false);
                            ctrl3b.startedMillis = System.currentTimeMillis();
                            long totalSize = st.totalSize();
                            String listStr = KeyUtils.joinToString(inputs, ", ", null, null, new CharFilter(1), 30);
                            int sourceCount = inputs.size();
                            String outputName = st.outputName;
                            ctrl3b.logger.log("VM",
                                    "startExtraction v2.1.0 (210) sources=" + sourceCount + " files=[" + listStr
                                    + "] size=" + totalSize + " output=" + (outputName == null ? "?" : outputName));
                            // The previous session is dropped. The report fallback in kinds 5 and
                            // 6 then sees no session until a new one is set.
                            ctrl3b.session = null;
                            MutableStateFlow stateFlow = ctrl3b.state;

                            // Retry until the state update is applied atomically
                            Object current;
                            do
                            {
                                current = stateFlow.getValue();
                            }
                            while (!stateFlow.compareAndSet(current,
                                    ExtractionState.copy$default((ExtractionState) current, (String) null, false,
                                            (Uri) null, (Uri) null, ExtractionPhase.Running, true, false, 0L, 0.0D, 0L,
                                            (String) null, EmptyLists.INSTANCE, (List) null, false, (Uri) null,
                                            (Uri) null, folder, (String) null, false, (String) null, 15)));

                            // One task per source, in source order, each carrying that source's
                            // name and size.
                            ArrayList tasks = new ArrayList<>(SizeHints.collectionSizeOrDefault(inputs, 10));
                            for (InputFile entry : (List<InputFile>) inputs)
                            {
                                tasks.add(new TaskEntry(
                                        new ExtractionTask(0, ctrl3b, entry), entry.name, entry.size
                                ));
                            }

                            // Created LAZY, so the body does not run until job.start() below,
                            // after startExtraction has been called.
                            ctrl3b.job = Builders.async(ctrl3b.scope, null, CoroutineStart.LAZY,
                                    new ExtractionBody(ctrl3b, folder, tasks, totalSize, null), 1);
                            ctrl3b.startExtractionService(ctrl3b.app);
                            Job job = ctrl3b.job;
                            // Re-read from the field rather than reusing the local value, and
                            // started only if still non-null.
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
                ExtractionController ctrl2;
                ctrl2 = ((ControllerHolder) this.receiver).c;

                ctrl2.cancel();
                return Unit.INSTANCE;
            }
            case 5:
            {
                ExtractionController ctrl2b;
                ctrl2b = ((ControllerHolder) this.receiver).c;
                Uri reportUri = ((ExtractionState) ctrl2b.state.getValue()).reportUri;

                openReport:
                {
                    // The document URI from the state is tried first. A successful launch leaves
                    // the labelled block and skips the session fallback.
                    if (reportUri != null)
                    {
                        try
                        {
                            Intent send = new Intent("android.intent.action.VIEW");
                            send.setDataAndType(reportUri, "application/json");
                            // FLAG_ACTIVITY_NEW_TASK plus FLAG_GRANT_READ_URI_PERMISSION, so the
                            // viewer can read the URI.
                            send.addFlags(268435457);
                            ctrl2b.app.startActivity(Intent.createChooser(send, null)
                                    .addFlags(268435456));
                            break openReport;
                        }
                        catch (Exception e)
                        {
                            // Failure is only logged, then falls through to the session's report
                            // file.
                            ctrl2b.logger.log("VM", "openReport SAF error: " + e.getMessage());
                        }
                    }

                    // Fall back to the report file kept by the current session
                    SessionLogger session = ctrl2b.session;
                    if (session != null)
                    {
                        File reportFile = session.reportFile;
                        if (reportFile != null)
                        {
                            try
                            {
                                Context app = ctrl2b.app;
                                // The authority is the package name plus ".fileprovider", which
                                // must match the provider declared by the app.
                                Uri fileUri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider",
                                        reportFile);
                                Intent view = new Intent("android.intent.action.VIEW");
                                view.setDataAndType(fileUri, "application/json");
                                view.addFlags(268435457);
                                ctrl2b.app.startActivity(Intent.createChooser(view, null)
                                        .addFlags(268435456));
                            }
                            catch (Exception e)
                            {
                                ctrl2b.logger.log("VM", "openReport error: " + e.getMessage());
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 6:
            {
                ExtractionController ctrl2c;
                ctrl2c = ((ControllerHolder) this.receiver).c;
                SessionLogger session = ctrl2c.session;
                File reportFile;

                // With no session, or a session without a report file, the newest report on disk
                // is used instead.
                if (session == null || (reportFile = session.reportFile) == null)
                {
                    // Pick the most recently modified report in the logs directory
                    File dir = new File(ctrl2c.app.getFilesDir(), "logs");
                    // Creates the logs directory if it is absent. listFiles can still return null,
                    // and that is handled below.
                    dir.mkdirs();
                    File[] files = dir.listFiles();

                    if (files != null)
                    {
                        ArrayList<File> reports = new ArrayList<>();

                        for (File file : files)
                        {
                            String name = file.getName();
                            // Only names ending in ".report.json" count as reports.
                            if (Strings.endsWith(name, ".report.json", false))
                            {
                                reports.add(file);
                            }
                        }

                        Iterator<File> iterator = reports.iterator();
                        File newest;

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

                                    // Strict comparison, so on equal modification times the file
                                    // met first is kept.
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

                // No session report and no report file on disk. This is only logged and nothing is
                // launched.
                if (reportFile == null)
                {
                    ctrl2c.logger.log("VM", "openLogDir: no report files");
                }
                else
                {
                    try
                    {
                        Context app = ctrl2c.app;
                        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", reportFile);
                        // Shared as an attachment stream rather than inline text as in kind 2.
                        Intent send = new Intent("android.intent.action.SEND");
                        send.setType("application/json");
                        send.putExtra("android.intent.extra.STREAM", uri);
                        send.putExtra("android.intent.extra.SUBJECT", ctrl2c.app.getString(R.string.log_share_subject));
                        send.addFlags(268435457);
                        ctrl2c.app.startActivity(Intent.createChooser(send, null)
                                .addFlags(268435456));
                    }
                    catch (Exception e)
                    {
                        ctrl2c.logger.log("VM", "openLogDir error: " + e.getMessage());
                    }
                }

                return Unit.INSTANCE;
            }
            case 7:
            {
                ExtractionController ctrl5;
                ctrl5 = ((ControllerHolder) this.receiver).c;
                Uri folderUri = ((ExtractionState) ctrl5.state.getValue()).folderUri;

                // No folder picked means nothing happens. Errors are logged, not rethrown.
                if (folderUri != null)
                {
                    try
                    {
                        // The picked value is a tree URI. It is turned into a document URI for the
                        // tree's root so a directory viewer can open it.
                        Uri derived = DocumentsContract.buildDocumentUriUsingTree(folderUri,
                                DocumentsContract.getTreeDocumentId(folderUri));
                        Intent view = new Intent("android.intent.action.VIEW");
                        view.setDataAndType(derived, "vnd.android.document/directory");
                        view.addFlags(268435457);
                        ctrl5.app.startActivity(Intent.createChooser(view, null)
                                .addFlags(268435456));
                    }
                    catch (Exception e)
                    {
                        ctrl5.logger.log("VM", "openOutputFolder error: " + e.getMessage());
                    }
                }

                return Unit.INSTANCE;
            }
            case 8:
            {
                NodeHolder arg4;
                arg4 = (NodeHolder) this.receiver;
                ElementSet toRemove = arg4.handlersToRemove;
                ElementSet ref = arg4.activeHandlers;
                Node node = (Node) arg4.ref.get();

                // With the node gone, only the registered handlers are walked, with no ancestor
                // search.
                if (node == null)
                {
                    // Walk every occupied slot of the handler set
                    Object[] elements = ref.elements;
                    long[] metadata = ref.metadata;
                    // With fewer than two metadata words, lastGroup is negative and the scan is
                    // skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0)
                    {
                        int group = 0;
                        while (true)
                        {
                            long word = metadata[group];
                            // Groups that the high-bit test shows have no occupied slot are
                            // skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L)
                            {
                                // 8 slots for every group before the last and 7 for the last. For
                                // example, group 0 with lastGroup 2 gives 8 - 0 = 8, and group 2
                                // gives 8 - 1 = 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++)
                                {
                                    // A metadata byte below 128 marks an occupied slot, whose
                                    // element sits at index group * 8 + slot.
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
                else if (node.attached)
                {
                    // A node queued for removal has its cleaner detached before its state is
                    // refreshed.
                    if (toRemove.contains(node))
                    {
                        node.detachCleaner();
                    }

                    node.refreshState();

                    // The ancestor walk below needs an attached chain.
                    if (!node.chain.attached)
                    {
                        Checks.fail("visitAncestors called on an unattached node");
                    }

                    Coordinator outer = node.chain;
                    LayoutNode curr = NodeUtils.layoutNodeOf(node);
                    int silent = 0;

                    while (curr != null)
                    {
                        // Ancestors whose aggregated child mask has none of the 0x1400 bits are
                        // skipped without visiting their coordinators.
                        if ((curr.coordinator.tail.childMask & 0x1400) != 0)
                        {
                            for (; outer != null; outer = outer.child)
                            {
                                int mask = outer.aggregateMask;

                                if ((mask & 0x1400) != 0)
                                {
                                    if ((mask & 0x400) != 0)
                                    {
                                        // Counts matched coordinators carrying the 0x400 bit along
                                        // the walk.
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

                        // No parent, or a parent without a coordinator, ends the inner scan for
                        // that level.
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

                // Reached from both the null-node path and the attached path. The cleaner is
                // released, both sets are emptied, and the holder is marked invalid.
                arg4.cleaner.release();
                toRemove.clear();
                ref.clear();
                arg4.valid = false;
                return Unit.INSTANCE;
            }
            case 9:
            {
                StateObserver arg2;
                arg2 = (StateObserver) this.receiver;

                // The cleaner is released when nothing is pending or the node has gone inactive.
                if (arg2.pendingRef == null || arg2.node.currentState() == NodeState.Inactive)
                {
                    arg2.cleaner.release();
                }

                return Unit.INSTANCE;
            }
            case 10:
            {
                ResetTarget arg;
                arg = (ResetTarget) this.receiver;

                arg.reset();
                return Unit.INSTANCE;
            }
            case 11:
            {
                ResetTarget arg1;
                arg1 = (ResetTarget) this.receiver;

                arg1.reset();
                return Unit.INSTANCE;
            }
            case 12:
            {
                CounterHolder arg6;
                arg6 = (CounterHolder) this.receiver;

                arg6.count = 0;
                return Unit.INSTANCE;
            }
            case 13:
            {
                StreamEntryParser arg5;
                arg5 = (StreamEntryParser) this.receiver;

                arg5.onEndOfStream();
                return Unit.INSTANCE;
            }
            case 14:
            {
                Dispatcher svc2;
                svc2 = (Dispatcher) this.receiver;

                // The work is posted to the dispatcher instead of running on the caller's thread.
                svc2.post(new DeferredAction(svc2, 0));
                return Unit.INSTANCE;
            }
            case 15:
            {
                Dispatcher svc3;
                svc3 = (Dispatcher) this.receiver;

                Deferred pending = svc3.pending;

                // Posts only when a deferred value is pending. With none, this kind is a no-op.
                if (pending != null)
                {
                    svc3.post(new ExtractionTask(11, svc3, pending));
                }

                return Unit.INSTANCE;
            }
            default:
            {
                Dispatcher svc;
                svc = (Dispatcher) this.receiver;

                Deferred pending = svc.pending;

                if (pending != null)
                {
                    svc.post(new ExtractionTask(11, svc, pending));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
