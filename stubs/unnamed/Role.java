// Stand-in for androidx.compose.ui.semantics.Role.
package unnamed;

public final class Role {
    public final int value;
    private final String name;

    public Role(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
