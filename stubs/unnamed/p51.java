// Stands in for Play Services' Objects.ToStringHelper (minified p51; ApiFeature names it BundleArchive, the name of the
// build's bundle reader): "Name{a=1, b=2}".
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class p51 {
    public final Object instance;
    public final List<String> parts = new ArrayList<>();

    public p51(Object instance) {
        this.instance = instance;
    }

    public p51 b(Object value, String name) {
        parts.add(name + "=" + value);
        return this;
    }

    /** b under the name ApiFeature calls. */
    public p51 add(Object value, String name) {
        return b(value, name);
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
    }
}
