/*
 * Forwards timestamp updates to a delegate. While the delegate runs, lowestTime holds the smaller
 * of the incoming and previous timestamps, and afterwards it holds the incoming one.
 */
package unnamed;

public final class TimestampTracker {

    public Timestamp lowestTime;
    public TimestampUpdater delegate;

    public final void updateTimestamp(Provider provider, TimestampSource source) {
        Timestamp timestamp = source.timestamp();
        Timestamp b = this.lowestTime;
        this.lowestTime = timestamp.compareTo(b) < 0 ? timestamp : b;
        this.delegate.update(provider, source);
        this.lowestTime = timestamp;
    }

}
