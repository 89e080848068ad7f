// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalConfiguration,
// LocalContext, LocalImageVectorCache and LocalResourceIdCache. The composition provides all four
// at its root.
package androidx.compose.ui.platform;

import unnamed.StaticLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final StaticLocal LocalConfiguration = new StaticLocal("LocalConfiguration", null);
    public static final StaticLocal LocalContext = new StaticLocal("LocalContext", null);
    public static final StaticLocal LocalImageVectorCache = new StaticLocal("LocalImageVectorCache", null);
    public static final StaticLocal LocalResourceIdCache = new StaticLocal("LocalResourceIdCache", null);

    private AndroidCompositionLocals_androidKt() {
    }
}
