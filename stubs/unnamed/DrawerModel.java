// Stand-in for androidx.navigation.NavHostController (the app names it DrawerModel): a route graph,
// the back stack (backQueue), and the current entry held in compose state so that navigating
// recomposes.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.jvm.functions.Function3;

public class DrawerModel {
    public final ArrayList<NavBackStackEntry> backQueue = new ArrayList<>();
    public final HashMap<String, Navigator> navigators = new HashMap<>();
    /**
     * This stub keeps no start destination, so the back stack stays empty until navigate is first
     * called, whereas NavHost puts the graph's start destination there itself.
     */
    public final HashMap<String, NavDestination> graph = new HashMap<>();
    public final MutableValueState current = States.mutableStateOf(null);
    private final LifecycleRegistry host;
    private int nextKey = 0x4e61;

    public DrawerModel(Context context) {
        ComponentActivity activity = ComponentActivity.of(context);
        if (activity != null) {
            activity.navController = this;
            host = activity.lifecycleRegistry;
        } else {
            host = null;
        }
        addNavigator(new BackStackNavigator());
    }

    private void addNavigator(Navigator navigator) {
        navigator.onAttach(new NavigatorState(this));
        navigators.put(navigator.getClass().getAnnotation(Navigator.Name.class).value(), navigator);
    }

    // The graph builder's call: a "composable" destination for the route.
    public void composable(String route, Function3 content) {
        ComposeNavigator.Destination destination =
                new ComposeNavigator.Destination(navigators.get("composable"), content);
        destination.route = route;
        graph.put(route, destination);
    }

    public void navigate(String route) {
        NavDestination destination = graph.get(route);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph");
        }
        NavBackStackEntry entry = new NavBackStackEntry(destination, nextKey++, host);
        destination.navigator.navigate(Collections.singletonList(entry), null);
    }

    // Pops the top entry; the last one stays (false), leaving the back press to the activity.
    public boolean popBackStack() {
        if (backQueue.size() <= 1) {
            return false;
        }
        NavBackStackEntry top = backQueue.get(backQueue.size() - 1);
        top.destination.navigator.popBackStack(top, false);
        return true;
    }

    public String getCurrentRoute() {
        return backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1).destination.route;
    }

    void push(NavBackStackEntry entry) {
        backQueue.add(entry);
        changed();
    }

    void pop(NavBackStackEntry entry) {
        int index = backQueue.indexOf(entry);
        while (index >= 0 && backQueue.size() > index) {
            NavBackStackEntry removed = backQueue.remove(backQueue.size() - 1);
            removed.maxLifecycle = LifecycleState.DESTROYED;
            removed.updateState();
        }
        changed();
    }

    private void changed() {
        for (int i = 0; i < backQueue.size(); i++) {
            NavBackStackEntry entry = backQueue.get(i);
            entry.maxLifecycle = i == backQueue.size() - 1
                    ? LifecycleState.RESUMED : LifecycleState.CREATED;
            entry.updateState();
        }
        ArrayList<NavBackStackEntry> stack = new ArrayList<>(backQueue);
        for (Navigator navigator : navigators.values()) {
            navigator.getState().backStack.flow.setValue(stack);
        }
        current.setValue(backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1));
    }
}
