// Stand-in for the key-hash branch of the layout code under the name ScreenLambda uses (see
// CompositionHelpers.applyKeyHash).
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void setCompositeKeyHash(int remembered, ComposeCompiler composer, int value, Object setter) {
        CompositionHelpers.applyKeyHash(remembered, composer, value, setter);
    }
}
