/*
 * Zero-argument Kotlin callback for a LazyOwner. Kind 0 returns whatever owner.generator produces.
 * Any other kind combines the owner with its cached child SerialDescriptor array through
 * Descriptors.combine.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final LazyOwner owner;

    public LazyValueSupplier(LazyOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                return owner.generator.invoke();
            }

            default -> {
                return Descriptors.combine(owner, (SerialDescriptor[]) owner.cachedChildren.getValue());
            }
        }
    }
}
