package unnamed;

// Stand-in for kotlin.jvm.internal.markers.KMappedMarker on a read-only iterator.
public interface KIterator extends kotlin.jvm.internal.markers.KMappedMarker {
}
