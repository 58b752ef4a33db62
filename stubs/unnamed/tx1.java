// Stands in for the kind of xi that HexFormatter's kind 0 rejects; the first commit names it nowhere
// else.
package unnamed;

public class tx1 implements xi {
}
