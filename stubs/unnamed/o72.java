// Stands in for a minified kind-switched no-argument lambda (o72) of Compose UI. Kind 6 takes a
// LayoutCoordinator's overscroll effect (secondaryAnchor) from the local overscroll factory. Kind 9 is
// the shader of a GradientTextStyle: none while its size is unspecified, else its brush's shader for
// that size.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class o72 implements Function0 {
    public final int kind;
    public final Object owner;

    public o72(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6: {
                LayoutCoordinator coordinator = (LayoutCoordinator) owner;
                OverscrollFactory factory = (OverscrollFactory) InternalUtils.readCompositionLocal(coordinator, LocalOverscrollFactory.a);
                coordinator.secondaryAnchor = factory != null ? factory.createOverscrollEffect() : null;
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                GradientTextStyle style = (GradientTextStyle) owner;
                long size = ((PackedSize) style.size.getValue()).packedValue;
                if (size == 9205357640488583168L) {
                    return null;
                }
                return style.brush.createShader(size);
            }
            default:
                throw new IllegalStateException("o72 kind " + kind);
        }
    }
}
