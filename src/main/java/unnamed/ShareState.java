package unnamed;

/**
 * The share UI state. Every UiState is a ShareState whose status is the state itself, so the
 * start sequence can hand uiState's value on as a status.
 */
public abstract class ShareState {
    public final ShareState status;

    public ShareState() {
        this.status = this;
    }
}
