// Stand-in for androidx.compose.animation.core.Transition.Segment: the state a transition comes from
// (current) and the one it goes to (target).
package unnamed;

public interface BindingSnapshot {
    Object current();

    Object target();
}
