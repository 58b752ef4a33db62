package unnamed;

/**
 * A source whose current value can be read on demand.
 */
public interface ValueProvider extends Source
{
    Object getValue();
}
