// Stand-in for protobuf-lite's Android check Utf8 uses: true when the Android runtime's
// libcore classes are present.
package unnamed;

public final class Environment {
    private static final boolean ANDROID = hasClass("libcore.io.Memory");

    private Environment() {
    }

    public static boolean isAndroid() {
        return ANDROID;
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
