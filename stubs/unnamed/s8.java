// Stand-in for androidx.compose.animation.core.AnimationVector1D under its R8 name: a ValueVector
// of one component.
package unnamed;

public class s8 extends ValueVector {
    public s8(float value) {
        super(new float[]{value});
    }
}
