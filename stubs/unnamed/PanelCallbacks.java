// Stand-in for androidx.compose.ui.graphics.ColorProducer: the ripple colour (a Colors long), read
// when needed.
package unnamed;

public interface PanelCallbacks {
    long color();
}
