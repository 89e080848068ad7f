/*
 * Holds the interaction state, enabled flag, size and callbacks for a panel node. On both start
 * and exit it passes NodeObservers.observeReads a PanelAction built from this node and the value
 * 1.
 */
package unnamed;

public final class AnimatedPanel extends PanelNodeBase implements Observing, Attachable {
    /**
     * The constructor does not set this, so it starts as null.
     */
    public PanelAnimator controller;
    public final InteractionState owner;
    public final boolean enabled;
    public final float size;
    public final PanelCallbacks callbacks;

    public AnimatedPanel(InteractionState owner, boolean enabled, float size, PanelCallbacks callbacks) {
        this.owner = owner;
        this.enabled = enabled;
        this.size = size;
        this.callbacks = callbacks;
    }

    @Override
    public final void onStart() {
        NodeObservers.observeReads(this, new PanelAction(this, 1));
    }

    @Override
    public final void onExit() {
        NodeObservers.observeReads(this, new PanelAction(this, 1));
    }
}
