// Stand-in for the exception thrown after a composition local is read without a provider. Only an
// unreached kind of ValueProvider2 (25) uses it.
package unnamed;

public class ProviderException extends IllegalStateException {
}
