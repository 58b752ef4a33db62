// Stands in for androidx.compose.ui.res (stringResource, dimensionResource) and the popup
// alignment helper of androidx.compose.ui.window: resources read through the composition's
// LocalContext; and (R8 merged it here) the change-list argument write of Compose runtime's
// Operations.WriteScope (writeObjects) and androidx.compose.ui.util's float lerp.
package unnamed;

import android.content.Context;

public final class StringResources {
    private StringResources() {
    }

    /** androidx.compose.ui.util.lerp: start to stop at fraction. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    private static Context context(Composer composer) {
        return (Context) composer.consume(TransitionHelper.LOCAL_CONTEXT);
    }

    public static String stringResource(int id, Composer composer) {
        return context(composer).getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return context(composer).getString(id, formatArgs);
    }

    /** stringResource under the name the settings panels call it. */
    public static String resolve(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** dimensionResource: the dimension in dp. */
    public static float dimen(int id, Composer composer) {
        Context context = context(composer);
        return context.getResources().getDimension(id) / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Start of an item of the given size placed at start next to content of contentSize: at start
     * for left to right, mirrored otherwise.
     */
    public static int align(int start, int size, int contentSize, boolean ltr) {
        return ltr ? start : start + size - contentSize;
    }

    /** Sets object argument index of the operation last pushed on operations to value. */
    public static void writeObjects(OperationList operations, int index, Object value) {
        operations.objectArgs[operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objectsCount + index] = value;
    }
}
