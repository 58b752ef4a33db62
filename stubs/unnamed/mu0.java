// Stands in for the colors ContentLambda2 hands to host.b (in2); nothing else names it.
package unnamed;

public class mu0 {
}
