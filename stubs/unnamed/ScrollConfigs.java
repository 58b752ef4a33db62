// Stand-in for Compose's platform default ScrollConfig. Only an unreached branch of SwitchLambda (case
// 14) uses it.
package unnamed;

public final class ScrollConfigs {
    public static final ScrollConfig DEFAULT = new ScrollConfig();

    private ScrollConfigs() {
    }
}
