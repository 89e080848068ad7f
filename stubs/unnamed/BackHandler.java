// Stand-in for androidx.activity.compose.BackHandler: while its group is in the composition, the
// activity's back press runs the latest onBack composed here instead of popping the navigation.
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class BackHandler implements RememberObserver, Action {
    private static final int BACK_KEY = 0x4261636b;
    private final ComponentActivity activity;
    private Action onBack;

    private BackHandler(ComponentActivity activity) {
        this.activity = activity;
    }

    /** BackHandler(onBack): onBack (a Function0) takes the activity's back presses. */
    public static void handle(Action onBack, ComposeCompiler composer) {
        composer.startReplaceGroup(BACK_KEY);
        Object handler = composer.rememberedValue();
        if (handler == ComposerDefaults.EMPTY) {
            handler = new BackHandler(ComponentActivity.of((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)));
            composer.updateRememberedValue(handler);
        }
        ((BackHandler) handler).onBack = onBack;
        composer.endReplaceGroup();
    }

    @Override
    public Object call() {
        return onBack.call();
    }

    @Override
    public void onRemembered() {
        activity.backCallbacks.add(this);
    }

    @Override
    public void onForgotten() {
        activity.backCallbacks.remove(this);
    }
}
