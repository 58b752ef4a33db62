// Stand-in for the account read from a composition local. Only an unreached case of
// DispatchLambda2 (24) uses it.
package unnamed;

public interface Account {
}
