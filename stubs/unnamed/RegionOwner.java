// Stands in for the composable a restart lambda re-runs: apply composes it again with the key and
// the updated changed flags.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface RegionOwner {
    void apply(Function0 key, Composer composer, int changed);
}
