package unnamed;

import media.rostam.extractor.MainActivity;

import kotlin.Unit;

/**
 * The root content inside the theme: lays out everything in the language's direction (right to
 * left for Persian) and shows the surface with the app's screens (MainContent variant 1).
 */
public final class DirectedContent implements ComposableBlock {
    public final int kind;
    public final Direction direction;
    public final MainActivity activity;

    public DirectedContent(int kind, Direction direction, MainActivity activity) {
        this.kind = kind;
        this.direction = direction;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            Effects.provideLocals(new ProvidedEntry[]{Direction.LOCAL.provides(direction)},
                    ComposableLambdas.composable(-1797460874, new MainContent(activity, 1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
