// Stand-in for androidx.compose.ui.graphics.vector.PathNode: one command of SVG path data. The
// command letter and arguments follow SVG (upper case absolute, lower case relative, 'Z' close);
// the first-commit node classes (RelativeReflectiveQuadTo, VerticalLineTo) keep their own fields.
package unnamed;

public class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;
    public final char command;
    public final float[] args;

    /** Bits of mask mark the flags left false: 1 isCurve, 2 isQuad. */
    public PathCommand(int mask) {
        isCurve = (mask & 1) == 0;
        isQuad = (mask & 2) == 0;
        command = 0;
        args = new float[0];
    }

    /** A command and its arguments; one without arguments needs new float[0], as a lone char picks the mask constructor. */
    public PathCommand(char command, float... args) {
        char upper = Character.toUpperCase(command);
        isCurve = upper == 'C' || upper == 'S';
        isQuad = upper == 'Q' || upper == 'T';
        this.command = command;
        this.args = args;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder().append(command);
        for (float arg : args) {
            text.append(' ').append(arg);
        }
        return text.toString();
    }
}
