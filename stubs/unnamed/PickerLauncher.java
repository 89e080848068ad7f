// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (rememberLauncherForActivityResult):
// a launcher registered once with the activity's registry; results go to the latest onResult. It
// is unregistered when its slot leaves the composition.
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public class PickerLauncher implements Function1, RememberObserver {
    private static int nextKey;

    public final RegisteredLauncher launcher;
    public Function1 onResult;

    public PickerLauncher(ActivityResultRegistry registry, RequestPermissionContract contract) {
        // The key comes from a static counter rather than from rememberSaveable as in
        // androidx.activity, so a launcher made after the activity is recreated registers under a
        // new key.
        this.launcher = registry.register("rememberLauncherForActivityResult#" + nextKey++, contract, this);
    }

    public static FileChooser remember(RequestPermissionContract contract, Function1 onResult, ComposeCompiler composer) {
        Object slot = composer.rememberedValue();
        FileChooser chooser;
        if (slot == ComposerDefaults.EMPTY) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            chooser = new FileChooser(ComponentActivity.of(context).activityResultRegistry, contract);
            composer.updateRememberedValue(chooser);
        } else {
            chooser = (FileChooser) slot;
        }
        chooser.onResult = onResult;
        return chooser;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }

    @Override
    public Object invoke(Object result) {
        return onResult.invoke(result);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        launcher.unregister();
    }
}
