// Stand-in for ManagedActivityResultLauncher under the name FileChooser (see PickerLauncher).
package unnamed;

public final class FileChooser extends PickerLauncher {
    public FileChooser(ActivityResultRegistry registry, RequestPermissionContract contract) {
        super(registry, contract);
    }
}
