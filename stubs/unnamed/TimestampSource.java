// Stand-in for the source TimestampTracker reads the current time from (unidentified).
package unnamed;

public interface TimestampSource {
    Timestamp timestamp();
}
