// Stand-in for the R8 lambda group AnimatedPanel runs under NodeObservers.observeReads; kind 1
// makes the panel's ripple node (controller) on first run and afterwards gives it the current
// colour.
package unnamed;

import kotlin.Unit;

public final class PanelAction implements Action0 {
    public final AnimatedPanel panel;
    public final int kind;

    public PanelAction(AnimatedPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        long color = panel.callbacks.color();
        if (panel.controller == null) {
            panel.controller = new PanelAnimator(panel.owner, panel.enabled, panel.size, color);
        } else {
            panel.controller.color = color;
        }
        return Unit.INSTANCE;
    }
}
