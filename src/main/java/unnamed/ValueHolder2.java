package unnamed;

import java.io.Serializable;

public final class ValueHolder2 implements Serializable {
    public Object value;

    @Override // java.lang.Object
    public final String toString() {
        // A null value prints as "null".
        return String.valueOf(this.value);
    }
}
