// Stands in for Compose runtime's JoinedKey: a group key joined with its object key.
package unnamed;

import java.util.Objects;

public final class IndexedKey {
    public final Object left;
    public final Object right;

    public IndexedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexedKey)) {
            return false;
        }
        IndexedKey that = (IndexedKey) other;
        return Objects.equals(left, that.left) && Objects.equals(right, that.right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }
}
