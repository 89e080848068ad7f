// Stand-in for androidx.compose.ui.graphics.vector.compat.AndroidVectorParser: reads the named
// attributes of the current vector XML tag (through androidx.core's TypedArrayUtils) and keeps the
// union of the changing configurations of every TypedArray read.
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

public final class VectorXmlParser {
    public final XmlPullParser parser;
    public final PathDataParser pathParser = new PathDataParser();
    public int config;

    public VectorXmlParser(XmlPullParser parser) {
        this.parser = parser;
    }

    public void updateConfig(int changingConfigurations) {
        config |= changingConfigurations;
    }

    /** The float at index, or defaultValue when the tag has no android:name attribute. */
    public float getNamedFloat(TypedArray array, String name, int index, float defaultValue) {
        float value = TypedArrayUtils.getNamedFloat(array, parser, name, index, defaultValue);
        updateConfig(array.getChangingConfigurations());
        return value;
    }

    /** A gradient or colour (state list default) attribute; no attribute gives colour 0. */
    public ComplexColor getNamedColor(TypedArray array, Resources.Theme theme, String name, int index) {
        ComplexColorCompat color = TypedArrayUtils.getNamedComplexColor(array, parser, theme, name, index, 0);
        updateConfig(array.getChangingConfigurations());
        return new ComplexColor(color.getShader(), color.getColor());
    }
}
