// Stand-in for androidx.compose.runtime.State under the name ScreenLambda uses (see ValueSource).
package unnamed;

public interface ValueState extends StateValue {
}
