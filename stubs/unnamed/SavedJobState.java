// Stands in for the set of state objects a Compose mutable snapshot modified: the states (entries)
// and how many (depth); applyTo adds another set's states.
package unnamed;

import java.util.HashSet;

public final class SavedJobState {
    public final HashSet<Object> entries = new HashSet<>();
    public int depth;

    public void applyTo(SavedJobState other) {
        entries.addAll(other.entries);
        depth = entries.size();
    }
}
