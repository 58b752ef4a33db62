/*
 * Holds a fixed original value and a current one that starts equal to it.
 */
package unnamed;

final class ValueHolder {
    public final HeldValue original;
    public HeldValue current;

    public ValueHolder(HeldValue original) {
        this.original=original;
        this.current=original;
    }
}
