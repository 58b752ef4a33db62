// Stands in for the colors ContentLambda2 hands to host.b (in2); the first commit names it nowhere else.
package unnamed;

public class mu0 {
}
