// Stands in for R8's dd, the target ContentLambda's kind 0 fills: i(index, item) puts an item at its
// index, and l is told (l.c(Unit)) after each change.
package unnamed;

import java.util.ArrayList;

public class dd {
    public final ArrayList<mi2> items = new ArrayList<>();
    public final Signal l = new Signal();

    public void i(int index, mi2 item) {
        items.add(Math.min(index, items.size()), item);
    }

    public static final class Signal {
        public int count;

        public void c(Object value) {
            count++;
        }
    }
}
