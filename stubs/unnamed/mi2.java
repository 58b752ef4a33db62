// Stands in for R8's mi2, the item ContentLambda's kind 0 is handed with its index: its key is f.
package unnamed;

public class mi2 {
    public Object f;
}
