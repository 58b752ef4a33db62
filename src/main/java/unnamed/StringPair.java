/*
 * Immutable pair of strings; first must not be null, while second may be null.
 */
package unnamed;

import java.util.Objects;

public final class StringPair {
    public final String first;
    public final String second;
    public StringPair(String first, String second) {
        Objects.requireNonNull(first);
        this.first = first;
        this.second = second;
    }
}
