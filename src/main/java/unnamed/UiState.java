package unnamed;

/**
 * What the Wi-Fi share shows: Idle, Starting, ActiveState (sharing at a url) or ErrorState.
 */
public abstract class UiState extends ShareState {
    public static final UiState Idle = new Named("Idle");
    public static final UiState Starting = new Named("Starting");

    private static final class Named extends UiState {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
