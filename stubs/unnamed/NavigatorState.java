// Stand-in for androidx.navigation.NavController's NavigatorState: transitionsInProgress = entries
// in transition, backStack.flow = the back stack, navController = the controller; push() pushes,
// popWithTransition() pops with a transition.
package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NavigatorState {
    public static final class BackStack {
        public final kotlinx.coroutines.flow.MutableStateFlow flow =
                StateFlowKt.MutableStateFlow(Collections.emptyList());
    }

    public final MutableStateFlow transitionsInProgress =
            new MutableStateFlow(Collections.emptySet());
    public final BackStack backStack = new BackStack();
    public final DrawerModel navController;

    public NavigatorState(DrawerModel navController) {
        this.navController = navController;
    }

    public void push(NavBackStackEntry entry) {
        navController.push(entry);
    }

    public void popWithTransition(NavBackStackEntry popUpTo, boolean saveState) {
        Set transitioning = (Set) transitionsInProgress.getValue();
        transitionsInProgress.update(null, SetsKt.plus(transitioning, popUpTo));
        // saveState is ignored here, unlike androidx.navigation, which passes it on to pop so
        // popped entries' state can be saved.
        navController.pop(popUpTo);
    }
}
