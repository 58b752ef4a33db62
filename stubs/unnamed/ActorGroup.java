// Stands in for libGDX scene2d's Group: an actor with children that acts, draws and hit-tests them
// (children are drawn in the group's coordinates).
package unnamed;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;

public class ActorGroup extends AlphaState {
    public final ArrayBag children = new ArrayBag(4, true);
    public boolean transform = true;
    public Rectangle cullingArea;
    public final Matrix4 oldTransform = new Matrix4();
    public final Matrix4 computedTransform = new Matrix4();

    @Override
    public void act(float delta) {
        super.act(delta);
        Object[] snapshot = children.toArray();
        for (Object child : snapshot) {
            ((AlphaState) child).act(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (transform) {
            Matrix4 previous = oldTransform.set(batch.transformMatrix);
            batch.setTransformMatrix(computeTransform());
            drawChildren(batch, parentAlpha);
            batch.setTransformMatrix(previous);
        } else {
            drawChildren(batch, parentAlpha);
        }
    }

    /**
     * Draws the visible children. Without a transform the children are moved by this group's
     * position while they draw, and put back afterwards.
     */
    public void drawChildren(Batch batch, float parentAlpha) {
        float alpha = parentAlpha * tint.a;
        float offsetX = transform ? 0f : x;
        float offsetY = transform ? 0f : y;
        Object[] snapshot = children.toArray();
        for (Object item : snapshot) {
            AlphaState child = (AlphaState) item;
            if (!child.visible) {
                continue;
            }
            float childX = child.x;
            float childY = child.y;
            child.x = childX + offsetX;
            child.y = childY + offsetY;
            child.draw(batch, alpha);
            child.x = childX;
            child.y = childY;
        }
    }

    public void drawDebug(ShapeBatch shapes) {
        if (transform) {
            applyTransform(shapes, computeTransform());
        }
        drawDebugChildren(shapes);
    }

    public void drawDebugChildren(ShapeBatch shapes) {
        Object[] snapshot = children.toArray();
        for (Object item : snapshot) {
            if (item instanceof ActorGroup) {
                ((ActorGroup) item).drawDebug(shapes);
            }
        }
    }

    public void applyTransform(ShapeBatch shapes, Matrix4 transform) {
        oldTransform.set(shapes.transformMatrix);
        shapes.transformMatrix.set(transform);
        shapes.matrixDirty = true;
    }

    public Matrix4 computeTransform() {
        computedTransform.idt();
        computedTransform.translate(x + originX, y + originY, 0f);
        computedTransform.scale(scaleX, scaleY, 1f);
        computedTransform.translate(-originX, -originY, 0f);
        if (parent != null && parent.transform) {
            computedTransform.mulLeft(parent.computeTransform());
        }
        return computedTransform;
    }

    @Override
    public AlphaState hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable == NOT_TOUCHABLE) {
            return null;
        }
        if (!visible) {
            return null;
        }
        FloatPoint point = new FloatPoint();
        for (int i = children.size - 1; i >= 0; i--) {
            AlphaState child = (AlphaState) children.get(i);
            point.x = x;
            point.y = y;
            child.parentToLocalCoordinates(point);
            AlphaState hit = child.hit(point.x, point.y, touchable);
            if (hit != null) {
                return hit;
            }
        }
        if (this.touchable == CHILDREN_ONLY && touchable) {
            return null;
        }
        return super.hit(x, y, touchable);
    }

    public void addActor(AlphaState actor) {
        if (actor.parent != null) {
            if (actor.parent == this && children.contains(actor, true)) {
                return;
            }
            actor.parent.removeActor(actor, false);
        }
        children.add(actor);
        actor.parent = this;
        actor.setStage(stage);
        childrenChanged();
    }

    public boolean removeActor(AlphaState actor, boolean unfocus) {
        int index = children.indexOf(actor, true);
        if (index == -1) {
            return false;
        }
        removeActorAt(index, unfocus);
        return true;
    }

    public AlphaState removeActorAt(int index, boolean unfocus) {
        AlphaState actor = (AlphaState) children.removeIndex(index);
        if (unfocus && stage != null) {
            stage.unfocus(actor);
        }
        actor.parent = null;
        actor.setStage(null);
        childrenChanged();
        return actor;
    }

    public void clearChildren() {
        while (children.size > 0) {
            removeActorAt(children.size - 1, true);
        }
    }

    public void childrenChanged() {
    }

    @Override
    public void setStage(UiStage stage) {
        super.setStage(stage);
        Object[] snapshot = children.toArray();
        for (Object child : snapshot) {
            ((AlphaState) child).setStage(stage);
        }
    }

    /**
     * Sets the area in which children are drawn (the culling area).
     */
    public void setBackground(Rectangle area) {
        this.cullingArea = area;
    }

    public AlphaState findActor(String name) {
        for (int i = 0; i < children.size; i++) {
            AlphaState child = (AlphaState) children.get(i);
            if (name.equals(child.name)) {
                return child;
            }
        }
        for (int i = 0; i < children.size; i++) {
            Object child = children.get(i);
            if (child instanceof ActorGroup) {
                AlphaState found = ((ActorGroup) child).findActor(name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
