package unnamed;

// Stand-in for a coroutine context element as ContextElementFactory is one (a motion duration
// scale: getFraction is its scale factor, keyed by ContextKeys.MOTION_DURATION_SCALE).
public interface Element extends ContextElement {
    float getFraction();

    /** What factory makes of this element (FieldPassLambda hands each element to its holder's factory). */
    default Object applyValue(ValueFactory factory) {
        return factory.create(this);
    }

    @Override
    default ContextKey getKey() {
        return ContextKeys.MOTION_DURATION_SCALE;
    }
}
