package unnamed;

/**
 * The screens' name for two-argument actions (ExtractionTask): kind 5 shares a finished run over
 * Wi-Fi, kind 8 opens the share address in a browser.
 */
public final class PairLambda extends ExtractionTask {
    public PairLambda(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
