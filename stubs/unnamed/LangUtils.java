package unnamed;

// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.io helpers under the name LangUtils (see
// Objects2).
public class LangUtils extends Objects2 {
}
