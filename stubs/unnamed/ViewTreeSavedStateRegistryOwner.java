// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.
package unnamed;

import android.view.View;

import media.rostam.extractor.R;

public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(View view) {
        return ViewTreeLifecycle.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
