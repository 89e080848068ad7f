// Stand-in for androidx.compose.ui.res.ResourceIdCache (the value of LocalResourceIdCache):
// resolved TypedValues by resource id. Callers lock on this object around cache.
package unnamed;

public final class ResourceValueCache {
    public final IntKeyMap cache = new IntKeyMap();
}
