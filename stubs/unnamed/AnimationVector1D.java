// Stand-in for androidx.compose.animation.core.AnimationVector1D: a ValueVector of one component.
package unnamed;

public class AnimationVector1D extends ValueVector {
    public AnimationVector1D(float value) {
        super(new float[]{value});
    }
}
