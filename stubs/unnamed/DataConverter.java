// Stands in for kotlin.jvm.internal.TypeIntrinsics as this code names it: checks on values
// cast to Kotlin function and collection types; and for Compose's key comparison (matchesKeyCode).
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.TypeIntrinsics;

public final class DataConverter {
    private DataConverter() {
    }

    /** Throws ClassCastException unless fn is a Kotlin function of the given arity. */
    public static void checkArity(int arity, Object fn) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity);
    }

    /** The value as a Kotlin MutableMap (ClassCastException if it is none). */
    public static java.util.Map toMutable(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }

    /** Key(event) == Key(keyCode): whether the event is for that Android key code. */
    public static boolean matchesKeyCode(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
