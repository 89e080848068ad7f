// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.
package unnamed;

import android.view.View;

import media.rostam.extractor.R;

public final class ViewTreeViewModelStoreOwner {
    public static Object get(View view) {
        return ViewTreeLifecycle.find(view, R.id.view_tree_view_model_store_owner);
    }
}
