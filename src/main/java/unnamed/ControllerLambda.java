package unnamed;

import android.app.Application;

import media.rostam.extractor.R;

/**
 * Words one extracted file for the main screen's list: name and size, then the error or a
 * truncated mark (in the app's language, so it captures the view model for the app context).
 */
public final class ControllerLambda extends Lambda implements UnaryFunction {
    public final ControllerHolder holder;

    public ControllerLambda(ControllerHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object item) {
        ExtractedFile file = (ExtractedFile) item;
        Application app = holder.controller.app;
        String line = file.name + " · " + ExtractorUi.formatSize(file.size);
        if (file.error != null) {
            return line + " · " + app.getString(R.string.error_prefix, file.error);
        }
        return file.truncated ? line + " · " + app.getString(R.string.file_truncated) : line;
    }
}
