// Stand-in for androidx.compose.ui.graphics.Shape (RoundedShape and the rectangle are shapes).
package unnamed;

public interface Drawable2 {
}
