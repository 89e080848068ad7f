package unnamed;

/** A file DocumentSessionStore made in the output tree, with the bytes written to it so far. */
public final class PendingFile {
    public final DirectoryNode parent;
    public final DocumentRef ref;
    public String name;
    public long size;

    public PendingFile(DirectoryNode parent, DocumentRef ref, String name) {
        this.parent = parent;
        this.ref = ref;
        this.name = name;
    }

    /** Its path below the output root. */
    public final String getName() {
        return PathNames.join(parent.path, name);
    }

    public final String describe() {
        return getName();
    }
}
