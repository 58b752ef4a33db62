// Stands in for libGDX scene2d's SequenceAction: runs its children one after another.
package unnamed;

public class SequenceAction extends CompositeAction {
    public int index;

    @Override
    public boolean act(float delta) {
        if (index >= children.size) {
            return true;
        }
        ObjectPool pool = this.pool;
        this.pool = null;
        try {
            if (((Action) children.get(index)).act(delta)) {
                if (actor == null) {
                    return true;
                }
                index++;
                if (index >= children.size) {
                    return true;
                }
            }
            return false;
        } finally {
            this.pool = pool;
        }
    }

    @Override
    public void begin() {
        super.begin();
        index = 0;
    }
}
