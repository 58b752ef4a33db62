/*
 * Holds two parallel arrays of one fixed capacity, values and slots, with a position cursor and a
 * parent link.
 */
package unnamed;

public final class ParamBuffer {
   public final Combinable parent;
   public final Object[] values;
   public final ParamSlot[] slots;
   public int position;

   public ParamBuffer(int capacity, Combinable parent) {
      this.parent = parent;
      this.values = new Object[capacity];
      this.slots = new ParamSlot[capacity];
   }
}
