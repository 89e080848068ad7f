package unnamed;

/**
 * The part of the Wi-Fi share manager the extraction side and the share service see: the share
 * state, whether an extraction is running, and the last finished run. The object itself is the
 * lock for share-state changes. WifiShareManager is the only kind.
 */
public abstract class ExtractionConfig {
    /** The share UI state, a UiState. */
    public final MutableStateHolder state;
    /** True while an extraction runs (Boolean). */
    public final MutableStateFlow busy;
    /** The last finished run; a share starts only for this very instance. */
    public volatile ShareItem extractedItem;

    public ExtractionConfig() {
        this.state = new MutableStateHolder(UiState.Idle);
        this.busy = new MutableStateFlow(Boolean.FALSE);
    }
}
