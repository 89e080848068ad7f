// Stand-in for androidx.compose.ui.graphics.vector.compat.AndroidVectorResources' styleable
// arrays (the *_ATTRS the inlined vector parser reads tags with), and, merged under the same name,
// for Modifier.clip and Image.
package unnamed;

public class Graphics {
    // The android attributes of each vector drawable tag, ascending by id as obtainStyledAttributes
    // needs; an attribute's position is the index the parser reads it at.
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
            android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth,
            android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
            android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};

    // Compose's Modifier.clip(shape) and Image(painter) (the UI stand-ins' part of this class).

    /** Modifier.clip(shape). */
    public static UiModifier clip(Modifier modifier, Drawable2 shape) {
        return modifier.then(new ClipElement(shape));
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha): an "Image" node
     * holding the painter (as given) and its description. $default bits: 3 alignment, 4 scale,
     * 5 alpha.
     */
    public static void image(ImagePainter painter, String contentDescription, Modifier modifier, Alignment2D alignment,
            ContentScale contentScale, float alpha, ComposeCompiler composer, int changed, int defaults) {
        LayoutNode node = Nodes.begin(composer, "Image", modifier);
        node.image = painter;
        node.contentDescription = contentDescription;
        Nodes.end(composer);
    }

    public static final class ClipElement extends ModifierElement {
        public final Drawable2 shape;

        ClipElement(Drawable2 shape) {
            this.shape = shape;
        }

        @Override
        protected Object[] values() {
            return new Object[]{shape};
        }
    }
}
