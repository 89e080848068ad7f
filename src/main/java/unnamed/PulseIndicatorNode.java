/*
 * Draw node that paints a translucent overlay over its content: alpha 0.3 when pressActive is set,
 * otherwise alpha 0.1 when hovered or dragging, otherwise nothing. onStart launches a NodeJob in
 * the node's coroutine scope.
 */
package unnamed;

public final class PulseIndicatorNode extends ModifierNodeBase implements DrawNode {
    public boolean pressActive;
    public boolean hovered;
    public boolean dragging;
    public final InteractionState pressed;

    public PulseIndicatorNode(InteractionState interactionState) {
        this.pressed = interactionState;
    }

    @Override
    public final void onStart() {
        Launcher.launch(coroutineScope(), null, null, new NodeJob(this, null, 0), 3);
    }

    @Override
    public final void draw(DrawingScope scope) {
        // Content is drawn first so that the overlay covers it.
        scope.drawContent();
        DrawHelper drawer = scope.drawer;
        if (this.pressActive) {
            DrawHelper.fillArea(scope, Colors.withAlpha(0.3f, Colors.BASE), 0L, drawer.size(), 122);
        } else if (this.hovered || this.dragging) {
            DrawHelper.fillArea(scope, Colors.withAlpha(0.1f, Colors.BASE), 0L, drawer.size(), 122);
        }
    }
}
