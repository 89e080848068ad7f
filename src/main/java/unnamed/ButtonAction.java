/*
 * Draw-time action that takes the draw scope's first value as a Receiver1 and passes it the second
 * value as an ArgValue.
 */
package unnamed;

public final class ButtonAction extends LayoutModifier {
    public static final ButtonAction instance = new ButtonAction(0, 2, 1);

    @Override
    public final void draw(DrawScope drawScope, DrawContext drawContext, Canvas canvas, Paint2 paint2) {
        ((Receiver1) drawScope.get(0)).accept((ArgValue) drawScope.get(1));
    }

    public ButtonAction(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
