// Stands in for kotlin.Pair under the name the code uses: the code builds it with a constructor and
// reads the public fields first and second (the real Pair only has getters).
package unnamed;

import java.util.Objects;

public final class ChecksumPair {
    public final Object first;
    public final Object second;

    public ChecksumPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChecksumPair && Objects.equals(first, ((ChecksumPair) other).first)
                && Objects.equals(second, ((ChecksumPair) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
