package unnamed;

import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's view model. It takes the pickers' results into the controller's state and
 * writes the language choice.
 */
public final class MainViewModel extends AppViewModel {

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * The recordings picker's result. Each pick replaces the list; names and sizes are resolved
     * afterwards by TrackSourceUpdater, which also clears busy.
     */
    public final void setInputs(List uris) {
        // An empty result is a dismissed picker, which keeps the previous choice.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        ArrayList inputs = new ArrayList(uris.size());
        for (Object uri : uris) {
            String name = ((Uri) uri).getLastPathSegment();
            inputs.add(new InputFile((Uri) uri, name == null ? "recording.ts" : name, -1L));
        }
        MutableStateFlow stateFlow = controller.state;
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, ExtractionState.copy$default((ExtractionState) current, inputs, true, null,
                null, null, false, false, 0L, 0.0D, 0L, null, null, null, false,
                null, null, null, null, false, null, 1048572)));
        Builders.launch(controller.scope, null, null, new TrackSourceUpdater(inputs, controller, null), 3);
    }

    /**
     * The folder picker's result: the tree and the name shown for it.
     */
    public final void setOutputDirectory(Uri tree) {
        // No tree is a dismissed picker.
        if (tree == null) {
            return;
        }
        String label = DocumentRef.of(getApplication(), tree).getName();
        if (label == null) {
            label = tree.getLastPathSegment();
        }
        MutableStateFlow stateFlow = controller.state;
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, ExtractionState.copy$default((ExtractionState) current, null, false, tree,
                label, null, false, false, 0L, 0.0D, 0L, null, null, null, false,
                null, null, null, null, false, null, 1048563)));
    }

    /**
     * Stores the chosen language for attachBaseContext and publishes it; the root content then
     * recreates the activity.
     */
    public final void setLanguage(String language) {
        getApplication().getSharedPreferences("rostam_lang", 0).edit().putString("lang", language).apply();
        this.language.setValue(language);
    }
}
