// Stands in for androidx.lifecycle.ViewModelLazy: the view model of type, taken from the store
// keyFactory gives, or made by the factory valueFactory gives and put in that store.
package unnamed;

import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class StateConfig {
    public KClass type;
    public Function0 valueFactory;
    public Function0 keyFactory;
    public Function0 resetFactory;
    private Object cached;

    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            Class javaClass = JvmClassMappingKt.getJavaClass(type);
            Map<String, Object> store = (Map<String, Object>) keyFactory.invoke();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + javaClass.getCanonicalName();
            Object model = store.get(key);
            if (!javaClass.isInstance(model)) {
                model = ((Function1) valueFactory.invoke()).invoke(javaClass);
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }
}
