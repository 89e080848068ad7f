// Stand-in for androidx.navigation.Navigator: a() creates a destination, b() is the state the
// controller attached, d() navigates to entries, e() pops an entry.
package unnamed;

import java.util.List;

public abstract class uk0 {
    private NavigatorState state;

    public abstract ck0 a();

    public final NavigatorState b() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    public void attach(NavigatorState state) {
        this.state = state;
    }

    public abstract void d(List<NavBackStackEntry> entries, rk0 options);

    public abstract void e(NavBackStackEntry entry, boolean saveState);
}
