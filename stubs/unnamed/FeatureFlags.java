// Stands in for the switch a text input adapter checks before it makes its shared event buffer; off.
package unnamed;

public final class FeatureFlags {
    public static boolean enabled;

    private FeatureFlags() {
    }
}
