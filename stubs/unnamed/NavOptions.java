// Stand-in for androidx.navigation.NavOptions (none are used).
package unnamed;

public final class NavOptions {
}
