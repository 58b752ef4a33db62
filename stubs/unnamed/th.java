// Stands in for the lambdas of an enter/exit layer block (kind 2 the block over the alpha, scale and origin states, kind 3 the origin by state); their bodies are not given here.
package unnamed;

public final class th {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public th(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
