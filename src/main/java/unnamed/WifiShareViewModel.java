package unnamed;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import media.rostam.extractor.RostamApplication;

/**
 * The Wi-Fi screen's view model. It runs share work off the main thread, one task at a time, on
 * the application's share manager, and remembers the run the user asked to share (pending) for
 * retry and re-share. The instance is a WifiViewModel, which is also a Dispatcher and a
 * PlaybackModel.
 */
public class WifiShareViewModel extends ViewModel {
    public final WifiShareManager manager;
    /** The run to share; pendingJob is the same item under its other name. */
    public Deferred pending;
    public JobHandle pendingJob;
    public final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "wifi-share");
        thread.setDaemon(true);
        return thread;
    });

    public WifiShareViewModel(Application application) {
        super(application);
        this.manager = (WifiShareManager) ((RostamApplication) application).wifiShareState$delegate.getValue();
    }

    /** Shares item: posts the start sequence, unless item is already being shared. */
    public final void share(ShareItem item) {
        synchronized (manager) {
            this.pending = item;
            this.pendingJob = item;
            if (manager.sharedItem == item && manager.uiState.getValue() instanceof ActiveState) {
                return;
            }
            // Only a start that can go ahead shows Starting; the others end in an error or leave
            // the running share as it is.
            if (!(Boolean) manager.busy.getValue() && manager.extractedItem == item) {
                manager.uiState.update(null, UiState.Starting);
            }
        }
        post(new ExtractionTask(11, this, item));
    }

    /** Runs task (a Function0) on the worker thread. */
    public final void post(Object task) {
        worker.execute(() -> ((InputSource) task).call());
    }

    public final void dispatch(Object task) {
        post(task);
    }

    @Override
    protected void onCleared() {
        // The share belongs to the application and goes on; queued work still runs.
        worker.shutdown();
    }
}
