/*
 * Immutable holder pairing an id1 value with two flags, place and lookup.
 */
package unnamed;

public final class FlaggedValue {
    public final id1 value;
    public final boolean place;
    public final boolean lookup;

    public FlaggedValue(id1 value, boolean place, boolean lookup) {
        this.value = value;
        this.place = place;
        this.lookup = lookup;
    }
}
