// Stands in for the type HexFormatter's default kind receives and clears the flag a of; the first
// commit names it nowhere else.
package unnamed;

public class n91 {
    public boolean a;
}
