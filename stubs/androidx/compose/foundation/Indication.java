// Stand-in for androidx.compose.foundation.Indication: what shows presses of a clickable (nothing
// is drawn here; the object is passed along as given).
package androidx.compose.foundation;

public interface Indication {
}
