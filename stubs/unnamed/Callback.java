// Stand-in for the result callback of an account load. Only an unreached case of DispatchLambda2
// (24) builds it.
package unnamed;

public final class Callback {
    public Callback(ViewModel viewModel, long id) {
    }
}
