package unnamed;

import kotlin.Unit;

public class FileChooserTask implements InputSource {
    public final PickerLauncher chooser;
    public final int kind;

    @Override
    public final Object call() {
        PickerLauncher fileChooser = this.chooser;
        switch (kind) {
            case 0:
                fileChooser.launch(new String[]{"video/mp2t", "application/octet-stream", "*/*"});
                break;

            default:
                fileChooser.launch(null);
                break;
        }
        return Unit.INSTANCE;
    }

    public FileChooserTask(PickerLauncher fileChooser, int kind) {
        this.kind = kind;
        this.chooser = fileChooser;
    }
}
