// Stand-in for MaterialTheme's inner content lambda (kind 12 of its R8 lambda group; the first
// commit gives it ContentWrapper's name): ProvideTextStyle(typography.bodyLarge, content).
package unnamed;

public final class ThemeContent implements ComposableBlock {
    public final int kind;
    public final ContentColor typography;
    public final ContentLambda content;

    public ThemeContent(int kind, ContentColor typography, ContentLambda content) {
        this.kind = kind;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Effects.provideLocals(new ProvidedEntry[]{TextStyle.LOCAL.provides(typography.bodyLarge)}, content, (ComposeCompiler) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
