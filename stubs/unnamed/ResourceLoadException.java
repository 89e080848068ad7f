// Stand-in for androidx.compose.ui.res.ResourceResolutionException.
package unnamed;

/**
 * Compose's version extends RuntimeException instead.
 */
public final class ResourceLoadException extends IllegalArgumentException {
    public ResourceLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
