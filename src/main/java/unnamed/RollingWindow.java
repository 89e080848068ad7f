package unnamed;

/** The last bytes seen (up to 6) while looking for the magic; count is how many are held. */
public class RollingWindow {
    public final byte[] window = new byte[6];
    public int count;

    public void reset() {
        count = 0;
    }
}
