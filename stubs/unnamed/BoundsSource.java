// Stand-in for the bounds supplier a bring-into-view request (SuspendRequest) holds: the
// currentBounds lambda of ContentInViewNode.Request.
package unnamed;

public interface BoundsSource {
    Object currentBounds();
}
