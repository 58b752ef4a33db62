// Stands in for the shape ContentLambda2 hands to host.b (in2); the first commit names it nowhere else.
package unnamed;

public class cn2 {
}
