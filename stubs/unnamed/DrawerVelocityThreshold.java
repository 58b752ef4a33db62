// Stands in for the velocity threshold the drawer state (TransitionController) gives its
// anchored-draggable state (kind 12): Material3's 400 dp, in pixels of the density the drawer holds.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DrawerVelocityThreshold implements Function0 {
    public final int kind;
    public final TransitionController owner;

    public DrawerVelocityThreshold(int kind, TransitionController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Density density = (Density) owner.interactionState.getValue();
        if (density == null) {
            throw new IllegalArgumentException("The density on the drawer state was not set");
        }
        return 400f * density.getDensity();
    }
}
