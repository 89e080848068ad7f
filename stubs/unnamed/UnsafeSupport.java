// Stand-in for protobuf-lite's UnsafeUtil flags Utf8 picks its processor by: whether
// sun.misc.Unsafe is reachable, and whether it offers byte-array access.
package unnamed;

public final class UnsafeSupport {
    public static final Object UNSAFE = findUnsafe();
    public static final boolean unsafeAvailable = UNSAFE != null;
    public static final boolean byteArrayAccess = unsafeAvailable && hasMethod("getByte", Object.class, long.class);

    private UnsafeSupport() {
    }

    private static Object findUnsafe() {
        try {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            java.lang.reflect.Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    private static boolean hasMethod(String name, Class<?>... parameterTypes) {
        try {
            UNSAFE.getClass().getMethod(name, parameterTypes);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
