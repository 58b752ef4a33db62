/*
 * Time source with no state of its own, whose value is read from AbstractTimeSource.DEFAULT on
 * every call.
 */
package unnamed;

import java.io.Serializable;

public final class FixedDuration extends AbstractTimeSource implements Serializable {
    @Override
    public final long getFallback() {
        throw null;
    }

    @Override
    public final long getValue() {
        // Values come from AbstractTimeSource.DEFAULT.
        return AbstractTimeSource.DEFAULT.getValue();
    }
}
