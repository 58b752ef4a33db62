// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: the handle a
// Resolver receives to complete the future it resolves.
package unnamed;

public final class ResolveContext {
}
