// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: draws through drawer (an
// android Canvas of a given size) and can draw the content the node decorates.
package unnamed;

public class DrawingScope {
    public final DrawHelper drawer;
    public final Runnable content;

    public DrawingScope(DrawHelper drawer, Runnable content) {
        this.drawer = drawer;
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }
}
