/*
 * A single-method contract that turns a ResolveContext into a result object.
 */
package unnamed;

public interface Resolver
{
    Object resolve(final ResolveContext context);
}
