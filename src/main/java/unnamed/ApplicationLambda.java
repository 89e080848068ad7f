package unnamed;

import media.rostam.extractor.RostamApplication;

/**
 * The application's lazy singletons: kind 0 makes the Wi-Fi share manager, kind 1 the extraction
 * controller, which reports finished runs to that manager.
 */
public final class ApplicationLambda implements InputSource {
    public final RostamApplication app;
    public final int kind;

    public ApplicationLambda(RostamApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new WifiShareManager(app);
        }
        return new ExtractionController(app, (ExtractionConfig) app.wifiShareState$delegate.getValue());
    }
}
