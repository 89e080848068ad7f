package unnamed;

/**
 * The main screen's name for a picker's launch (FileChooserTask): kind 0 the recordings, kind 1
 * the output folder.
 */
public final class LaunchLambda extends FileChooserTask {
    public LaunchLambda(FileChooser chooser, int kind) {
        super(chooser, kind);
    }
}
