// Stands in for the localToScreen callback a cursor anchor updater is given: the text input node
// (layoutHolder) whose layout coordinates it reads.
package unnamed;

public final class TextFieldHost {
    public final TextInputModifierNode layoutHolder;

    public TextFieldHost(TextInputModifierNode layoutHolder) {
        this.layoutHolder = layoutHolder;
    }
}
