/*
 * Entry activity that applies the saved language, draws edge to edge, requests the notification
 * permission and hosts the Compose UI. The constructor sets up two view-model holders and
 * registers the permission launcher, which has to happen before the lifecycle reaches STARTED.
 * attachBaseContext swaps in a locale-adjusted context. onCreate configures the window before
 * super.onCreate and then sets or reuses a ComposeView showing MainContent. The locale and
 * globalLanguage both come from the "lang" key of the "rostam_lang" preferences, defaulting to
 * "fa".
 */
package media.rostam.extractor;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.LinkedHashMap;
import java.util.Locale;

import unnamed.ActivityResultRegistry;
import unnamed.ClassNames;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.ComposeViewDefaults;
import unnamed.DarkDetector;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.Errors;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerBase;
import unnamed.LifecycleContainer;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.MainActivityLambda;
import unnamed.MainContent;
import unnamed.MainViewModel;
import unnamed.RegisteredLauncher;
import unnamed.RegistryLifecycleObserver;
import unnamed.RequestPermissionContract;
import unnamed.SystemBarDefaults;
import unnamed.SystemBarStyle;
import unnamed.ViewModelLazy;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;
import unnamed.WifiViewModel;

public final class MainActivity extends ComponentActivity {
   public static final int $stable;
   /**
    * Read again from preferences in onCreate, so it matches the locale applied in
    * attachBaseContext unless the stored value changed in between.
    */
   public String globalLanguage;
   public final ViewModelLazy mainViewModel$delegate;
   public final ViewModelLazy wifiViewModel$delegate;
   public final RegisteredLauncher permissionLauncher;

   static {
      $stable = 0;
   }

   public MainActivity() {
      MainActivityLambda mainViewModelFactory = new MainActivityLambda(this, 0);
      // Each holder gets its view-model class and three activity-bound lambdas; indices 0 to 2
      // serve the main view model and 3 to 5 the Wi-Fi one.
      this.mainViewModel$delegate = new ViewModelLazy(ClassNames.of(MainViewModel.class), new MainActivityLambda(this, 1), mainViewModelFactory, new MainActivityLambda(this, 2));
      MainActivityLambda wifiViewModelFactory = new MainActivityLambda(this, 3);
      this.wifiViewModel$delegate = new ViewModelLazy(ClassNames.of(WifiViewModel.class), new MainActivityLambda(this, 4), wifiViewModelFactory, new MainActivityLambda(this, 5));

      // Register the notification permission request before the activity is started.
      RequestPermissionContract contract = new RequestPermissionContract(2);
      Errors callback = new Errors(20);
      ActivityResultRegistry registry = this.activityResultRegistry;
      // The shared counter makes each key unique, e.g. a counter at 3 gives "activity_rq#3" and
      // the next registration gets "activity_rq#4".
      String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
      LinkedHashMap lifecycleContainers = registry.lifecycleContainers;
      LifecycleRegistry lifecycle = this.lifecycleRegistry;
      // Registration is refused once the state is STARTED or later; in the constructor the
      // lifecycle has not started yet, so this passes.
      if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
         String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
               + ". LifecycleOwners must call register before they are STARTED.";
         throw new IllegalStateException(message.toString());
      }

      registry.registerKey(key);
      // An existing container for the key is reused; otherwise a new one wraps this activity's
      // lifecycle.
      LifecycleContainer container = (LifecycleContainer) lifecycleContainers.get(key);
      if (container == null) {
         container = new LifecycleContainer(lifecycle);
      }

