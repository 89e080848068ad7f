package unnamed;

/** Another name of ActiveState; the manager publishes this one. */
public final class SharingActive extends ActiveState {
    public SharingActive(String url) {
        super(url);
    }
}
