package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * setOf(vararg) for arrays: the elements in array order, duplicates once.
 */
public final class ArraySets {
    private ArraySets() {
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
