package unnamed;

// Stand-in for the kotlinx.coroutines.Dispatchers object under an R8 name; reading a makes sure
// Dispatchers is set up.
public final class yq {
    public static final kotlinx.coroutines.Dispatchers a = kotlinx.coroutines.Dispatchers.INSTANCE;

    private yq() {
    }
}
