// Stands in for the shape ContentLambda2 hands to host.b (in2); nothing else names it.
package unnamed;

public class cn2 {
}
