// Stand-in for androidx.compose.runtime.Updater.set under the name ScreenLambda uses (see Updaters),
// and for androidx.compose.ui.unit's Int.sp (a TextUnit packed in a long, see TextUnit).
package unnamed;

public final class ComposeOps extends Updaters {
    public static long sp(int value) {
        return TextUnitKt.pack((float) value, TextUnit.unitTypes[1].bits);
    }
}
