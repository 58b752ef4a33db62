// Stands in for androidx.lifecycle's CreationExtras: the extras a view model is created with.
package unnamed;

import java.util.LinkedHashMap;

public abstract class ExtrasMap {
    public final LinkedHashMap entries = new LinkedHashMap();
}
