// Stand-in for androidx.compose.runtime.LongState's read side as ObjectWrapper implements it.
package unnamed;

public interface LongProvider {
    long getLongValue();
}
