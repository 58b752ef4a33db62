// Stands in for the read-only map entry that EntryIterator's second kind hands out (R8 merged that
// iterator of a read-only map's entries into EntryIterator).
package unnamed;

import java.util.Map;

public interface ReadOnlyEntry extends Map.Entry {
}
