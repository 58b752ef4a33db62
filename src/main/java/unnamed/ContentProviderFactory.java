package unnamed;

/**
 * Turns a ConfigSource into an ElementResult.
 */
public interface ContentProviderFactory
{
    /** Shows the value as it is (VisualTransformation.None). */
    ContentProviderFactory NONE = source -> new ElementResult(source);

    ElementResult create(final ConfigSource source);
}
