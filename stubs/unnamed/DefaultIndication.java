// Stand-in for material3's ripple defaults: ripple is the RippleConfiguration MaterialTheme provides
// (IndicationLocals).
package unnamed;

public final class DefaultIndication implements IndicationNodeFactory {
    public static final DefaultIndication ripple = new DefaultIndication();

    private DefaultIndication() {
    }
}
