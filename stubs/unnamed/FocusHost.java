// Stand-in for the compose view as ExtractorActions kind 1 clears its focus (the View methods it
// calls).
package unnamed;

import android.view.View;

public interface FocusHost {
    boolean isFocused();

    boolean hasFocus();

    View findFocus();

    void clearFocus();
}
