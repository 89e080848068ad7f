/*
 * UI state carrying an error message, with value equality. Two instances are equal exactly when
 * their messages are equal, and the hash code and string form both come from the message.
 */
package unnamed;

public class ErrorState extends UiState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ErrorState) {
                ErrorState errorState = (ErrorState) object;
                // A null message would throw here and in hashCode, so the message must be
                // non-null.
                if (this.message.equals(errorState.message)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
