package unnamed;

// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed, the base of the closed result.
public class ClosedStatus {
    @Override
    public String toString() {
        return "Failed";
    }
}
