// Stand-in for the material icon Icons.Filled.Error (errorIcon, built once). The outline is this
// stand-in's own: a disc with an exclamation mark cut out (its bars wind the other way), since
// the library's path data is not in the project. R8 merged Intrinsics.areEqual (matches) here.
package unnamed;

public class CommonUtils {
    private static IconVector error;

    public static IconVector errorIcon() {
        if (error == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(16);
            path.moveTo(12.0F, 2.0F);
            path.curveTo(17.5F, 2.0F, 22.0F, 6.5F, 22.0F, 12.0F);
            path.reflectiveCurveTo(17.5F, 22.0F, 12.0F, 22.0F);
            path.reflectiveCurveTo(2.0F, 17.5F, 2.0F, 12.0F);
            path.reflectiveCurveTo(6.5F, 2.0F, 12.0F, 2.0F);
            path.close();
            path.moveTo(11.0F, 6.0F);
            path.relativeVerticalLineTo(8.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.relativeVerticalLineTo(-8.0F);
            path.close();
            path.moveTo(11.0F, 16.0F);
            path.relativeVerticalLineTo(2.0F);
            path.relativeHorizontalLineTo(2.0F);
            path.relativeVerticalLineTo(-2.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, new SolidPaint(Colors.BLACK));
            error = builder.build();
        }
        return error;
    }

    // Intrinsics.areEqual as the layout code's key-hash check calls it, merged under this name.
    public static boolean matches(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
