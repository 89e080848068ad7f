// Stand-in for the default-value factory of a material3 composition local made in MaterialTheme's
// file (INSTANCE, a Function0 giving the default ripple configuration).
package unnamed;

public final class Registry implements kotlin.jvm.functions.Function0<Object> {
    public static final Registry INSTANCE = new Registry();

    private Registry() {
    }

    @Override
    public Object invoke() {
        return DefaultIndication.ripple;
    }
}
