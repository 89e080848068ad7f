// Stand-in for androidx.compose.ui.semantics.Role (a clickable's accessibility role).
package unnamed;

public final class Role {
}
