// Stand-in for androidx.compose.runtime.MutableState under its R8 name (Kotlin reads it as .value).
package unnamed;

public interface vp0 extends MutableValueState {
}
