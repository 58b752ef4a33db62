// Stands in for kotlinx.serialization's hashCodeImpl of a generated descriptor: its serial name
// and its type parameters' descriptors.
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Descriptors {
    private Descriptors() {
    }

    public static int combine(LazyOwner owner, SerialDescriptor[] typeParameters) {
        return 31 * owner.serialName.hashCode() + Arrays.hashCode(typeParameters);
    }
}
