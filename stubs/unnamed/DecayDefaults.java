// Stand-in for the default fling friction ObjectWrapper's decay spec starts from
// (android.view.ViewConfiguration's scroll friction).
package unnamed;

public final class DecayDefaults {
    public static final float DEFAULT = android.view.ViewConfiguration.getScrollFriction();

    private DecayDefaults() {
    }
}
