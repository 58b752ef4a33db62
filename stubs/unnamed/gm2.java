// Stands in for androidx.collection's SimpleArrayMap (obfuscated name kept): keys and values in two
// parallel arrays, h entries long, found by a linear search. c is indexOfKey, e keyAt, g valueAt and
// f removeAt.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class gm2 {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int h;

    public final int c(Object key) {
        for (int i = 0; i < this.h; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object e(int index) {
        return this.keys[index];
    }

    public final Object g(int index) {
        return this.values[index];
    }

    /** Removes the entry at index and returns its value; later entries move down by one. */
    public final Object f(int index) {
        Object old = this.values[index];
        int moved = this.h - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, moved);
        System.arraycopy(this.values, index + 1, this.values, index, moved);
        this.h--;
        this.keys[this.h] = null;
        this.values[this.h] = null;
        return old;
    }

    /** Sets the value for key, adding the entry at the end when the key is new; returns the old value. */
    public final Object put(Object key, Object value) {
        int index = c(key);
        if (index >= 0) {
            Object old = this.values[index];
            this.values[index] = value;
            return old;
        }
        if (this.h == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.h * 2);
            this.values = Arrays.copyOf(this.values, this.h * 2);
        }
        this.keys[this.h] = key;
        this.values[this.h] = value;
        this.h++;
        return null;
    }

    public final void clear() {
        Arrays.fill(this.keys, 0, this.h, null);
        Arrays.fill(this.values, 0, this.h, null);
        this.h = 0;
    }

    public final boolean containsKey(Object key) {
        return c(key) >= 0;
    }

    public final boolean isEmpty() {
        return this.h == 0;
    }
}
