// Stand-in for the composition local key of the account. Only an unreached case of
// DispatchLambda2 (24) uses it.
package unnamed;

public final class CompositionKey {
    public static final CompositionKey ACCOUNT_KEY = new CompositionKey();
}
