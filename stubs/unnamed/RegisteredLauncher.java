// Stand-in for the ActivityResultLauncher returned by androidx.activity.result.ActivityResultRegistry.register
// (kind 0: registered against a lifecycle, kind 1: registered without one).
package unnamed;

public final class RegisteredLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final RequestPermissionContract contract;
    public final int kind;

    public RegisteredLauncher(ActivityResultRegistry registry, String key, RequestPermissionContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    /**
     * Only the no-options launch exists; the real launcher also takes ActivityOptionsCompat.
     */
    public void launch(Object input) {
        Integer rc = registry.keyToRc.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(rc, contract, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }

    public void unregister() {
        registry.unregister(key);
    }
}
