/*
 * Mutable holder that pairs a String key with an ArrayBag value and has no behaviour.
 */
package unnamed;

public final class KeyedValue {
    public String key;
    public ArrayBag value;
}
