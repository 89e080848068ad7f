// Stand-in for androidx.navigation.Navigator: createDestination() makes a destination, state is the
// NavigatorState the controller attached, navigate() pushes entries, popBackStack() pops an entry.
// Name is the @Navigator.Name annotation: the name a navigator is registered under.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public abstract class Navigator {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Name {
        String value();
    }

    private NavigatorState state;

    public abstract NavDestination createDestination();

    public final NavigatorState getState() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    public void onAttach(NavigatorState state) {
        this.state = state;
    }

    public abstract void navigate(List<NavBackStackEntry> entries, NavOptions navOptions);

    public abstract void popBackStack(NavBackStackEntry popUpTo, boolean saveState);
}
