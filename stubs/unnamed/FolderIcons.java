// Stand-in for the material icon Icons.Filled.Folder (folderIcon, built once). The outline is this
// stand-in's own simple folder shape, since the library's path data is not in the project.
package unnamed;

public class FolderIcons {
    private static VectorImage folder;

    public static VectorImage folderIcon() {
        if (folder == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(8);
            path.moveTo(2.0F, 4.0F);
            path.lineTo(10.0F, 4.0F);
            path.lineTo(12.0F, 6.0F);
            path.lineTo(22.0F, 6.0F);
            path.lineTo(22.0F, 20.0F);
            path.lineTo(2.0F, 20.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, new SolidPaint(Colors.BLACK));
            folder = builder.build();
        }
        return folder;
    }
}
