// Stands in for the scope argument that SwitchLambda's unreached back-dispatch case (5) receives and
// does not read.
package unnamed;

public final class ScopeArg {
}
