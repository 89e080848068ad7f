// Stand-in for androidx.compose.runtime.RememberObserver: a remembered value told when it enters
// the composition (after the pass that remembered it) and when it leaves (its slot is overwritten
// or its group is dropped, or the composition is disposed).
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
