// Stand-in for navigation-compose's ComposableSingletons: a = the empty destination content.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ij {
    public static final Function3 a = (entry, composer, changed) -> kotlin.Unit.INSTANCE;
}
