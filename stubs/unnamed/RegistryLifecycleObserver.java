// Stand-in for the lifecycle observer androidx.activity.result.ActivityResultRegistry.register adds:
// the callback is active while the owner is started and removed when it stops.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RegistryLifecycleObserver implements LifecycleRegistry.Observer {
    public final ActivityResultRegistry registry;
    public final String key;
    public final Function1 callback;
    public final RequestPermissionContract contract;

    public RegistryLifecycleObserver(ActivityResultRegistry registry, String key, Function1 callback, RequestPermissionContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.STARTED) {
            registry.activate(key, callback, contract);
        } else if (state == LifecycleState.CREATED) {
            registry.deactivate(key);
        } else if (state == LifecycleState.DESTROYED) {
            registry.unregister(key);
        }
    }
}
