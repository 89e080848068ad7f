// Stand-in for androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode).
package unnamed;

public final class KeyEvent_androidKt {
    private KeyEvent_androidKt() {
    }

    public static long Key(int keyCode) {
        return (long) keyCode << 32;
    }
}
