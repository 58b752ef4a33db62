// Stands in for the style resolution a Compose min-size element (MinSizeElement) calls through the
// name AccountStateLoader: the style as it stands at the node's density.
package unnamed;

public final class AccountStateLoader {
    private AccountStateLoader() {
    }

    public static SizeSpec resolve(SizeSpec spec, Density density) {
        return spec.density == density.getDensity() ? spec : new SizeSpec(density.getDensity());
    }
}
