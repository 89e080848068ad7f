package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import kotlin.jvm.functions.Function2;

import media.rostam.extractor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The first commit's ErrorMessage composed by the Compose stand-ins: its text is in the node tree,
 * and a write to the state it reads recomposes it in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeRuntimeTest {

    @Test
    public void errorMessageRecomposesWithTheStateItReads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableValueState message = States.mutableStateOf("disk full");
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1, true, (Function2<Object, Object, Object>) (composer, changed) ->
                new ErrorMessage((String) message.getValue(), 0).invoke(Scopes.INSTANCE, composer, 0)));
        activity.setContentView(view);

        String before = activity.getString(R.string.error_prefix, "disk full");
        LayoutNode text = view.findByText(before);
        assertNotNull(view.dump(), text);
        assertEquals("Row", text.parent.kind);
        assertEquals("Icon", text.parent.children.get(0).kind);

        message.setValue("no space left");
        ShadowLooper.idleMainLooper();

        assertNull(view.findByText(before));
        assertEquals(text, view.findByText(activity.getString(R.string.error_prefix, "no space left")));
    }
}
