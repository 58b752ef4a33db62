package unnamed;

import java.io.Serializable;

public final class FixedDuration extends TimeSource implements Serializable {
    @Override
    public final long getFallback() {
        // throw null raises a NullPointerException, so every call fails.
        throw null;
    }

    @Override
    public final long getValue() {
        // Values come from TimeSource.DEFAULT.
        return TimeSource.DEFAULT.getValue();
    }
}
