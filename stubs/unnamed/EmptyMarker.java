// Stand-in for androidx.compose.runtime.Composer.Empty under the name ScreenLambda gives its type.
package unnamed;

public final class EmptyMarker extends EmptyValue {
    EmptyMarker() {
    }
}
