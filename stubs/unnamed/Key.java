// Stand-in for androidx.compose.ui.input.key.Key: a key is a long holding the Android key code in its
// high 32 bits (KeyEvent_androidKt.Key).
package unnamed;

public final class Key {
    public static final long Enter = KeyEvent_androidKt.Key(android.view.KeyEvent.KEYCODE_ENTER);
    public static final long NumPadEnter = KeyEvent_androidKt.Key(android.view.KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long DirectionCenter = KeyEvent_androidKt.Key(android.view.KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long Spacebar = KeyEvent_androidKt.Key(android.view.KeyEvent.KEYCODE_SPACE);

    private Key() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
