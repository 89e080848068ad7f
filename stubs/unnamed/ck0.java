// Stand-in for androidx.navigation.NavDestination: the navigator that shows it and its route.
package unnamed;

public class ck0 {
    public final uk0 navigator;
    public String route;

    public ck0(uk0 navigator) {
        this.navigator = navigator;
    }
}
