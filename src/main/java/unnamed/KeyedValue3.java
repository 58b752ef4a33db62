/*
 * Immutable holder of a value and an index, with the key passed to KeyedBase.
 */
package unnamed;

public final class KeyedValue3 extends KeyedBase {
    public final Object value;
    public final int index;

    public KeyedValue3(int index, int key, Object value) {
        super(key);
        this.value = value;
        this.index = index;
    }
}
