/*
 * Value object for text layout settings: a TextPaint, a text direction heuristic, a break strategy
 * and a hyphenation frequency. It is built either from those values or from a platform
 * PrecomputedText.Params. Equality and hashing look inside the paint at attributes such as size,
 * scale, skew, letter spacing, flags, locales and typeface, not at the paint's identity. As a
 * result, params holding separately created but matching paints compare equal.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
  public final TextPaint paint;
  public final TextDirectionHeuristic textDirection;
  public final int breakStrategy;
  public final int hyphenationFrequency;

  public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
    int i = Build.VERSION.SDK_INT;
    if (i >= 29) {
      // Builds the platform params on API 29+; the result is discarded.
      TextParamsHelper.build(TextParamsHelper.newBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDir));
    }
    this.paint = textPaint;
    this.textDirection = textDir;
    this.breakStrategy = breakStrategy;
    this.hyphenationFrequency = hyphenationFrequency;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TextLayoutParams)) {
      return false;
    }
    TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
    // The integer fields are compared first, so a mismatch returns before any paint getter is
    // called.
    if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
      return false;
    }
    TextPaint textPaint = this.paint;
    float textSize = textPaint.getTextSize();
    TextPaint textPaint2 = textLayoutParams.paint;
    // Font feature settings go through TextUtils.equals and typeface through an explicit null
    // check, so null on both sides counts as equal; text direction is compared by reference.
    return textSize == textPaint2.getTextSize() && 
    		textPaint.getTextScaleX() == textPaint2.getTextScaleX() &&
    		textPaint.getTextSkewX() == textPaint2.getTextSkewX() &&
            textPaint.getLetterSpacing() == textPaint2.getLetterSpacing() &&
            TextUtils.equals(textPaint.getFontFeatureSettings(), textPaint2.getFontFeatureSettings()) &&
            textPaint.getFlags() == textPaint2.getFlags() &&
            textPaint.getTextLocales().equals(textPaint2.getTextLocales()) &&
            (textPaint.getTypeface() == null ? textPaint2.getTypeface() == null : textPaint.getTypeface().equals(textPaint2.getTypeface())) &&
            this.textDirection == textLayoutParams.textDirection;
  }

  public final int hashCode() {
    TextPaint textPaint = this.paint;
    float textSize = textPaint.getTextSize();
    // The float and int getters are boxed so that Objects.hash can combine them with the locale
    // list, typeface, elegant-height flag, direction and the two integer settings.
    Float textScaleX = textPaint.getTextScaleX();
    Float textSkewX = textPaint.getTextSkewX();
    Float letterSpacing = textPaint.getLetterSpacing();
    Integer flags = textPaint.getFlags();
    LocaleList textLocales = textPaint.getTextLocales();
    Typeface typeface = textPaint.getTypeface();
    return Objects.hash(Float.valueOf(textSize), textScaleX, textSkewX, letterSpacing, flags, textLocales, typeface, Boolean.valueOf(textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("{");
    TextPaint textPaint = this.paint;
    sb.append("textSize=" + textPaint.getTextSize());
    sb.append(", textScaleX=" + textPaint.getTextScaleX());
    sb.append(", textSkewX=" + textPaint.getTextSkewX());
    sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
    sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
    sb.append(", textLocale=" + textPaint.getTextLocales());
    sb.append(", typeface=" + textPaint.getTypeface());
    // Font variation settings appear only on API 26 (O) and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
    }
    sb.append(", textDir=" + this.textDirection);
    sb.append(", breakStrategy=" + this.breakStrategy);
    sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Copies the four values straight from the platform Params, without the API 29 builder step the
   * other constructor performs.
   */
  public TextLayoutParams(PrecomputedText.Params params) {
    this.paint = params.getTextPaint();
    this.textDirection = params.getTextDirection();
    this.breakStrategy = params.getBreakStrategy();
    this.hyphenationFrequency = params.getHyphenationFrequency();
  }
}
