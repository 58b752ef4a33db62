// Stands in for the kind of xi that HexFormatter's kind 0 rejects; nothing
// else names it.
package unnamed;

public class tx1 implements xi {
}
