package unnamed;

import kotlin.Unit;

/**
 * Share work posted to the Wi-Fi view model: kind 0 stops the share, kind 1 also forgets the
 * pending run, kind 11 starts sharing item unless it is already being shared.
 */
public class ViewModelAction implements InputSource {
    public final WifiShareViewModel viewModel;
    public final int kind;
    public final Object item;

    public ViewModelAction(WifiShareViewModel viewModel, int kind) {
        this(kind, viewModel, null);
    }

    public ViewModelAction(int kind, Object viewModel, Object item) {
        this.kind = kind;
        this.viewModel = (WifiShareViewModel) viewModel;
        this.item = item;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                viewModel.manager.stopSharing();
                return Unit.INSTANCE;
            case 1:
                synchronized (viewModel.manager) {
                    viewModel.pending = null;
                    viewModel.pendingJob = null;
                    viewModel.manager.stopSharing();
                }
                return Unit.INSTANCE;
            default:
                synchronized (viewModel.manager) {
                    // A re-share of the run already being shared keeps its address.
                    if (viewModel.manager.sharedItem == item && viewModel.manager.uiState.getValue() instanceof ActiveState) {
                        return Unit.INSTANCE;
                    }
                    return new ExtractionTask(kind, viewModel, item).call();
                }
        }
    }
}
