// Stand-in for androidx.compose.animation.core.AnimationSpec under the name NodeElement, the
// interface KeyedInterceptor (FiniteAnimationSpec) extends. Its callers use it only as a type.
package unnamed;

public interface NodeElement {
}
