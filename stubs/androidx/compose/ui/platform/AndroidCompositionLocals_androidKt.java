// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under the R8 field
// names: b is LocalContext, a_2 LocalConfiguration, c LocalImageVectorCache, d LocalResourceIdCache.
// The composition provides all four at its root.
package androidx.compose.ui.platform;

import unnamed.StaticLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final StaticLocal a_2 = new StaticLocal("LocalConfiguration", null);
    public static final StaticLocal b = new StaticLocal("LocalContext", null);
    public static final StaticLocal c = new StaticLocal("LocalImageVectorCache", null);
    public static final StaticLocal d = new StaticLocal("LocalResourceIdCache", null);

    private AndroidCompositionLocals_androidKt() {
    }
}
