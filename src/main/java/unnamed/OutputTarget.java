package unnamed;

/** Another name of ShareItem, the finished run offered for sharing. */
public interface OutputTarget {
}
