// Stand-in for androidx.compose.runtime.MutableState under the name ScreenLambda uses.
package unnamed;

public interface MutableValueState extends MutableValue {
}
