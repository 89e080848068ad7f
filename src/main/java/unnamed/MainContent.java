/*
 * Renders the main activity's composable content, with one class serving three roles chosen by the
 * variant number. Variant 0 observes the view model's language, launches an effect keyed on that
 * value, picks the layout direction from it and wraps the rest in the app theme. Variant 1 draws a
 * full-size surface whose content is a new instance with variant 2. Any other variant remembers a
 * saveable drawer state tied to the context and shows the drawer screen with an action bound to
 * the activity.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import media.rostam.extractor.MainActivity;

import kotlin.Unit;

public final class MainContent implements ComposableBlock {

    public final int variant;

    public final MainActivity activity;

    public MainContent(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        EmptyValue empty = ComposerDefaults.EMPTY;
        Unit done = Unit.INSTANCE;
        MainActivity activity = this.activity;
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        // The second argument is the change bit mask passed in by the caller. Its low two bits
        // drive the run-or-skip choice in each branch.
        int changed = (Integer) changedArg;
        int stable = MainActivity.$stable;

        switch (this.variant) {
            case 0:
                // The composer gets the low bit and whether the low two bits differ from 2. When
                // it declines, skipToGroupEnd keeps the group's earlier output.
                if (composer.shouldRun(1 & changed, (changed & 3) != 2)) {
                    StateValue language = RangeClamp.observe(((AppViewModel) activity.mainViewModel$delegate.getValue()).language, composer);
                    String value = (String) language.getValue();
                    boolean languageChanged = composer.changed(language) | composer.changedInstance(activity);
                    Object effect = composer.rememberedValue();
                    // The effect block is rebuilt only when the observed state or the activity
                    // instance changed, or when nothing was stored yet (the EMPTY marker).
                    // Otherwise the cached block is reused across recompositions.
                    if (languageChanged || effect == empty) {
                        effect = new ActivityEffect(activity, language, null, 2);
                        composer.updateRememberedValue(effect);
                    }
                    Effects.launchEffect(composer, (ComposableBlock) effect, value);
                    // Only the exact code "fa" selects right-to-left. Any other language value
                    // gives left-to-right.
                    Direction direction = Objects2.areEqual((String) language.getValue(), "fa") ? Direction.Rtl : Direction.Ltr;
                    AppTheme.render(false,
                            ComposableLambdas.composable(-1186852565, new DirectedContent(4, direction, activity), composer),
                            composer,
                            48);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            case 1:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The surface fills the maximum size. Its content lambda is a nested instance
                    // with variant 2, so the default branch below runs inside this surface.
                    Surfaces.surface(
                            androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                            null,
                            0L,
                            0L,
                            0.0f,
                            ComposableLambdas.composable(-1404413392, new MainContent(activity, 2), composer),
                            composer,
                            12582918,
                            126);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            default:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    SaveableInput[] inputs = new SaveableInput[0];
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    // The key array is copied from an empty input array, so rememberSaveable
                    // receives no extra keys.
                    Object[] keys = Arrays.copyOf(inputs, 0);
                    SaverDefaults saverDefaults = SaverDefaults.IDENTITY;
                    ContextSaver contextSaver = new ContextSaver(20, context);
                    SaverFactory noOp = Defaults.NO_OP;
                    // The saver pairs the identity defaults with a saver bound to the current
                    // context.
                    SaverFactory saver = new SaverFactory(19, saverDefaults, contextSaver);

                    boolean contextChanged = composer.changedInstance(context);
                    Object init = composer.rememberedValue();
                    // The initializer that creates the drawer state is rebuilt when the context
                    // instance changes or nothing was remembered yet.
                    if (contextChanged || init == empty) {
                        init = new InitBlock(15, context);
                        composer.updateRememberedValue(init);
                    }
                    DrawerModel drawerState =
                            (DrawerModel) Saveables.rememberSaveable(keys, saver, (InputSource) init, composer, 0, 4);
                    boolean drawerChanged = composer.changedInstance(activity) | composer.changedInstance(drawerState);
                    Object action = composer.rememberedValue();
                    // The drawer action captures both the activity and the current drawer state.
                    // It is rebuilt whenever either instance differs from the last composition.
                    if (drawerChanged || action == empty) {
                        action = new DrawerAction(activity, drawerState, 0);
                        composer.updateRememberedValue(action);
                    }
                    DrawerScreen.show(drawerState, null, null, null, null, null, null, (Mapper) action, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
        }
    }

}
