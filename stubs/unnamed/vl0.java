// Stands in for Compose's ExitTransition: its data a.
package unnamed;

public class vl0 {
    public l33 a;
}
