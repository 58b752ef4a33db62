/*
 * Abstract Resources subclass built through a one-argument superclass constructor given null.
 */
package unnamed;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    public static final int RESOURCE_ID = 0;

    protected BaseResources() {
        super(null);
    }
}
