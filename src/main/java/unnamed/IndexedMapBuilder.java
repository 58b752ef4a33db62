/*
 * Builds a value on demand according to a kind code. Kind 0 turns an entry batch into an immutable
 * map keyed by the entry's index, paired with its tag when one is present, and gathers entries
 * that share a key into one list. Any other kind returns a Slot array as long as the given Source
 * array.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class IndexedMapBuilder implements Function0 {
  public final int kind;  public final Object value;

  public IndexedMapBuilder(int kind, Object value) { this.kind = kind; this.value = value; }

  @Override
  public final Object invoke() {
    int i = kind;
    Object v = value;
    switch (i) {
      case 0: {
        ArrayList entries = ((EntryBatch) v).entries;
        int cap = entries.size();
        HashIndexMap m = new HashIndexMap(cap);
        int out = entries.size();
        for (int i1 = 0; i1 < out; ++i1) {
          KeyedValue2 e = (KeyedValue2) entries.get(i1);
          Object arg = e;
          Object tag = e.tag;
          int index = e.index;
          Object key;
          if (tag != null) {
            key = new IndexedKey(index, e.tag);
          } else {
            key = index;
          }

          // a negative slot means the key is absent; its complement is the insertion point
          int slot = m.find(key);
          boolean absent;
          if (slot < 0) {
            absent = true;
          } else {
            absent = false;
          }

          Object existing;
          if (absent) {
            existing = null;
          } else {
            existing = m.values[slot];
          }

          // entries sharing a key are collected into one list
          if (existing != null) {
            // A third or later entry for a key is appended to the existing list. The second one
            // replaces the lone stored entry with a two-element list holding both, in arrival
            // order.
            if (existing instanceof GrowableList) {
              GrowableList list = (GrowableList) existing;
              list.add(arg);
              arg = list;
            } else {
              Object[] empty = EmptyArrays.EMPTY;
              GrowableList list = new GrowableList(2);
              list.add(existing);
              list.add(arg);
              arg = list;
            }
          }

          if (absent) {
            int insertAt = ~slot;
            m.keys[insertAt] = key;
            m.values[insertAt] = arg;
          } else {
            m.values[slot] = arg;
          }
        }

        return new ImmutableMap(m);
      }

      default: {
        Source[] reads = (Source[]) v;
        // Every element of the new array starts as null.
        return new Slot[reads.length];
      }
    }
  }
}
