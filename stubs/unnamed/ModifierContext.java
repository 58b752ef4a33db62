// Stand-in for a modifier node's local registrations (providers and consumers it registers). Only
// unreached branches of SwitchLambda (cases 0 and 15) register anything.
package unnamed;

import java.util.ArrayList;

public class ModifierContext {
    public final ArrayList registered;

    public ModifierContext() {
        this(10);
    }

    /** With room for capacity registrations (JsonValueWriter's state 0 makes one of 4). */
    public ModifierContext(int capacity) {
        registered = new ArrayList(capacity);
    }

    public void register(Object entry) {
        registered.add(entry);
    }
}
