// Stands in for Kotlin's ArrayDeque under the name the shell code uses (java.util.ArrayDeque does the work).
package unnamed;

import java.util.ArrayDeque;

public class ArrayQueue extends ArrayDeque {
    public ArrayQueue() {
        super();
    }
}
