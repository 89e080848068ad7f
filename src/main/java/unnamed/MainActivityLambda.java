package unnamed;

import kotlin.jvm.functions.Function0;

import media.rostam.extractor.MainActivity;

/**
 * The producers of MainActivity's view-model lazies: 0 and 3 give the default factory, 1 and 4
 * the view-model store, 2 and 5 the default creation extras (0 to 2 for the main view model,
 * 3 to 5 for the Wi-Fi one).
 */
public final class MainActivityLambda implements Function0 {
    public final MainActivity activity;
    public final int variant;

    public MainActivityLambda(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
