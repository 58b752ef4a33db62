// Stands in for the receiver HexFormatter's kind 10 hands to si2.f: it keeps the int value set on it.
// Nothing else names it.
package unnamed;

public class ui2 {
    public int value;
}
