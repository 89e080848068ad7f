// Stand-in for androidx.navigation.NavController's NavigatorState: c = entries in transition,
// e.d = the back stack flow, h = the controller; f() pushes, e() pops with a transition.
package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NavigatorState {
    public static final class Transitions {
        public final kotlinx.coroutines.flow.MutableStateFlow flow = StateFlowKt.MutableStateFlow(Collections.emptySet());

        public Object getValue() {
            return flow.getValue();
        }

        // Sets the value; with an expected value, only if it is still current.
        public boolean k(Object expected, Object update) {
            if (expected == null) {
                flow.setValue(update);
                return true;
            }
            return flow.compareAndSet(expected, update);
        }
    }

    public static final class BackStack {
        public final kotlinx.coroutines.flow.MutableStateFlow d = StateFlowKt.MutableStateFlow(Collections.emptyList());
    }

    public final Transitions c = new Transitions();
    public final BackStack e = new BackStack();
    public final DrawerModel h;

    public NavigatorState(DrawerModel controller) {
        this.h = controller;
    }

    public void f(NavBackStackEntry entry) {
        h.push(entry);
    }

    public void e(NavBackStackEntry entry, boolean saveState) {
        c.k(null, SetsKt.plus((Set) c.getValue(), entry));
        h.pop(entry);
    }
}
