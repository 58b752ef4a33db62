package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyStringSet {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptyStringSet() {
    }
}
