/*
 * Exposes a value derived from a binding source. Each read snapshots the source, maps it into the
 * shared BindingState and returns the state's target. An active handle updates the state directly.
 * Otherwise the fraction acts as a command: -1 means nothing is pending, -3 snaps straight to the
 * new value, and a non-negative value seeks to that share of the duration.
 */
package unnamed;

public final class ValueBinding implements StateValue {

    public final BindingSource source;
    public final BindingState state;
    public Mapper keyMapper;
    public Mapper valueMapper;

    public ValueBinding(BindingSource source, BindingState state, Mapper keyMapper, Mapper valueMapper) {
        this.source = source;
        this.state = state;
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    public final void syncState(BindingSnapshot snapshot) {
        BindingState bindingState = state;
        MutableValue backedBoolean = bindingState.isSnapping;
        MutableValue backedObject = bindingState.value;
        FloatValue floatRef = bindingState.fraction;
        Object newValue = valueMapper.map(snapshot.target());
        if (source.handle.isActive()) {
            bindingState.update(valueMapper.map(snapshot.current()), newValue, (KeyedInterceptor) keyMapper.map(snapshot));
            return;
        }

        KeyedInterceptor keyedInterceptor = (KeyedInterceptor) keyMapper.map(snapshot);

        if (bindingState.wasReset) {
            PendingValue pendingValue = bindingState.pending;
            // After a reset, a target equal to the pending value is ignored.
            if (Objects2.areEqual(newValue, pendingValue != null ? pendingValue.value : null)) {
                return;
            }
        }

        // With no pending command (-1), an unchanged target does nothing. Any other fraction
        // forces a restart even for the same value.
        if (Objects2.areEqual(backedObject.getValue(), newValue) && floatRef.get() == -1.0f) {
            return;
        }

        backedObject.setValue(newValue);
        bindingState.interceptor.setValue(keyedInterceptor);

        Object startValue = (floatRef.get() == -3.0f) ? newValue : bindingState.target.getValue();
        // The animation starts from the new value when snapping (-3), otherwise from the current
        // target, and is given the negation of the previous isSnapping flag.
        bindingState.start(startValue, !((Boolean) backedBoolean.getValue()).booleanValue());
        backedBoolean.setValue(floatRef.get() == -3.0f);

        if (floatRef.get() >= 0.0f) {
            long totalNanos = bindingState.timeSource().durationNanos();
            // For example, fraction 0.25 with a duration of 400,000,000 ns seeks to 100,000,000
            // ns.
            long offsetNanos = (long) (floatRef.get() * totalNanos);
            bindingState.snapTo(bindingState.timeSource().valueAt(offsetNanos));
        } else if (floatRef.get() == -3.0f) {
            bindingState.snapTo(newValue);
        }

        bindingState.wasReset = false;
        // The command is cleared so it is applied only once.
        floatRef.set(-1.0f);  // reset sentinel
    }

    @Override
    public final Object getValue() {
        // Every read first syncs the state, so getValue can restart or move the animation.
        syncState(source.handle.snapshot());
        return state.target.getValue();
    }

}
