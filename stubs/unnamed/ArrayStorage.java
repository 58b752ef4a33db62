// Stands in for the unknown library's array-backed storage that Defaults2's shared Queue is built on.
package unnamed;

import java.util.ArrayList;

public final class ArrayStorage extends ArrayList<Object> {
}
