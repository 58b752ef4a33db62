// Stands in for libGDX scene2d's RemoveActorAction: removes the target from its parent once.
package unnamed;

public class DetachAction extends Action {
    public boolean removed;

    @Override
    public boolean act(float delta) {
        if (!removed) {
            removed = true;
            target.remove();
        }
        return true;
    }

    @Override
    public void begin() {
        removed = false;
    }
}
