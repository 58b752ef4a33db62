// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor as its lazy suppliers read
// it: the serial name, the generated serializer's child list and the type parameters' descriptors.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyOwner {
    public final String serialName;
    public final Function0 generator;
    public final Lazy cachedChildren;

    public LazyOwner(String serialName, Function0 generator, Lazy cachedChildren) {
        this.serialName = serialName;
        this.generator = generator;
        this.cachedChildren = cachedChildren;
    }
}
