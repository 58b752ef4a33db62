// Stands in for Kotlin's list builder (buildList / createListBuilder): a list that is filled and then
// handed on as the result.
package unnamed;

import java.util.ArrayList;

public final class MutableSet extends ArrayList {
}
