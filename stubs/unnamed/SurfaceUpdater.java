// Stand-in for MaterialTheme's restart lambda: composes it again with the same arguments.
package unnamed;

public final class SurfaceUpdater implements ComposableBlock {
    public final ColorValue colorScheme;
    public final ShapeSet shapes;
    public final ContentColor typography;
    public final ContentLambda content;
    public final int changed;
    public final int kind;

    public SurfaceUpdater(ColorValue colorScheme, ShapeSet shapes, ContentColor typography, ContentLambda content, int changed, int kind) {
        this.colorScheme = colorScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SurfaceComposables.Surface(colorScheme, shapes, typography, content, (ComposeCompiler) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
