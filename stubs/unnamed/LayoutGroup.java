// Stands in for libGDX scene2d's WidgetGroup: a group that lays out its children when invalidated.
package unnamed;

public class LayoutGroup extends ActorGroup implements Layoutable {
    public boolean needsLayout = true;
    public boolean fillParent;

    public LayoutGroup() {
        transform = false;
    }

    @Override
    public float getMinWidth() {
        return getPrefWidth();
    }

    @Override
    public float getMinHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return 0;
    }

    @Override
    public float getPrefHeight() {
        return 0;
    }

    @Override
    public float getMaxWidth() {
        return 0;
    }

    @Override
    public float getMaxHeight() {
        return 0;
    }

    @Override
    public void layout() {
    }

    @Override
    public void invalidate() {
        needsLayout = true;
    }

    @Override
    public void invalidateHierarchy() {
        invalidate();
        if (parent instanceof Layoutable) {
            ((Layoutable) parent).invalidateHierarchy();
        }
    }

    @Override
    public void validate() {
        if (fillParent && parent != null) {
            float parentWidth;
            float parentHeight;
            if (stage != null && parent == stage.root) {
                parentWidth = stage.getWidth();
                parentHeight = stage.getHeight();
            } else {
                parentWidth = parent.width;
                parentHeight = parent.height;
            }
            setSize(parentWidth, parentHeight);
        }
        if (!needsLayout) {
            return;
        }
        needsLayout = false;
        layout();
        for (int i = 0; i < children.size; i++) {
            Object child = children.get(i);
            if (child instanceof Layoutable) {
                ((Layoutable) child).validate();
            }
        }
    }

    @Override
    public void sizeChanged() {
        invalidate();
    }

    @Override
    public void childrenChanged() {
        invalidateHierarchy();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        super.draw(batch, parentAlpha);
    }
}
