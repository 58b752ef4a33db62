/*
 * One-argument function that returns the element at a fixed index of an Indexable. The mode
 * selects a switch branch, but every branch makes the same itemAt call with the stored index.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IndexedMapFunction extends Lambda implements Continuation2 {
    public final int mode;
    public final int index;

    public IndexedMapFunction(int i, int i2) {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
        this.mode = i2;
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        int i2 = this.index;
        switch (i) {
            case 0:
                return ((Indexable) obj).itemAt(i2);
            case 1:
                return ((Indexable) obj).itemAt(i2);
            case 2:
                return ((Indexable) obj).itemAt(i2);
            default:
                return ((Indexable) obj).itemAt(i2);
        }
    }
}
