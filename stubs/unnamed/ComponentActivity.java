// Stand-in for androidx.activity.ComponentActivity: lifecycle, activity results, view-model store,
// and a back press that goes to the last composed BackHandler, else first pops the navigation stack.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity {
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.DefaultKey";

    // Creates a view model from its class with the (Application) constructor, or the no-arg one.
    public interface Factory {
        Object create(Class<?> modelClass, HashMap<String, Object> extras);
    }

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private HashMap<String, ViewModel> viewModelStore;
    // The navigation controller that the back press pops first, set by DrawerModel.
    public DrawerModel navController;
    // The back handlers in the composition (BackHandler); the last one takes the back press.
    public final ArrayList<Action> backCallbacks = new ArrayList<>();

    // The ComponentActivity behind a context (a composition's LocalContext), or null.
    public static ComponentActivity of(Context context) {
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof ComponentActivity ? (ComponentActivity) context : null;
    }

    public HashMap<String, ViewModel> getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof HashMap ? (HashMap<String, ViewModel>) retained : new HashMap<>();
        }
        return viewModelStore;
    }

    public Factory getDefaultViewModelProviderFactory() {
        return (modelClass, extras) -> {
            Application application = (Application) extras.get(APPLICATION_KEY);
            try {
                try {
                    // Any class with a public (Application) constructor takes it here; androidx's
                    // factory does so only for AndroidViewModel subclasses and builds other
                    // classes with no arguments.
                    return modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    return modelClass.getConstructor().newInstance();
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        };
    }

    public HashMap<String, Object> getDefaultViewModelCreationExtras() {
        // Only the application goes in; the androidx activity also adds its saved-state and
        // view-model-store owners and the intent's extras as default arguments.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put(APPLICATION_KEY, getApplication());
        return extras;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The retained store is only handed over until the activity resumes.
        getViewModelStore();
        super.onCreate(savedInstanceState);
        lifecycleRegistry.setState(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.setState(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.setState(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.setState(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.setState(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.setState(LifecycleState.DESTROYED);
        if (viewModelStore != null && !isChangingConfigurations()) {
            for (ViewModel model : viewModelStore.values()) {
                model.onCleared();
            }
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(RequestPermissionContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestPermissionContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        if (!backCallbacks.isEmpty()) {
            backCallbacks.get(backCallbacks.size() - 1).call();
        } else if (navController == null || !navController.popBackStack()) {
            super.onBackPressed();
        }
    }
}
