// Stand-in for material3 Text under the name ScreenLambda uses (see TextKt).
package unnamed;

public final class TextLabel extends TextKt {
}
