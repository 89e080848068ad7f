// Stand-in for the key-hash branch of the layout code (Updater.set of SetCompositeKeyHash, which
// the caller guards): remembers the hash in the slot just read (or a new one while inserting) and
// applies it to the current node. NodeUpdates and MessageFormats carry it under other names.
package unnamed;

public class CompositionHelpers {
    public static void applyKeyHash(int remembered, ComposeCompiler composer, int value, Object setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }
}
