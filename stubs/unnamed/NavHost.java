// Stand-in for androidx.navigation.compose.NavHost: builds the graph once, starts at startRoute, and
// composes the current entry's content in a group keyed by the entry, so a screen's remembered
// state goes when it leaves; then marks the shown entry's transition complete.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class NavHost {
    public static void host(DrawerModel nav, String startRoute, Function1 builder, ComposeCompiler composer, int changed) {
        if (nav.graph.isEmpty()) {
            builder.invoke(nav);
        }
        if (nav.backQueue.isEmpty()) {
            nav.navigate(startRoute);
        }
        NavBackStackEntry entry = (NavBackStackEntry) nav.current.getValue();
        if (entry == null) {
            return;
        }
        composer.startReplaceGroup(entry.key);
        ((ComposeNavigator.Destination) entry.destination).content.invoke(entry, composer, 0);
        composer.endReplaceGroup();
        BackStackNavigator navigator = (BackStackNavigator) nav.navigators.get("composable");
        MutableStateFlow transitions = navigator.getState().transitionsInProgress;
        for (Object pending : (Set) transitions.getValue()) {
            if (nav.backQueue.contains(pending)) {
                navigator.onTransitionComplete((NavBackStackEntry) pending);
            } else {
                transitions.update(null, SetsKt.minus((Set) transitions.getValue(), pending));
            }
        }
    }
}
