/*
 * Only forwards both constructor forms to ViewModelAction unchanged.
 */
package unnamed;

/** Another name of ViewModelAction. */
public final class DeferredAction extends ViewModelAction {
    public DeferredAction(WifiShareViewModel viewModel, int kind) {
        super(viewModel, kind);
    }

    /**
     * This form takes the view model untyped, alongside an item.
     */
    public DeferredAction(int kind, Object viewModel, Object item) {
        super(kind, viewModel, item);
    }
}
