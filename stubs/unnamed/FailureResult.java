package unnamed;

import java.io.Serializable;

// Stand-in for kotlin.Result.Failure: the exception a failed result carries.
public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
