// Stand-in for androidx.lifecycle.ViewModelLazy (what `by viewModels()` compiles to).
package unnamed;

import java.util.HashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy {
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private Object cached;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (cached == null) {
            Class<?> modelClass = JvmClassMappingKt.getJavaClass(viewModelClass);
            HashMap<String, ViewModel> store = (HashMap<String, ViewModel>) storeProducer.invoke();
            // A local or anonymous class makes a key ending in "null" here, whereas
            // ViewModelProvider throws IllegalArgumentException for it.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            ViewModel model = store.get(key);
            if (!modelClass.isInstance(model)) {
                ComponentActivity.Factory factory = (ComponentActivity.Factory) factoryProducer.invoke();
                model = (ViewModel) factory.create(modelClass, (HashMap<String, Object>) extrasProducer.invoke());
                // A replaced model is not cleared, unlike ViewModelStore.put.
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }
}
