// Stand-in for material3 Icon under the name ErrorMessage uses (see IconKt).
package unnamed;

public final class IconPainter extends IconKt {
    public static void paint(VectorImage imageVector, String contentDescription, Modifier modifier, long tint, ComposeCompiler composer,
            int changed, int defaults) {
        icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
