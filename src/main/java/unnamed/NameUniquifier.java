package unnamed;

/** FileNames under the name StreamEntryParser uses for it. */
public final class NameUniquifier extends FileNames {
}
