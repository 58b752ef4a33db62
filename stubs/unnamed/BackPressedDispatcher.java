// Stands in for androidx.activity.OnBackPressedDispatcher.
package unnamed;

/**
 * The activity's back-press dispatcher (OnBackPressedDispatcher), registered through its
 * component holder.
 */
public final class BackPressedDispatcher extends ComponentHolder {
}
