package unnamed;

import android.app.Application;
import android.content.Context;

import media.rostam.extractor.RostamApplication;

/**
 * The main view model's state as its readers name it: the app's extraction controller and the
 * language flow. The actions cast the view model to this class and read controller.
 */
public class ControllerHolder extends ViewModel {
    public final ExtractionController controller;
    public final MutableStateFlow language;

    public ControllerHolder(Application application) {
        super(application);
        // One controller per process, kept by the application, so a recreated activity sees the
        // running extraction.
        this.controller = (ExtractionController) ((RostamApplication) application).extractionState$delegate.getValue();
        // Same preference and "fa" default as MainActivity.attachBaseContext.
        String saved = application.getSharedPreferences("rostam_lang", Context.MODE_PRIVATE).getString("lang", "fa");
        this.language = new MutableStateFlow(saved != null ? saved : "fa");
    }
}
