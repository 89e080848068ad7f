// Stand-in for androidx.compose.runtime.snapshots.SnapshotMutableState: a state with the policy
// that decides when two values count as equal.
package unnamed;

public interface PolicyState {
    EqualityPolicy getMutationPolicy();
}
