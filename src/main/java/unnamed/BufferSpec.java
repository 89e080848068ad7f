package unnamed;

import kotlin.Unit;

/** PidDetector's Function1 lambdas, by kind. 10: does nothing (source-opened and mark callbacks). */
public final class BufferSpec implements Predicate {
    public final int kind;

    public BufferSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
