// Stands in for the type HexFormatter's default kind receives and clears the flag a of; nothing
// else names it.
package unnamed;

public class n91 {
    public boolean a;
}
