// Stands in for Compose runtime's KeyInfo: a group's key (index), its object key (tag) and location.
package unnamed;

public final class KeyedValue2 {
    public final int index;
    public final Object tag;
    public final int location;

    public KeyedValue2(int index, Object tag, int location) {
        this.index = index;
        this.tag = tag;
        this.location = location;
    }
}
