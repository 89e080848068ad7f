package unnamed;

// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.io helpers under the name ObjectUtils (see
// Objects2).
public class ObjectUtils extends Objects2 {
}
