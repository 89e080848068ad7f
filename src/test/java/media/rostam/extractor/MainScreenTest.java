/*
 * Drives MainActivity's main screen under Robolectric through its Compose view, as a user would.
 * Each test writes recordings into a temporary folder, answers the activity's document-picker
 * requests through the shadow with URIs for those files, and checks the visible texts, enabled
 * states and sent intents. Extraction runs on another thread, so tests poll the view model's
 * ExtractionState through await. They also idle the main looper before reading the screen.
 */
package media.rostam.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeView;
import unnamed.Direction;
import unnamed.ExtractionState;
import unnamed.ExtractionStatus;
import unnamed.ExtractionTestKit;
import unnamed.LayoutNode;
import unnamed.MainViewModel;

/** The main screen as a user drives it: pickers, start, cancel, result and its actions. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * A fresh folder for each test, so files written by one test never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File dir;
    private MainActivity activity;
    private ComposeView view;

    @Before
    public void start() throws Exception {
        // The output folder is named out, and a chosen folder shows that name on screen.
        // Recordings go under its in subfolder, and extracted files land directly in it.
        dir = tmp.newFolder("out");
        // Must come before the activity starts. It lets documentUri and treeUri built with the
        // same name test.docs refer to files under dir and to dir itself.
        ExtractionTestKit.registerDocuments("test.docs", dir);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = ComposeView.find(activity);
    }

    private List<String> texts() {
        // Runs pending main-thread work and recomposition first, so the texts match the latest
        // state.
        ShadowLooper.idleMainLooper();
        return view.visibleTexts();
    }

    private String text(int id, Object... args) {
        return activity.getString(id, args);
    }

    private ExtractionState state() {
        // Reads the controller's current state through the activity's view model delegate, from
        // the test thread.
        return (ExtractionState) ((MainViewModel) activity.mainViewModel$delegate.getValue()).controller.state.getValue();
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        ExtractionTestKit.await(view, done);
    }

    /** Taps the label's button, and returns the picker intent it started answered with data. */
    private Intent pick(int label, Intent data) {
        assertTrue(view.clickText(text(label)));
        // The button started a picker for result. The shadow hands back that request, which is
        // answered with RESULT_OK and data, and idling delivers the result before returning.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
        return request;
    }

    private void pickRecordings(String... paths) throws Exception {
        // The first URI creates the ClipData and each later one is added as an item. For example,
        // two paths give a clip with two items.
        ClipData clip = null;
        for (String path : paths) {
            Uri uri = ExtractionTestKit.documentUri("test.docs", path);
            if (clip == null) {
                clip = ClipData.newRawUri("", uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // The button's label changes once inputs exist: choose_files the first time, change_files
        // after that.
        Intent request = pick(state().inputs.isEmpty() ? R.string.choose_files : R.string.change_files, data);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        // Waits until the view model has finished reading the picked files and holds exactly one
        // input per path.
        await(() -> !state().busy && state().inputs.size() == paths.length);
    }

    private void pickFolder() {
        Intent request = pick(R.string.choose_directory, new Intent().setData(ExtractionTestKit.treeUri("test.docs")));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.getAction());
    }

    private void recording(String path, byte[] body) throws Exception {
        // Wraps body in a transport stream on ExtractionTestKit.PID before writing it under dir.
        ExtractionTestKit.write(new File(dir, path), new ExtractionTestKit.Ts().stream(ExtractionTestKit.PID, body).build());
    }

    private boolean startEnabled() {
        LayoutNode node = view.findByText(text(R.string.start_extraction));
        // The enabled flag sits on the enclosing Button node, not on the text, so the loop climbs
        // parents until it reaches one.
        while (!"Button".equals(node.kind)) {
            node = node.parent;
        }
        return node.isEnabled();
    }

    private void run() throws Exception {
        // A recording carrying a.txt and sub/b.bin, so a finished run has files, a report and a
        // log for the result actions.
        recording("in/rec.ts", new ExtractionTestKit.Container().file("a.txt", ExtractionTestKit.data(12, 1))
                .file("sub/b.bin", ExtractionTestKit.data(1000, 2)).bytes());
        pickRecordings("in/rec.ts");
        pickFolder();
        assertTrue(view.clickText(text(R.string.start_extraction)));
        await(() -> state().status == ExtractionStatus.Finished);
    }

    private Intent sent(int label) {
        assertTrue(view.clickText(text(label)));
        // The chooser is started from the application, not the activity. The intent it wraps in
        // EXTRA_INTENT is the one checked.
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void startShowsTheMainScreenInPersianRightToLeft() {
        List<String> texts = texts();
        assertTrue(texts.contains("استخراج‌گر رستم"));
        assertTrue(texts.contains("فایلی انتخاب نشده است"));
        assertTrue(texts.contains("پوشه‌ای انتخاب نشده است"));
        assertTrue(texts.contains("شروع استخراج"));
        assertEquals(Direction.Rtl, view.findByText("شروع استخراج").getLayoutDirection());
    }

    @Test
    public void twoRecordingsShowTheirCountAndTotalSize() throws Exception {
        ExtractionTestKit.write(new File(dir, "in/a.ts"), new byte[1000]);
        ExtractionTestKit.write(new File(dir, "in/b.ts"), new byte[2000]);
        pickRecordings("in/b.ts", "in/a.ts");
        // The sizes add to 3000 bytes, shown as 2.9 KB (3000 / 1024 ≈ 2.93), and the count is 2
        // whatever order the files were picked in.
        assertTrue(texts().contains(text(R.string.inputs_selected_count, 2, "2.9 KB")));
        assertTrue(texts().contains(text(R.string.change_files)));
    }

    @Test
    public void aChosenFolderShowsItsName() {
        pickFolder();
        // out is the name given to tmp.newFolder in start.
        assertTrue(texts().contains("out"));
        assertFalse(texts().contains(text(R.string.no_directory_selected)));
    }

    @Test
    public void startIsEnabledOnlyOnceRecordingsAndFolderAreChosen() throws Exception {
        ExtractionTestKit.write(new File(dir, "in/a.ts"), new byte[188]);
        texts();
        // Disabled with nothing chosen, still disabled with recordings only, and enabled once the
        // folder is chosen too.
        assertFalse(startEnabled());
        pickRecordings("in/a.ts");
        texts();
        assertFalse(startEnabled());
        pickFolder();
        texts();
        assertTrue(startEnabled());
    }

    /** Chooses a recording carrying a.txt and the folder; returns the screen's view model. */
    private MainViewModel chooseOneRecordingAndFolder() throws Exception {
        recording("in/rec.ts", new ExtractionTestKit.Container().file("a.txt", ExtractionTestKit.data(12, 1)).bytes());
        pickRecordings("in/rec.ts");
        pickFolder();
        // The same view model the screen uses, so the tests can take its controller's logger lock.
        return (MainViewModel) activity.mainViewModel$delegate.getValue();
    }

    @Test
    public void startShowsProgressThenTheReportAndTheExtractedFiles() throws Exception {
        MainViewModel viewModel = chooseOneRecordingAndFolder();
        // Holding the log's lock stops the run at its first log line, so its progress can be seen.
        synchronized (viewModel.controller.logger) {
            assertTrue(view.clickText(text(R.string.start_extraction)));
            List<String> running = texts();
            assertTrue(running.contains(text(R.string.status_running)));
            assertTrue(running.contains(text(R.string.cancel_extraction)));
            assertFalse(startEnabled());
        }
        // Leaving the synchronized block releases the run, which then goes on to finish.
        await(() -> state().status == ExtractionStatus.Finished);
        List<String> done = texts();
        assertTrue(done.contains(text(R.string.status_finished)));
        assertTrue(done.contains(text(R.string.report_title)));
        // One extracted file, so the files title is formatted with 1.
        assertTrue(done.contains(text(R.string.files_title, 1)));
        assertTrue(done.stream().anyMatch(t -> t.startsWith("a.txt")));
        // The file is written directly into the chosen folder, not into a subfolder.
        assertTrue(new File(dir, "a.txt").isFile());
    }

    @Test
    public void cancelDuringARunEndsIt() throws Exception {
        MainViewModel viewModel = chooseOneRecordingAndFolder();
        // The run is held at its first log line while cancel is pressed, so the cancelling text
        // can be seen before the run reacts.
        synchronized (viewModel.controller.logger) {
            assertTrue(view.clickText(text(R.string.start_extraction)));
            texts();
            assertTrue(view.clickText(text(R.string.cancel_extraction)));
            assertTrue(texts().contains(text(R.string.cancelling)));
        }
        // Once the lock is released the run ends, the cancelling text goes away and start becomes
        // available again.
        await(() -> !state().running);
        assertFalse(texts().contains(text(R.string.cancelling)));
        assertTrue(startEnabled());
    }

    @Test
    public void resultActionsSendTheirIntents() throws Exception {
        run();
        // The four result actions are checked in turn: folder and report open as views with their
        // types, while the log-folder action sends a stream and share_log sends text naming the
        // app.
        Intent folder = sent(R.string.open_output_folder);
        assertEquals(Intent.ACTION_VIEW, folder.getAction());
        assertEquals("vnd.android.document/directory", folder.getType());
        Intent report = sent(R.string.open_report);
        assertEquals(Intent.ACTION_VIEW, report.getAction());
        assertEquals("application/json", report.getType());
        Intent reportFile = sent(R.string.open_log_dir);
        assertEquals(Intent.ACTION_SEND, reportFile.getAction());
        assertNotNull(reportFile.getParcelableExtra(Intent.EXTRA_STREAM));
        Intent log = sent(R.string.share_log);
        assertEquals(Intent.ACTION_SEND, log.getAction());
        assertTrue(log.getStringExtra(Intent.EXTRA_TEXT).contains("Rostam Extractor"));
    }

    @Test
    public void aFailedRunShowsTheErrorBanner() throws Exception {
        ExtractionTestKit.write(new File(dir, "in/gone.ts"), new byte[188]);
        pickRecordings("in/gone.ts");
        pickFolder();
        // The file is picked and then deleted before start, so the run cannot read it and ends as
        // Failed.
        new File(dir, "in/gone.ts").delete();
        assertTrue(view.clickText(text(R.string.start_extraction)));
        await(() -> state().status == ExtractionStatus.Failed);
        assertNotNull(state().errorMessage);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains(text(R.string.status_failed)));
        // The banner shows the failed status and the state's error message formatted with
        // error_prefix. The list of texts is the failure message.
        assertTrue(texts.toString(), texts.contains(text(R.string.error_prefix, state().errorMessage)));
    }
}
