/*
 * Pairs a bounds source with the continuation waiting on it. toString prints the hex hash, the
 * current bounds and the continuation when the continuation's context has no NAME_KEY entry, and
 * otherwise calls Failures.raise.
 */
package unnamed;

public final class SuspendRequest {
    public final BoundsSource boundsProvider;
    public final RequestContinuation continuation;

    public SuspendRequest(BoundsSource boundsProvider, RequestContinuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override // java.lang.Object
    public final String toString() {
        RequestContinuation continuation = this.continuation;
        if (continuation.context.get(ContextKeys.NAME_KEY) == null) {
            int hashCode = hashCode();
            ByteLists.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return "Request@" + hex + "(currentBounds()=" + this.boundsProvider.currentBounds() + ", continuation=" + continuation + ")";
        }
        Failures.raise();
        return null;
    }
}
