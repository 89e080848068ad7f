package unnamed;

// Stand-in for coroutine context keys as constants: NAME_KEY is kotlinx CoroutineName.Key;
// MOTION_DURATION_SCALE is the key of the Element context elements.
public final class ContextKeys {
    public static final kotlinx.coroutines.CoroutineName.Key NAME_KEY = kotlinx.coroutines.CoroutineName.Key;
    public static final ContextKey MOTION_DURATION_SCALE = new ContextKey() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    private ContextKeys() {
    }
}
