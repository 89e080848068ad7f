// Stand-in for androidx.compose.ui.text.LinkAnnotation (what a LinkSpan was made for).
package unnamed;

public interface LinkTarget {
}
