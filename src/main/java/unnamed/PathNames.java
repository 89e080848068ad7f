package unnamed;

/** Output paths are '/'-separated and relative to the output folder. */
public final class PathNames {
    private PathNames() {
    }

    public static String join(String parent, String name) {
        return parent.isEmpty() ? name : parent + "/" + name;
    }
}
