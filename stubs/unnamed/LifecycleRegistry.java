// Stand-in for androidx.lifecycle.LifecycleRegistry.
package unnamed;

import java.util.ArrayList;

public final class LifecycleRegistry {
    public interface Observer {
        void onStateChanged(LifecycleState state);
    }

    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<Observer> observers = new ArrayList<>();

    public void addObserver(Observer observer) {
        observers.add(observer);
        if (state != LifecycleState.INITIALIZED) {
            observer.onStateChanged(state);
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void setState(LifecycleState next) {
        if (state == next) {
            return;
        }
        state = next;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onStateChanged(next);
        }
        if (next == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }
}
