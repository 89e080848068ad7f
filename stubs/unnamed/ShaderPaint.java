// Stand-in for androidx.compose.ui.graphics.ShaderBrush over a fixed android.graphics.Shader.
package unnamed;

import android.graphics.Shader;

public final class ShaderPaint extends PaintBrush {
    public final Shader shader;

    public ShaderPaint(Shader shader) {
        this.shader = shader;
    }

    @Override
    public String toString() {
        return "ShaderBrush(" + shader + ")";
    }
}
