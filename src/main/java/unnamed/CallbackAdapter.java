package unnamed;

/**
 * PidDetector's Function0 lambdas, by kind. 1: the held stream (the probe's only source);
 * 2: the cancel check, the task's call().
 */
public final class CallbackAdapter implements InputSource {
    public final int kind;
    public final Object receiver;

    public CallbackAdapter(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return ((StreamHolder) receiver).stream;
            case 2:
                return ((ExtractionTask) receiver).call();
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
