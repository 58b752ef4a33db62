/*
 * Records at construction whether the flag word's two lowest bits are clear.
 */
package unnamed;

public abstract class BitFlags {
    public final boolean bit1Clear;
    public final boolean bit2Clear;

    public BitFlags(int flags) {
        this.bit1Clear = (flags & 1) == 0;
        this.bit2Clear = (flags & 2) == 0;
    }
}
