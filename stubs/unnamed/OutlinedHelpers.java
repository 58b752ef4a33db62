// Stands in for the string-template helpers of the Kotlin compiler: j appends an int and a closing
// char and returns the text; r checks that a value is not null.
package unnamed;

import java.util.Objects;

public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static String j(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void r(Object value) {
        Objects.requireNonNull(value);
    }
}
