/*
 * Returns the exception carried by a FailureResult, and null for any other value, including null.
 */
package unnamed;

import java.io.Serializable;

public abstract class ResultKt implements Serializable {

    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof FailureResult) {
            return ((FailureResult) value).exception;
        }
        return null;
    }
}
