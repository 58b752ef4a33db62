package unnamed;

/**
 * Turns a ConfigSource into an ElementResult.
 */
public interface ContentProviderFactory
{
    ElementResult create(final ConfigSource source);
}
