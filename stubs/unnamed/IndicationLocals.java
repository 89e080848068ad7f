// Stand-in for androidx.compose.material3.RippleKt.LocalRippleConfiguration.
package unnamed;

public final class IndicationLocals {
    public static final StaticLocal instance = new StaticLocal("LocalRippleConfiguration", DefaultIndication.ripple);

    private IndicationLocals() {
    }
}
