package media.rostam.extractor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeView;
import unnamed.ExtractionTestKit;

/**
 * The README's start command (not part of the normal test run): the app in its Robolectric host,
 * with the storage stand-in over a folder (-Drostam.folder, default target/start-folder), printing
 * what the main screen shows, top to bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {
    @Test
    public void show() {
        File folder = new File(System.getProperty("rostam.folder", "target/start-folder"));
        folder.mkdirs();
        ExtractionTestKit.registerDocuments("media.rostam.extractor.documents", folder);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (String text : ComposeView.find(activity).visibleTexts()) {
            System.out.println(text);
        }
    }
}
