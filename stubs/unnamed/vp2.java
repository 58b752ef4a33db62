// Stands in for Compose's SoftwareKeyboardController, which a text field state (ke1) holds.
package unnamed;

public interface vp2 {
}
