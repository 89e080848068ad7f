// Stand-in for androidx.compose.runtime.MutableIntState: an int state read and written without
// boxing.
package unnamed;

public interface IntState {
    int getIntValue();

    void setIntValue(int value);
}
