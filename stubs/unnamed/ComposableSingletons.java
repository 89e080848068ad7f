// Stand-in for navigation-compose's ComposableSingletons (for ComposeNavigator.kt): emptyContent is
// the content of a destination made by createDestination(), which composes nothing.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    private ComposableSingletons() {
    }

    public static final Function3 emptyContent = (entry, composer, changed) -> kotlin.Unit.INSTANCE;
}
