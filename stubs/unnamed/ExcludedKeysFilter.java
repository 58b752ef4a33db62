// Stands in for ContentLambda's kind 0 filter: b holds the keys (b.b(key) tells whether
// key is among them) whose items are left out.
package unnamed;

public class ExcludedKeysFilter {
    public final Keys b;

    public ExcludedKeysFilter(Keys b) {
        this.b = b;
    }

    public interface Keys {
        boolean b(Object key);
    }
}
