// Stands in for the Compose runtime's view of a composition's groups (NodeAdapter): the child groups
// it holds, and whether it is on.
package unnamed;

import java.util.List;

public interface ChildProvider {
    List getChildren(Integer depth);

    boolean isEnabled();
}
