// Stand-in for material3 Icon under the name ScreenLambda uses (see IconKt).
package unnamed;

public final class IconView extends IconKt {
}
