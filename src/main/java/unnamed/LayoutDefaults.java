package unnamed;

import android.view.ViewGroup;

public abstract class LayoutDefaults {
    /**
     * Created once when the class loads and shared by all users.
     */
    public static final OutcomeRepository defaultSpec = new OutcomeRepository(3);
    /** Layout parameters of an activity's content view set by setContentView (wrap content). */
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);
}