      RegistryLifecycleObserver observer = new RegistryLifecycleObserver(registry, key, callback, contract);
      // The observer is both attached to the lifecycle and tracked in the container's list before
      // the container is stored under the key.
      container.lifecycle.addObserver(observer);
      container.observers.add(observer);
      lifecycleContainers.put(key, container);
      // The launcher keeps the registry, key and contract, so a later launch is routed through the
      // registered observer to the callback.
      this.permissionLauncher = new RegisteredLauncher(registry, key, contract, 0);
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      String savedLanguage = newBase.getSharedPreferences("rostam_lang", Context.MODE_PRIVATE).getString("lang", "fa");
      // The null check covers a stored null value; a missing key already yields "fa".
      String language = savedLanguage != null ? savedLanguage : "fa";
      Locale locale = new Locale(language);
      // Changing the JVM default too makes locale-sensitive formatting follow the app language.
      Locale.setDefault(locale);
      // The current configuration is copied so the base context's own resources are left
      // unchanged.
      Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
      configuration.setLocale(locale);
      super.attachBaseContext(newBase.createConfigurationContext(configuration));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      int lightScrim = SystemBarDefaults.LIGHT_SCRIM;
      DarkDetector detector = DarkDetector.INSTANCE;
      // The status bar style uses zero scrims, while the navigation bar uses the default light and
      // dark scrims; the same detector decides darkness for both from the decor view's resources.
      SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detector);
      int navigationLightScrim = SystemBarDefaults.LIGHT_SCRIM;
      int navigationDarkScrim = SystemBarDefaults.DARK_SCRIM;
      SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationLightScrim, navigationDarkScrim, detector);
      View decorView = this.getWindow().getDecorView();
      Resources resources = decorView.getResources();
      boolean statusBarDark = (Boolean) detector.detect(resources);
      Resources navigationResources = decorView.getResources();
      boolean navigationBarDark = (Boolean) detector.detect(navigationResources);
      int sdkInt = Build.VERSION.SDK_INT;
      EdgeToEdgeImpl edgeToEdge;
      // Picks the newest implementation the SDK allows, e.g. SDK 29 gets EdgeToEdgeApi29 and SDK
      // 27 gets EdgeToEdgeApi26.
      if (sdkInt >= 30) {
         edgeToEdge = new EdgeToEdgeApi30();
      } else if (sdkInt >= 29) {
         edgeToEdge = new EdgeToEdgeApi29();
      } else if (sdkInt >= 28) {
         edgeToEdge = new EdgeToEdgeApi28();
      } else if (sdkInt >= 26) {
         edgeToEdge = new EdgeToEdgeApi26();
      } else {
         edgeToEdge = new EdgeToEdgeBase();
      }

      Window window = this.getWindow();
      edgeToEdge.enable(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
      Window setUpWindow = this.getWindow();
      edgeToEdge.setUpWindow(setUpWindow);
      // Edge-to-edge and window setup run before super.onCreate, so the window is already
      // configured when the activity finishes creating.
      super.onCreate(savedInstanceState);
      Window insetsWindow = this.getWindow();
      this.getWindow().getDecorView();
      // The insets controller is picked by SDK level in the same way, at 35, 30 and 26, and the
      // light-bars appearance is switched off.
      int controllerSdkInt = Build.VERSION.SDK_INT;
      (controllerSdkInt >= 35 ? new InsetsControllerApi35(insetsWindow) : controllerSdkInt >= 30 ? new InsetsControllerApi30(insetsWindow) : controllerSdkInt >= 26 ? new InsetsControllerApi26(insetsWindow) : new InsetsControllerBase(insetsWindow))
            .setAppearanceLightBars(false);
      String savedLanguage = this.getSharedPreferences("rostam_lang", Context.MODE_PRIVATE).getString("lang", "fa");
      this.globalLanguage = savedLanguage != null ? savedLanguage : "fa";
      // POST_NOTIFICATIONS is a runtime permission only from API 33; a result other than 0
      // (PERMISSION_GRANTED) triggers the request.
      if (sdkInt >= 33 && this.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
         this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
      }

      MainContent content = new MainContent(this, 0);
      ComposableLambda composable = new ComposableLambda(-280983208, true, content);
      ViewGroup.LayoutParams layoutParams = ComposeViewDefaults.LAYOUT_PARAMS;
      // Only the first child of the content frame is checked for an existing ComposeView.
      View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView existingView;
      if (childAt instanceof ComposeView) {
         existingView = (ComposeView) childAt;
      } else {
         existingView = null;
      }

      // Reuse an existing compose view instead of adding a second one.
      if (existingView != null) {
         // Reusing the view keeps a single compose view in the hierarchy and only replaces its
         // content.
         existingView.setParentCompositionContext(null);
         existingView.setContent(composable);
         return;
      }

      ComposeView composeView = new ComposeView(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent(composable);
      View rootView = this.getWindow().getDecorView();
      // Each owner tag is set only when missing, and all three are set on the decor view before
      // setContentView attaches the compose view, so composition can find the activity as its
      // lifecycle, view-model store and saved-state owner.
      if (ViewTreeLifecycle.get(rootView) == null) {
         rootView.setTag(R.id.view_tree_lifecycle_owner, this);
      }

      if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
         rootView.setTag(R.id.view_tree_view_model_store_owner, this);
      }

      if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
         rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
      }

      this.setContentView(composeView, ComposeViewDefaults.LAYOUT_PARAMS);
   }
}
