// Stand-in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer.
package unnamed;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<RegistryLifecycleObserver> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clearObservers() {
        for (RegistryLifecycleObserver observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
