package unnamed;

import android.content.ContextWrapper;

/**
 * A {@link ContextWrapper} created without a base context.
 */
public abstract class BaseContextWrapper extends ContextWrapper {
    public static final Object NONE = null;

    protected BaseContextWrapper() {
        // Context calls delegate to the base, so one must be attached before use.
        super(null);
    }
}
