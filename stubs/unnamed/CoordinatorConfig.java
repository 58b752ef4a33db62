// Stand-in for the hit-test settings of a node coordinator. Only ServiceHelper's unreached hit-test
// methods use it.
package unnamed;

public final class CoordinatorConfig {
    public static final CoordinatorConfig DEFAULT = new CoordinatorConfig();
    public static final HitTestHandler HIT_TEST_SOURCE = null;
}
