package media.rostam.extractor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import unnamed.ActiveState;
import unnamed.BitmapImagePainter;
import unnamed.ComposeView;
import unnamed.ErrorState;
import unnamed.ExtractionState;
import unnamed.ExtractionStatus;
import unnamed.ExtractionTestKit;
import unnamed.MainViewModel;
import unnamed.ShareItem;
import unnamed.UiState;
import unnamed.WifiShareManager;
import unnamed.WifiShareViewModel;

/** The Wi-Fi share as a user starts it after an extraction, and what a browser gets from it. */
@RunWith(RobolectricTestRunner.class)
public class WifiShareTest {
    /**
     * Each test gets a fresh folder; its "out" subfolder backs the document provider that holds
     * both the recording and the extracted files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * a.txt is small and is only checked by name. b, at 3000 bytes, is the file later downloaded
     * and compared byte for byte.
     */
    private final byte[] a = ExtractionTestKit.data(12, 1);
    private final byte[] b = ExtractionTestKit.data(3000, 2);
    private File dir;
    private MainActivity activity;
    private ComposeView view;
    private WifiShareManager manager;
    private ShadowApplication shadowApp;

    @Before
    public void start() throws Exception {
        // Set before the activity is built, so the share binds to loopback where this test's HTTP
        // client can reach it. The second test clears it to get the "not connected to a Wi-Fi
        // network" error.
        System.setProperty(WifiShareManager.ADDRESS_PROPERTY, "127.0.0.1");
        dir = tmp.newFolder("out");
        // Makes document uris under the "test.docs" authority resolve to files in dir, for both
        // the picked recording and the output tree.
        ExtractionTestKit.registerDocuments("test.docs", dir);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = ComposeView.find(activity);
        // The manager is the application's instance, so the state read here is the same state the
        // Wi-Fi screen renders.
        manager = (WifiShareManager) ((RostamApplication) activity.getApplication()).wifiShareState$delegate.getValue();
        shadowApp = shadowOf(activity.getApplication());
    }

    @After
    public void stop() {
        // Runs even after a failed assertion, so no server port outlives a test and the address
        // property cannot carry over into later tests in the same JVM.
        manager.stopSharing();
        System.clearProperty(WifiShareManager.ADDRESS_PROPERTY);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Extraction and server start finish in the background, so every state check in these
        // tests polls through the test kit with the compose view.
        ExtractionTestKit.await(view, done);
    }

    private String text(int id) {
        return activity.getString(id);
    }

    /**
     * Takes the values UiState.Idle, UiState.Starting, an ActiveState carrying the url, or an
     * ErrorState carrying a message.
     */
    private Object share() {
        return manager.uiState.getValue();
    }

    /** Answers the picker the label's button starts with data. */
    private void pick(int label, Intent data) {
        // The click must start an activity for result. That started intent then receives RESULT_OK
        // with data, as a real document picker would answer.
        assertTrue(view.clickText(text(label)));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    /** Picks a recording of a.txt and sub/b.bin and a folder, and extracts it there. */
    private void extract() throws Exception {
        // The recording is a transport stream with one stream on ExtractionTestKit.PID, whose
        // payload is a container holding a.txt and sub/b.bin.
        ExtractionTestKit.write(new File(dir, "in/rec.ts"), new ExtractionTestKit.Ts().stream(ExtractionTestKit.PID,
                new ExtractionTestKit.Container().file("a.txt", a).file("sub/b.bin", b).bytes()).build());
        MainViewModel main = (MainViewModel) activity.mainViewModel$delegate.getValue();
        Intent recordings = new Intent();
        // The file picker answers with ClipData, as a multiple selection does. The folder picker
        // answers with a tree uri in the data field.
        recordings.setClipData(ClipData.newRawUri("", ExtractionTestKit.documentUri("test.docs", "in/rec.ts")));
        pick(R.string.choose_files, recordings);
        pick(R.string.choose_directory, new Intent().setData(ExtractionTestKit.treeUri("test.docs")));
        // Start is clicked only once the one picked recording is listed and the controller is no
        // longer busy.
        await(() -> !((ExtractionState) main.controller.state.getValue()).busy && ((ExtractionState) main.controller.state.getValue()).inputs.size() == 1);
        // view.dump() is the failure message, so a missing button prints what the screen showed
        // instead.
        assertTrue(view.dump(), view.clickText(text(R.string.start_extraction)));
        // Also waits for manager.extractedItem, because a share needs a finished run's item; the
        // second test shows that sharing without one ends in an error.
        await(() -> ((ExtractionState) main.controller.state.getValue()).status == ExtractionStatus.Finished && manager.extractedItem != null);
    }

    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Five-second timeouts make a hung server fail the test rather than block it.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection;
    }

