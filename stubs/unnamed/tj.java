// Stand-in for androidx.navigation.compose.ComposeNavigator.Destination: a destination whose content
// is composed as content.invoke(entry, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class tj extends ck0 {
    public final Function3 content;

    public tj(uk0 navigator, Function3 content) {
        super(navigator);
        this.content = content;
    }
}
