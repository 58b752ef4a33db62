// Stand-in for something that renders a content slot. Only an unreached branch of SwitchLambda
// (case 26) uses it.
package unnamed;

public interface SlotRenderer {
    void render(Slot slot);
}
