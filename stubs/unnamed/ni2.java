// Stands in for R8's ni2, ContentLambda's kind 0 filter: b holds the keys (b.b(key) tells whether
// key is among them) whose items are left out.
package unnamed;

public class ni2 {
    public final Keys b;

    public ni2(Keys b) {
        this.b = b;
    }

    public interface Keys {
        boolean b(Object key);
    }
}
