// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper, the
// base SignatureLookup (its API 28+ form) overrides: reads the signing signatures of an installed
// package. kind tells the API-level variants apart.
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class PackageSignatureReader {
    public final int kind;

    public PackageSignatureReader(int kind) {
        this.kind = kind;
    }

    public abstract Signature[] getSigningSignatures(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException;
}
