/*
 * Serializable mutable box for one value. toString shows the value, or "null" when it is null.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder2<T> implements Serializable {
    public T value;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }
}
