/*
 * Drives the extraction end to end under Robolectric: each test writes transport stream recordings
 * into a temporary folder served as a documents provider, hands their URIs to MainViewModel, fires
 * controller actions and polls the controller's state and job until the run ends. The same folder
 * is picked as the output, so extracted files, the JSON report and the inputs under in/ all land
 * side by side and are read back with plain file I/O. Each test calls pick, then act, then finish
 * before it reads any output, and the @Before method has already set the output folder by then.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ExtractionTestKit.data;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.rostam.extractor.ExtractionService;
import media.rostam.extractor.RostamApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The extraction as a user runs it: recordings picked through the storage provider, a folder
 * picked as the output, then the screen's Start, Cancel and result actions on the view model.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtractionTest {
    /**
     * JUnit creates a fresh temporary directory for each test and deletes it afterwards, so every
     * test starts with an empty docs folder.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Three payloads of 12, 1024 and 10 bytes; their distinct seeds make their contents differ, so
     * a file written with another file's bytes fails the array comparisons.
     */
    private final byte[] a = data(12, 1);
    private final byte[] b = data(1024, 2);
    private final byte[] c = data(10, 3);
    private File docs;
    private RostamApplication app;
    private MainViewModel vm;
    private ExtractionController ctrl;

    @Before
    public void pickFolder() throws Exception {
        docs = tmp.newFolder("docs");
        // Serves docs through the storage provider under the test.docs authority; the tree URI set
        // below points at this folder's root, so outputs are written next to the in/ recordings.
        ExtractionTestKit.registerDocuments("test.docs", docs);
        app = (RostamApplication) RuntimeEnvironment.getApplication();
        vm = new MainViewModel(app);
        // The helpers below poll this controller's state and job rather than the view model
        // itself.
        ctrl = vm.controller;
        vm.setOutputDirectory(ExtractionTestKit.treeUri("test.docs"));
    }

    private byte[] threeFiles() {
        return new ExtractionTestKit.Container().file("a.txt", a).file("sub/b.bin", b).file("c.txt", c).bytes();
    }

    /** Puts the recordings under in/ and picks them, waiting for their names and sizes. */
    private void pick(byte[]... recordings) throws Exception {
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < recordings.length; i++) {
            // Recordings are named rec0.ts, rec1.ts and so on in argument order, which is also the
            // order their URIs reach setInputs.
            ExtractionTestKit.write(new File(docs, "in/rec" + i + ".ts"), recordings[i]);
            uris.add(ExtractionTestKit.documentUri("test.docs", "in/rec" + i + ".ts"));
        }
        vm.setInputs(uris);
        // The look-up runs off the calling thread. This polls busy every 5 ms with no deadline, so
        // a look-up that never clears busy hangs the test rather than failing it.
        while (state().busy) {
            Thread.sleep(5);
        }
    }

    private ExtractionState state() {
        return (ExtractionState) ctrl.state.getValue();
    }

    private void act(int kind) {
        // Runs the screen action of the given kind on vm; in these tests 3 starts a run and 4 asks
        // it to cancel, as the states asserted right after each call show.
        new MethodRefLambda(0, vm, ExtractionController.class, "action", "action()V", 0, 0, kind).run();
    }

    /** Waits for the job to end, the service stop included. */
    private ExtractionState finish() throws Exception {
        // Polls the controller's job every 5 ms for up to 30 seconds; past that the assertion
        // fails the test instead of letting it hang.
        long end = System.currentTimeMillis() + 30000;
        while (!ctrl.job.isCompleted()) {
            assertTrue("extraction did not end", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
        return state();
    }

    private byte[] read(String path) throws Exception {
        return Files.readAllBytes(new File(docs, path).toPath());
    }

    private JSONObject report() throws Exception {
        // The report is read from the picked output folder, not from the app's logs directory, and
        // decoded as UTF-8.
        return new JSONObject(new String(read("rostam-extraction-report.json"), StandardCharsets.UTF_8));
    }

    @Test
    public void startWritesTheFilesTheSessionLogAndTheReport() throws Exception {
        pick(new ExtractionTestKit.Ts().stream(ExtractionTestKit.PID, threeFiles()).build());
        act(3);
        // Right after Start the state already reads Running, before the job is waited on.
        assertEquals(ExtractionStatus.Running, state().status);
        assertTrue(state().running);
        ExtractionState done = finish();
        assertEquals(ExtractionStatus.Finished, done.status);
        assertFalse(done.running);
        assertArrayEquals(a, read("a.txt"));
        assertArrayEquals(b, read("sub/b.bin"));
        assertArrayEquals(c, read("c.txt"));
        assertEquals(3, done.files.size());
        assertEquals(3, done.report.fileCount);
        assertEquals(0, done.report.truncatedCount);
        assertEquals("clean", done.report.endState);
        assertEquals(ExtractionTestKit.PID, done.report.pid);
        assertTrue(done.reportWritten);
        assertNotNull(done.reportUri);
        // If the logs directory is missing, listFiles gives null and Arrays.toString prints
        // "null", so the match below fails with that text as its message.
        File[] logs = new File(app.getFilesDir(), "logs").listFiles();
        String names = Arrays.toString(logs);
        // Both patterns need a run of digits after session-, for example session-12.jsonl and
        // session-12.report.json; the surrounding .* lets the one string from Arrays.toString hold
        // both names.
        assertTrue(names, names.matches(".*session-\\d+\\.jsonl.*") && names.matches(".*session-\\d+\\.report\\.json.*"));
        assertEquals(3, report().getJSONObject("totals").getInt("file_count"));
    }

    @Test
    public void twoRecordingsAreReadAsOneStream() throws Exception {
        // One recording cut in two mid-file at a packet boundary, as a recorder splits it.
        byte[] ts = new ExtractionTestKit.Ts().stream(ExtractionTestKit.PID, threeFiles()).build();
        // Three 188-byte packets carry 3 × 184 = 552 bytes of the PES stream, fewer than the
        // 1024-byte b.bin alone, so b.bin cannot lie whole in the first recording and must be
        // joined across the two.
        int cut = 188 * 3;
        pick(Arrays.copyOfRange(ts, 0, cut), Arrays.copyOfRange(ts, cut, ts.length));
        act(3);
        ExtractionState done = finish();
        assertArrayEquals(b, read("sub/b.bin"));
        assertArrayEquals(c, read("c.txt"));
        assertEquals(0, done.report.truncatedCount);
        // The report lists one source for each picked recording.
        assertEquals(2, report().getJSONArray("sources").length());
    }

    @Test
    public void aDamagedRecordingStillYieldsItsGoodFilesAndCountsEachProblem() throws Exception {
        // A rejected header, a file cut short by the next header (resync), a name running into the
        // next entry (damaged name), and a repeat of a complete file.
        byte[] body = new ExtractionTestKit.Container()
                .header(0, 5)
                .file("a.txt", a)
                .entry("cut.bin".getBytes(StandardCharsets.UTF_8), data(100, 4), 5000)
                .file("sub/b.bin", b)
                .header(40, 8).raw("x.bin".getBytes(StandardCharsets.UTF_8))
                .file("a.txt", a)
                .file("c.txt", c)
                .bytes();
        pick(new ExtractionTestKit.Ts().stream(ExtractionTestKit.PID, body).build());
        act(3);
        ExtractionState done = finish();
        assertEquals(ExtractionStatus.Finished, done.status);
        assertArrayEquals(a, read("a.txt"));
        assertArrayEquals(b, read("sub/b.bin"));
        assertArrayEquals(c, read("c.txt"));
        // Each kind of damage in the body above is counted exactly once, while a, b and c, checked
        // above, still come out byte for byte.
        assertEquals(1, done.report.rejectedHeaders);
        assertEquals(1, done.report.resyncCount);
        assertEquals(1, done.report.damagedNames);
        assertEquals(1, done.report.skippedRepeats);
        assertEquals(1, done.report.truncatedCount);
    }

    @Test
    public void cancelEndsTheRunAsCancelled() throws Exception {
        pick(new ExtractionTestKit.Ts().stream(ExtractionTestKit.PID, threeFiles()).build());
        // Holding the text log's lock stops the job at its first event until both taps are in.
        synchronized (ctrl.logger) {
            act(3);
            // Cancel is tapped while the job is held at its first event, so the request lands
            // before the job can finish on its own.
            act(4);
            assertTrue(state().cancelling);
        }
        ExtractionState done = finish();
        // A cancelled run still ends with status Finished; only the report's end state tells it
        // apart from a clean run, and the cancelling flag is cleared by then.
        assertEquals(ExtractionStatus.Finished, done.status);
        assertEquals("cancelled", done.report.endState);
        assertFalse(done.cancelling);
    }

    @Test
    public void theServiceRunsInTheForegroundWhileTheJobRuns() throws Exception {
        pick(new ExtractionTestKit.Ts().stream(ExtractionTestKit.PID, threeFiles()).build());
        ShadowApplication shadowApp = shadowOf(app);
        ServiceController<ExtractionService> service;
        // Holding the lock keeps the job from ending while the started service is inspected, so
        // the foreground notification and wake lock are checked mid-run.
        synchronized (ctrl.logger) {
            act(3);
            Intent started = shadowApp.getNextStartedService();
            assertEquals(ExtractionService.class.getName(), started.getComponent().getClassName());
            // The captured start intent is fed to a service built by Robolectric, which is then
            // created and given start id 1.
            service = Robolectric.buildService(ExtractionService.class, started).create().startCommand(0, 1);
            assertEquals(1001, shadowOf(service.get()).getLastForegroundNotificationId());
            Notification shown = shadowOf(service.get()).getLastForegroundNotification();
            assertEquals("rostam_extraction", shown.getChannelId());
            assertTrue(ExtractionService.wakeLock.isHeld());
        }
        finish();
        // Once the job completes, a stop of the service has been requested and the shared wake
        // lock is no longer held.
        Intent stopped = shadowApp.getNextStoppedService();
        assertEquals(ExtractionService.class.getName(), stopped.getComponent().getClassName());
        assertFalse(ExtractionService.wakeLock.isHeld());
        // Started again after the run, the service stops itself.
        service.startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