    /**
     * Fails unless the answer is 200, then returns the whole body.
     */
    private static byte[] get(String url) throws Exception {
        HttpURLConnection connection = open(url);
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Copies the bitmap's ARGB pixels row by row into one int array, the form zxing's luminance
     * source reads.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The bitmap holds nothing but the code, and without that hint zxing misses about one
        // generated code in forty.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Passes when the connection is refused, or when the socket is connected to itself. Any other
     * open connection fails the assertion.
     */
    private static void assertClosed(URL url) throws Exception {
        try (Socket socket = new Socket(url.getHost(), url.getPort())) {
            // The kernel may give this socket the freed port itself, which connects it to itself.
            assertEquals("port still open", socket.getPort(), socket.getLocalPort());
        } catch (ConnectException expected) {
        }
    }

    private ServiceController<WifiShareService> startedService() {
        // Robolectric only records started services. This drains the recorded intents until it
        // reaches WifiShareService, then creates that service and delivers onStartCommand with
        // flags 0 and start id 1, so its foreground notification can be inspected.
        for (Intent intent = shadowApp.getNextStartedService(); intent != null; intent = shadowApp.getNextStartedService()) {
            if (intent.getComponent().getClassName().equals(WifiShareService.class.getName())) {
                return Robolectric.buildService(WifiShareService.class, intent).create().startCommand(0, 1);
            }
        }
        throw new AssertionError("WifiShareService not started");
    }

    @Test
    public void theRunningShareServesTheFilesToTheTokenUntilLeftOrStopped() throws Exception {
        extract();
        assertTrue(view.clickText(text(R.string.wifi_share_start)));
        // Waiting for the QR image as well as the active state makes sure the Wi-Fi screen is
        // actually showing, not just the manager's state.
        await(() -> share() instanceof ActiveState && view.findByDescription(text(R.string.wifi_share_qr_desc)) != null);
        // Once the Wi-Fi screen is shown, no back stack entry is left in transition.
        assertEquals(Collections.emptySet(), activity.navController.navigators.get("composable").getState().transitionsInProgress.getValue());
        String url = ((ActiveState) share()).url;
        // The url is http on loopback with a port, followed by one path segment of 32 lowercase
        // hex characters.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/[0-9a-f]{32}/"));
        assertNotNull(view.findByText(url));
        assertTrue(view.visibleTexts().contains("sub/b.bin"));
        // The QR painter's bitmap must decode to exactly the shown url.
        BitmapImagePainter qr = (BitmapImagePainter) view.findByDescription(text(R.string.wifi_share_qr_desc)).image;
        assertEquals(url, decode(qr.image.bitmap));
        // Clicking the url text copies it to the clipboard; the browser button starts an activity
        // whose data is that same url.
        assertTrue(view.click(view.findByText(url)));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(view.clickText(text(R.string.wifi_share_open_browser)));
        assertEquals(url, shadowApp.getNextStartedActivity().getDataString());

        ServiceController<WifiShareService> service = startedService();
        assertEquals(1002, shadowOf(service.get()).getLastForegroundNotificationId());
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        // The service runs in the foreground, and its notification text includes the share url.
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains(url));

        String page = new String(get(url), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("a.txt"));
        // The listing's href for b.bin is resolved against the share url, so a relative link still
        // works. The content type is read on its own connection before the download is compared
        // with b.
        Matcher link = Pattern.compile("href=\"([^\"]*b\\.bin)\"").matcher(page);
        assertTrue(page, link.find());
        HttpURLConnection file = open(new URL(new URL(url), link.group(1)).toString());
        assertEquals("application/octet-stream", file.getContentType());
        assertArrayEquals(b, get(file.getURL().toString()));
        URL base = new URL(url);
        // Both the root and a file path without the token segment are refused with 403.
        assertEquals(403, open("http://127.0.0.1:" + base.getPort() + "/").getResponseCode());
        assertEquals(403, open("http://127.0.0.1:" + base.getPort() + "/sub/b.bin").getResponseCode());

        // A back press leaves the Wi-Fi screen and ends the share; the report card shares again.
        while (shadowApp.getNextStoppedService() != null) {
        }
        // The stopped-service records were drained just above, so the next one read belongs to
        // this back press.
        activity.onBackPressed();
        // Idle state plus the start extraction button means the report card is shown again.
        await(() -> share() == UiState.Idle && view.findByText(text(R.string.start_extraction)) != null);
        assertClosed(base);
        assertEquals(WifiShareService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        assertTrue(view.clickText(text(R.string.wifi_share_start)));
        await(() -> share() instanceof ActiveState && view.findByText(text(R.string.wifi_share_stop)) != null);
        // A new share gets a new url, so base is replaced before the next port check.
        base = new URL(((ActiveState) share()).url);
        assertEquals(200, open(base.toString()).getResponseCode());

        while (shadowApp.getNextStoppedService() != null) {
        }
        assertTrue(view.clickText(text(R.string.wifi_share_stop)));
        await(() -> share() == UiState.Idle);
        assertClosed(base);
        assertEquals(WifiShareService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        // Asked again for the old url, the service leaves the foreground by stopping itself.
        service.startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void aShareNeedsAFinishedRunAndANetworkAndEndsWithTheNetwork() throws Exception {
        // Sharing is called straight on the view model, before any run has finished, so no
        // extracted item exists yet.
        WifiShareViewModel wifi = (WifiShareViewModel) activity.wifiViewModel$delegate.getValue();
        wifi.share(new ShareItem(ExtractionTestKit.treeUri("test.docs"), Collections.emptyList()));
        await(() -> share() instanceof ErrorState);
        assertEquals(new ErrorState("Finish an extraction before starting this share"), share());

        // With no address property set, starting after a finished run ends in the not-connected
        // error. The wait is only for leaving Starting, so whichever state follows can be
        // asserted.
        System.clearProperty(WifiShareManager.ADDRESS_PROPERTY);
        extract();
        assertTrue(view.clickText(text(R.string.wifi_share_start)));
        await(() -> share() != UiState.Starting);
        assertEquals(new ErrorState("Device is not connected to a Wi-Fi network"), share());
        System.setProperty(WifiShareManager.ADDRESS_PROPERTY, "127.0.0.1");
        // The retry button starts the share again and, with the property restored, it becomes
        // active.
        assertTrue(view.clickText(text(R.string.wifi_share_retry)));
        await(() -> share() instanceof ActiveState);
        URL url = new URL(((ActiveState) share()).url);

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService("connectivity");
        // The manager registered its callback with the connectivity service. Calling onLost
        // directly sets Idle at once, with no wait, and the port is closed.
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(manager.networkCallback));
        manager.networkCallback.onLost(connectivity.getActiveNetwork());
        assertEquals(UiState.Idle, share());
        assertClosed(url);
    }
}
