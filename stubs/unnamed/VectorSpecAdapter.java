// Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec: animates each
// component of a ValueVector with the FloatSpec the ObjectWrapper gives for that index; the
// duration is the longest of them.
package unnamed;

/**
 * Nothing is declared as implemented here, though the library's class implements the vectorized
 * finite animation spec interface.
 */
public final class VectorSpecAdapter {
    public final ObjectWrapper anims;

    public VectorSpecAdapter(ObjectWrapper anims) {
        this.anims = anims;
    }

    public ValueVector blend(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        // A new vector is made on each call, where the library's class makes one on first use and
        // overwrites it on later calls.
        ValueVector out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, anims.getItem(i).valueAtNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    public ValueVector blendWith(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        ValueVector out = initialVelocity.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, anims.getItem(i).velocityAtNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    public ValueVector lerp(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        ValueVector out = initialVelocity.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, anims.getItem(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    public long computeLong(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        long longest = 0L;
        for (int i = 0; i < initialValue.size(); i++) {
            longest = Math.max(longest, anims.getItem(i).totalDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return longest;
    }
}
