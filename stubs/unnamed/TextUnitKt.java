// Stand-in for androidx.compose.ui.unit.TextUnitKt.pack: a TextUnit as a long, the type bits over
// the float's bits (see TextUnit).
package unnamed;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
