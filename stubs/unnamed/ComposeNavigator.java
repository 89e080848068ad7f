// Stand-in for the nested classes of androidx.navigation.compose.ComposeNavigator (the navigator
// itself is BackStackNavigator). Destination: a destination whose content is composed as
// content.invoke(entry, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposeNavigator {
    private ComposeNavigator() {
    }

    public static final class Destination extends NavDestination {
        public final Function3 content;

        public Destination(Navigator navigator, Function3 content) {
            super(navigator);
            this.content = content;
        }
    }
}
