/*
 * Represents a completion that carries a cause and a handled flag, plus a volatile int that other
 * code changes atomically through the public field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletedExceptionally extends CompletedState {

    private volatile int _resumed$volatile;
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_resumed$volatile");

    public CompletedExceptionally(Throwable cause, boolean handled) {
        super(cause, handled);
    }

}
