// Stands in for R8's nd1, the holder whose state f (a Boolean) tells ContentLambda's reusable content
// host (kind 2) whether its content is active.
package unnamed;

public class nd1 {
    public final MutableState f;

    public nd1(MutableState f) {
        this.f = f;
    }
}
