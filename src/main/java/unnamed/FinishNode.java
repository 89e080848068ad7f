/*
 * A shared layout modifier whose draw step calls NodeOps.apply on the canvas with 0 and then calls
 * canvas.finish(), in that order.
 */
package unnamed;

public final class FinishNode extends LayoutModifier {
    public static final FinishNode INSTANCE = new FinishNode(0, 0, 3);

    @Override
    public final void draw(
            DrawScope drawScope,
            DrawContext drawContext,
            Canvas canvas,
            Paint2 paint
    ) {
        NodeOps.apply(canvas, drawContext, 0);
        canvas.finish();
    }

    public FinishNode(int first, int second, int third) {
        super(first, second, third);
    }
}
