// Stand-in for androidx.compose.animation.core.Easing: maps the time fraction 0..1 to the value
// fraction.
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
