// Stand-in for the element type of RequestTracker's kind-1 vector (a tracked bring-into-view
// request). RequestTracker only uses it as an array type.
package unnamed;

public interface TrackedItem {
}
