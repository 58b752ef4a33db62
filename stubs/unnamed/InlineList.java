// Stands in for the list type Preconditions' kind-0 factory creates; a plain growable list.
package unnamed;

import java.util.ArrayList;

public final class InlineList extends ArrayList<Object> {
}
