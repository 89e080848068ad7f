// Stand-in for androidx.compose.animation.core.Transition.DeferredAnimation as ValueBinding (its
// DeferredAnimationData) reads it: handle is the transition, which is either seeking or running,
// and gives its current segment. The first commit calls this type ValueSource, the name of State;
// ValueBinding names it BindingSource instead.
package unnamed;

public class BindingSource {
    public final Handle handle;

    public BindingSource(Handle handle) {
        this.handle = handle;
    }

    /** The transition: whether it is being seeked, and its segment (initial and target state). */
    public interface Handle {
        boolean isActive();

        BindingSnapshot snapshot();
    }
}
