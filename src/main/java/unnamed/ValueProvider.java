package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A source whose current value can be read on demand.
 */
public interface ValueProvider extends Flow
{
    Object getValue();
}
