// Stand-in for a Modifier.Node's lifecycle state as ExtractorActions compares it.
package unnamed;

public enum NodeState {
    Active,
    Inactive
}
