// Stand-in for androidx.compose.runtime.SnapshotStateKt under its R8 name: z is mutableStateOf.
package unnamed;

public final class wf1 {
    private wf1() {
    }

    public static vp0 z(Object value) {
        return new SnapshotState(value);
    }
}
