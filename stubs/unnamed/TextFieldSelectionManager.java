// Stands in for Compose's TextFieldSelectionManager as ControlStateLambda's kind 1 calls it: d deselects
// at a tapped position.
package unnamed;

public interface TextFieldSelectionManager {
    void d(lt1 position);
}
