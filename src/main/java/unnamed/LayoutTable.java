/*
 * Single-child container that places one actor inside a padded region and reports its own sizes
 * from SizeValue objects evaluated against that child. layout works out the padded region, picks
 * the child's width and height from either the fill fraction or the preferred size, clamps them by
 * min and max, centres the child and rounds to whole pixels. draw and drawDebug validate first,
 * then draw either under a computed transform or at the container's own position. act ties the
 * container to its PopupTipListener owner: once the owner's target has no stage, the container
 * detaches itself from its parent.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;

public final class LayoutTable extends LayoutGroup {
  public Rectangle tmpPadding;

  /**
   * The single child; setActor, removeActor and removeActorAt keep this field in step with the
   * group's children.
   */
  public AlphaState actor;
  /**
   * Also read as the maximum height in layout and getMaxHeight, where a value of 0 or less leaves
   * height uncapped.
   */
  public final FixedValue zeroValue;
  public SizeValue minWidth;
  public SizeValue prefWidth;
  public SizeValue maxWidth;
  public SizeValue padTop;
  public SizeValue padLeft;
  public SizeValue padBottom;
  public SizeValue padRight;
  /**
   * Fraction of the padded region to fill; when it is above 0 it replaces the preferred size in
   * layout.
   */
  public float fillX;
  public float fillY;
  public final SizeValue prefHeight;
  public final SizeValue minHeight;
  public Drawable drawable;
  public final boolean round;
  public final PopupTipListener owner;

  public LayoutTable (PopupTipListener owner) {
    this.minWidth = SizeValue.minWidth;
    this.minHeight = SizeValue.minHeight;
    this.prefWidth = SizeValue.prefWidth;
    this.prefHeight = SizeValue.prefHeight;
    FixedValue zeroWrapper = SizeValue.zero;
    this.zeroValue = zeroWrapper;
    this.padTop = zeroWrapper;
    this.padLeft = zeroWrapper;
    this.padBottom = zeroWrapper;
    this.padRight = zeroWrapper;
    this.maxWidth = zeroWrapper;
    this.round = true;
    this.touchable = 3;
    this.transform = false;
    this.owner = owner;
    setActor(null);
  }

  @Override
  public final boolean removeActor(AlphaState actor, boolean unfocus) {
    if (actor == null) {
      Guard.fail("actor cannot be null.");
      return false;
    }
    // Any actor other than the current child is refused, and the field is cleared before the group
    // removal runs.
    if (actor != this.actor) return false;
    this.actor = null;
    return super.removeActor(actor, unfocus);
  }

  @Override
  public final AlphaState removeActorAt(int index, boolean unfocus) {
    AlphaState actor = super.removeActorAt(index, unfocus);
    // Index-based removal may take out the tracked child, so the field is cleared when it matches.
    if (actor == this.actor) this.actor = null;
    return actor;
  }

  @Override
  public final void setBackground(Rectangle background) {
    // Example: an area at (10, 20) with a child at (4, 5) reaches the child as (6, 15) at the same
    // size. tmpPadding is reused on every call, so a child that keeps the rectangle will see it
    // change on the next call.
    this.cullingArea = background;
    AlphaState actor = this.actor;
    if (actor instanceof ActorGroup) {
      if (background != null) {
        // Pass the area on in the child's own coordinates.
        Rectangle tmpPadding = this.tmpPadding;
        if (tmpPadding == null) {
          this.tmpPadding = tmpPadding = new Rectangle();
        }
        tmpPadding.x = background.x - actor.x;
        tmpPadding.y = background.y - actor.y;
        tmpPadding.width = background.width;
        tmpPadding.height = background.height;
        background = tmpPadding;
      }
      ((ActorGroup)actor).setBackground(background);
    }
  }

  @Override
  public final void layout () {
    AlphaState actor = this.actor;
    if (actor == null)
      return;
    // Padding values are evaluated against this container, while the size limits below are
    // evaluated against the child.
    float padLeft = this.padLeft.get(this);
    float padBottom = this.padBottom.get(this);
    float regionWidth = this.width - padLeft - this.padRight.get(this);
    float regionHeight = this.height - padBottom - this.padTop.get(this);

    float minWidth = this.minWidth.get(actor);
    float minHeight = this.minHeight.get(actor);
    float prefWidth = this.prefWidth.get(actor);
    float prefHeight = this.prefHeight.get(actor);
    float maxWidth = this.maxWidth.get(actor);
    float maxHeight = this.zeroValue.value;

    // Example: container width 300, left and right padding 10 each, so regionWidth is 280. fillX 1
    // gives a width of 280, and a maxWidth of 220 then cuts it to 220. x becomes 10 + (280 - 220)
    // / 2 = 40.
    float width = fillX > 0 ? regionWidth * fillX : Math.min(prefWidth, regionWidth);
    if (width < minWidth) width = minWidth;
    // The minimum is applied before the maximum, so a positive maximum wins when the two conflict.
    if (maxWidth > 0 && width > maxWidth) width = maxWidth;
    float height = fillY > 0 ? regionHeight * fillY : Math.min(prefHeight, regionHeight);
    if (height < minHeight) height = minHeight;
    if (maxHeight > 0 && height > maxHeight) height = maxHeight;

    float x = padLeft + (regionWidth - width ) / 2;
    float y = padBottom + (regionHeight - height) / 2;

    // Snaps to whole pixels: x 40.5 becomes 40 and width 219.2 becomes 220.
    if (round) {
      x = (float)Math.floor(x);
      y = (float)Math.floor(y);
      width = (float)Math.ceil(width);
      height = (float)Math.ceil(height);
    }

    actor.setBounds(x, y, width, height);
    // The child is validated after its bounds are set, so its own layout uses the new size.
    if (actor instanceof Layoutable) ((Layoutable)actor).validate();
  }

  @Override
  public final void draw (Batch batch, float parentAlpha) {
    // Validating first means layout has run before anything is drawn with the current bounds.
    validate();
    if (transform) {
      // In transform mode the background is drawn at local (0, 0) under the computed matrix. The
      // batch's previous matrix is copied into oldTransform so it can be restored afterwards.
      final Matrix4 worldTransform = computeTransform();
      final Matrix4 oldTransformMatrix = batch.transformMatrix;
      Matrix4 previous = this.oldTransform;
      previous.set(oldTransformMatrix);
      batch.setTransformMatrix(worldTransform);

      drawBackground(batch, parentAlpha, 0, 0);
      drawChildren(batch, parentAlpha);

      batch.setTransformMatrix(previous);
    } else {
      drawBackground(batch, parentAlpha, x, y);
      super.draw(batch, parentAlpha);
    }
  }

  @Override
  public final void drawDebug (ShapeBatch shapes) {
    validate();
    if (transform) {
      applyTransform(shapes, computeTransform());
      drawDebugChildren(shapes);
      // Restore the drawer's previous transform.
      Matrix4 previous = this.oldTransform;
      shapes.transformMatrix.set(previous);
      shapes.matrixDirty = true;
    } else
      super.drawDebug(shapes);
  }

  public final void drawBackground (Batch batch, float parentAlpha, float x, float y) {
    if (drawable == null) return;
    // The tint alpha is multiplied by the parent alpha: a tint alpha of 0.5 under a parent alpha
    // of 0.4 draws at 0.2.
    Color color = this.tint;
    batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

    drawable.draw(batch, x, y, this.width, this.height);
  }

  // Children are only set through setActor.
  @Override
  public final void addActor(AlphaState h) {
    throw null;
  }

  public final void setActor(AlphaState newActor) {
    // The container cannot hold itself. Setting the current child again does nothing, and a
    // replacement first removes the old child through removeActor.
    if (newActor == this) {
      Guard.fail("actor cannot be the Container.");
      return;
    }
    if (newActor != this.actor) {
      if (this.actor != null) removeActor(this.actor, true);
      this.actor = newActor;
      if (newActor != null) super.addActor(newActor);
    }
  }

  @Override
  public final float getMinWidth () {
    // The child's minimum plus horizontal padding.
    return minWidth.get(actor) + padLeft.get(this) + padRight.get(this);
  }

  @Override
  public final float getMinHeight () {
    return minHeight.get(actor) + padTop.get(this) + padBottom.get(this);
  }

  @Override
  public final float getPrefWidth () {
    // The preferred width is at least the background's minimum width and never below getMinWidth.
    // Example: child pref 100, background minWidth 120, padding 8 + 8 gives 136.
    float v = prefWidth.get(actor);
    if (drawable != null) v = Math.max(v, ((DrawableBase)drawable).minWidth);
    return Math.max(getMinWidth(), v + padLeft.get(this) + padRight.get(this));
  }

  @Override
  public final float getPrefHeight () {
    float v = prefHeight.get(actor);
    if (drawable != null) v = Math.max(v, ((DrawableBase)drawable).minHeight);
    return Math.max(getMinHeight(), v + padTop.get(this) + padBottom.get(this));
  }

  @Override
  public final float getMaxWidth () {
    // A value of 0 or less means unbounded and is returned without padding added.
    float v = maxWidth.get(actor);
    if (v > 0) v += padLeft.get(this) + padRight.get(this);
    return v;
  }

  @Override
  public final float getMaxHeight () {
    float v = zeroValue.value;
    if (v > 0) v += padTop.get(this) + padBottom.get(this);
    return v;
  }

  @Override
  public final void act(float delta) {
    super.act(delta);
    // Remove the popup once its target has left the stage.
    if (owner.target != null && owner.target.stage == null) {
        ActorGroup parent = this.parent;
        if (parent != null) {
            parent.removeActor(this, true);
        }
    }
  }
}
