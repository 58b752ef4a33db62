// Stands in for the lambdas androidx.activity.viewModels() hands to ViewModelLazy: the activity's
// view-model store (0), its default view-model factory (1) and its creation extras (2).
package unnamed;

import android.app.Application;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityCallback implements Function0 {
    private final ComposeHostActivity activity;
    private final int kind;

    public ActivityCallback(ComposeHostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return (Function1) type -> create((Class) type);
            default:
                return activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        }
    }

    /** The default factory: the (Application) constructor when there is one, else the empty one. */
    private Object create(Class type) {
        try {
            for (Constructor constructor : type.getConstructors()) {
                Class[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && parameters[0].isAssignableFrom(Application.class)) {
                    return constructor.newInstance(activity.getApplication());
                }
            }
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
