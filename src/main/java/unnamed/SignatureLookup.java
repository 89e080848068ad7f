/*
 * A PackageSignatureReader that returns the signatures reported by PackageManager.getPackageInfo
 * with the GET_SIGNATURES flag.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureLookup extends PackageSignatureReader {
    public SignatureLookup(int kind) {
        super(kind);
    }

    @Override
    public final Signature[] getSigningSignatures(
            PackageManager pm,
            String packageName
    ) throws PackageManager.NameNotFoundException {
        // An unknown package name propagates NameNotFoundException to the caller.
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }
}
