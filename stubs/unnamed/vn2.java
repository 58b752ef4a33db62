// Stands in for the style ContentLambda2 hands to host.b (in2); the first commit names it nowhere else.
package unnamed;

public class vn2 {
}
