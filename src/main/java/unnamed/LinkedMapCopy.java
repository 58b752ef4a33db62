/*
 * ExtrasMap that copies every entry of another map in that map's insertion order; the int
 * constructor starts from EmptyExtras.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapCopy extends ExtrasMap {
    public LinkedMapCopy(ExtrasMap other) {
        LinkedHashMap source = other.entries;
        this.entries.putAll(source);
    }

    public LinkedMapCopy(int unused) {
        this(EmptyExtras.INSTANCE);
    }
}
