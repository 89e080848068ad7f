// Stand-in for androidx.navigation.NavDestination: the navigator that shows it and its route.
package unnamed;

public class NavDestination {
    public final Navigator navigator;
    public String route;

    public NavDestination(Navigator navigator) {
        this.navigator = navigator;
    }
}
