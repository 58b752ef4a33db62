// Stand-in for Compose's snapshot state observer bookkeeping (pending reads, the value-to-scope
// map and the invalidated scopes). Only unreached branches of SwitchLambda (cases 23 and 24) use it.
package unnamed;

import java.util.ArrayList;

public class ObservationCollector {
    public final ArrayList pending = new ArrayList();
    public final ScopeMap map = new ScopeMap();
    public final ScopeSet output = new ScopeSet();
}
