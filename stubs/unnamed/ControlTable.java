// Stands in for androidx.collection's MutableObjectIntMap as a recompose scope keeps its tracked
// values: keys and their ints (here the generation a value was last read in) in slots, one control
// byte per slot in control (0..127 taken, 0x80 empty, 0xFE deleted) with a 0xFF sentinel after the
// last slot; removeAt frees a slot.
package unnamed;

public final class ControlTable {
    public long[] control = {0x80808080808080FFL, -1L};
    public Object[] keys = new Object[0];
    public int[] generations = new int[0];

    public void removeAt(int index) {
        control[index >> 3] = (control[index >> 3] & ~(0xffL << ((index & 7) * 8))) | (0xFEL << ((index & 7) * 8));
        keys[index] = null;
    }
}
