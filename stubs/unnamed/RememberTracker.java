// Stands in for Compose runtime's RememberManager, which change-list operations hand remembered and
// forgotten values to; ComposeNodeInserter only passes it on, LambdaAdapter's kind 10 queues releases and forgets on it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RememberTracker {
    /** The node callbacks to tell of their release. */
    public final List<Object> releasing = new ArrayList<>();
    /** The observers to tell they are forgotten. */
    public final List<Object> forgetting = new ArrayList<>();

    public void forget(ObserverHolder holder) {
        forgetting.add(holder);
    }
}
