// Stand-in for the material icon Icons.Filled.Wifi (wifiIcon, built once). The outline is this
// stand-in's own simple fan shape, since the library's path data is not in the project.
package unnamed;

public class IconSet {
    private static VectorImage wifi;

    public static VectorImage wifiIcon() {
        if (wifi == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(8);
            path.moveTo(12.0F, 21.0F);
            path.lineTo(1.0F, 9.0F);
            path.curveTo(7.0F, 3.0F, 17.0F, 3.0F, 23.0F, 9.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, new SolidPaint(Colors.BLACK));
            wifi = builder.build();
        }
        return wifi;
    }
}
