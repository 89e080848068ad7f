// Stand-in for the delegate TimestampTracker wraps (unidentified): it is told of each update.
package unnamed;

public interface TimestampUpdater {
    void update(Provider provider, TimestampSource source);
}
