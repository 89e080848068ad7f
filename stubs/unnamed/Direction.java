// Stand-in for androidx.compose.ui.unit.LayoutDirection; LOCAL is LocalLayoutDirection (provided at
// the root from the configuration, and again by whoever provides it around content).
package unnamed;

public enum Direction implements LayoutDirection {
    Ltr,
    Rtl;

    public static final StaticLocal LOCAL = new StaticLocal("LocalLayoutDirection", Ltr);
}
