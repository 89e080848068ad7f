// Stand-in for androidx.compose.foundation.DefaultDebugIndication: LocalIndication's default.
package unnamed;

/**
 * This stub draws no press or hover overlay, unlike Compose's.
 */
public final class DefaultDebugIndication implements IndicationNodeFactory {
    public static final DefaultDebugIndication INSTANCE = new DefaultDebugIndication();

    private DefaultDebugIndication() {
    }
}
