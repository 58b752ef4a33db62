// Stands in for the read-only map whose entries EntryIterator's second kind walks (R8 merged that
// iterator into EntryIterator).
package unnamed;

import java.util.Collection;

public final class EntryMap {
    public final Collection entries;

    public EntryMap(Collection entries) {
        this.entries = entries;
    }
}
