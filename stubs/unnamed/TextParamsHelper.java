// Stand-in for androidx.core.text.PrecomputedTextCompat's API 29 helpers TextLayoutParams calls:
// a platform PrecomputedText.Params builder for a paint, and building it.
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsHelper {
    private TextParamsHelper() {
    }

    public static PrecomputedText.Params.Builder newBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params build(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
