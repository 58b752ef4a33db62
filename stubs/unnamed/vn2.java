// Stands in for the style ContentLambda2 hands to host.b (in2); nothing else names it.
package unnamed;

public class vn2 {
}
