// Stand-in for androidx.core.content.res.ComplexColorCompat as the vector parser hands it on: a
// gradient shader, or else a plain ARGB colour (0 when absent).
package unnamed;

import android.graphics.Shader;

public final class ComplexColor {
    public final Shader shader;
    public final int color;

    public ComplexColor(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
