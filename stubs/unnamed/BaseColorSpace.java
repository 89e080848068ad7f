// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace as XyzColorSpace (Oklab) extends
// it: a named colour space with an id, its component ranges, conversion back to CIE XYZ (the
// luminance Y alone, or X and Y as two floats packed in a long) and conversion of a colour to
// another space (transformToColorSpace, giving a packed colour; see SharedFunctions.color).
package unnamed;

public abstract class BaseColorSpace {
    public final String name;
    public final long model;
    public final int id;

    public BaseColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    public abstract float convertToXyzLuminance(float r, float g, float b);

    public abstract long convertToXyzPacked(float r, float g, float b);

    public abstract long transformToColorSpace(float r, float g, float b, float a, BaseColorSpace destination);

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
