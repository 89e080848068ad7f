// Stand-in for androidx.activity.SystemBarStyle (the "auto" style: a scrim for light and for dark mode).
package unnamed;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final DarkDetector detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, DarkDetector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
