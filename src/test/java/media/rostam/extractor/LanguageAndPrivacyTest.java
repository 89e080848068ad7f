/*
 * Drives MainActivity's menu under Robolectric by tapping visible texts: saving a language from
 * the dialog, closing the dialog without saving, opening the privacy page and going back, and
 * expanding the quick guide. The activity starts in Persian with no saved choice. A saved choice
 * is read back from the rostam_lang preferences under the key lang, and layout direction is
 * checked on the start button's text node.
 */
package media.rostam.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeView;
import unnamed.Direction;

/** The menu's language dialog and privacy page, and the quick guide, as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndPrivacyTest {
    /**
     * Built anew before each test. Saving a language replaces the activity, so the helpers read
     * controller.get() each time instead of keeping one instance.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Idles the main looper first so posted work, a relaunch and recomposition settle, then finds
     * the Compose view of whichever activity the controller holds now.
     */
    private ComposeView view() {
        ShadowLooper.idleMainLooper();
        return ComposeView.find(controller.get());
    }

    private String text(int id) {
        return controller.get().getString(id);
    }

    /**
     * Fails with the missing text as the assertion message when no visible node shows it.
     */
    private void click(String text) {
        assertTrue(text, view().clickText(text));
    }

    /**
     * Null until a choice is saved; closing the dialog leaves it null.
     */
    private String savedLanguage() {
        return controller.get().getSharedPreferences("rostam_lang", 0).getString("lang", null);
    }

    /**
     * Opens the menu and then the language dialog, taps the option written with the ○ prefix,
     * presses the given button (Save or Close), then idles so that any relaunch finishes before
     * the caller checks.
     */
    private void chooseLanguage(String choice, int button) {
        click(text(R.string.menu));
        click(text(R.string.language));
        click("○ " + choice);
        click(text(button));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void savingEnglishRelaunchesLeftToRightAndPersianComesBack() {
        // Kept so the test can check that saving replaces the activity with a new instance.
        MainActivity persian = controller.get();
        chooseLanguage("English", R.string.save);
        assertEquals("en", savedLanguage());
        assertNotSame(persian, controller.get());
        assertTrue(view().visibleTexts().contains("Rostam Extractor"));
        assertEquals(Direction.Ltr, view().findByText("Start extraction").getLayoutDirection());

        // Switching back from the English screen saves fa and brings back right-to-left layout.
        chooseLanguage("فارسی", R.string.save);
        assertEquals("fa", savedLanguage());
        assertEquals(Direction.Rtl, view().findByText("شروع استخراج").getLayoutDirection());
    }

    @Test
    public void closingTheDialogChangesNothing() {
        MainActivity persian = controller.get();
        chooseLanguage("English", R.string.close);
        assertEquals(null, savedLanguage());
        // Closing keeps the same activity, because nothing was saved and no relaunch took place.
        assertSame(persian, controller.get());
        // No option marked ● is still visible, so the dialog is gone and the screen is still in
        // Persian.
        assertFalse(view().visibleTexts().contains("● English"));
        assertTrue(view().visibleTexts().contains("شروع استخراج"));
    }

    @Test
    public void privacyPageOpensFromTheMenuAndBackReturns() {
        click(text(R.string.menu));
        click(text(R.string.privacy_policy_menu));
        List<String> page = view().visibleTexts();
        // All nine section titles must be on the page, and the main screen's start text must not
        // be.
        int[] titles = {R.string.privacy_section_overview_title, R.string.privacy_section_data_title, R.string.privacy_section_local_title,
                R.string.privacy_section_wifi_title, R.string.privacy_section_permissions_title, R.string.privacy_section_thirdparty_title,
                R.string.privacy_section_children_title, R.string.privacy_section_changes_title, R.string.privacy_section_contact_title};
        for (int title : titles) {
            assertTrue(page.contains(text(title)));
        }
        assertFalse(page.contains(text(R.string.start_extraction)));
        click(text(R.string.back));
        assertTrue(view().visibleTexts().contains(text(R.string.start_extraction)));
    }

    @Test
    public void theQuickGuideShowsItsThreeSteps() {
        // The steps stay hidden until the guide's title is tapped.
        assertFalse(view().visibleTexts().contains(text(R.string.quick_guide_step1)));
        click(text(R.string.quick_guide_title));
        List<String> texts = view().visibleTexts();
        assertTrue(texts.contains(text(R.string.quick_guide_step1)));
        assertTrue(texts.contains(text(R.string.quick_guide_step2)));
        assertTrue(texts.contains(text(R.string.quick_guide_step3)));
    }
}
