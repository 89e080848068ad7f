// Stand-in for androidx.compose.ui.unit.Density under the name AbsoluteCornerSize uses (toPixels is
// Dp.toPx).
package unnamed;

public interface DensityScale extends ScreenDensity {
    default float toPixels(float dp) {
        return dp * density();
    }

    /** The density of the given Android resources. */
    static DensityScale of(android.content.Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new DensityScale() {
            @Override
            public float density() {
                return metrics.density;
            }

            @Override
            public float fontScale() {
                return context.getResources().getConfiguration().fontScale;
            }
        };
    }
}
