// Stands in for Play Services' Objects.ToStringHelper (ApiFeature names it BundleArchive, the name of the
// build's bundle reader): "Name{a=1, b=2}".
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObjectsToStringHelper {
    public final Object instance;
    public final List<String> parts = new ArrayList<>();

    public ObjectsToStringHelper(Object instance) {
        this.instance = instance;
    }

    public ObjectsToStringHelper b(Object value, String name) {
        parts.add(name + "=" + value);
        return this;
    }

    /** b under the name ApiFeature calls. */
    public ObjectsToStringHelper add(Object value, String name) {
        return b(value, name);
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
    }
}
