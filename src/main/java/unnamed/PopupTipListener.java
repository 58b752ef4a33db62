/*
 * Input listener that shows a wrapped text tooltip in a LayoutTable popup owned by this listener.
 * The constructor builds the popup around a label, takes padding from the background, and limits
 * width to 220 with fill in both axes. Show and hide tasks, the show delay and the shown list live
 * on a TipManager instance shared through a static field. touchDown and exit schedule the show
 * task, cancel animates the popup away and restarts the hide task, and positionNear sizes the
 * popup and places it near the pointer inside the viewport.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;

public final class PopupTipListener extends InputHandler {
   /**
    * The shared TipManager. Its current field records which listener its tasks act for.
    */
   public final TipManager dragState;
   public final LayoutTable popup;
   public static final FloatPoint tempCoords = new FloatPoint();
   /**
    * Last actor the popup was placed for; LayoutTable.act detaches the popup once this actor loses
    * its stage.
    */
   public AlphaState target;

   public PopupTipListener(String text, TooltipStyle tooltipManager) {
      FontStyle toolTipLabelStyle = (FontStyle)(tooltipManager.labelStyle);
      // The shared manager is rebuilt whenever the platform's file access changes.
      FileStore files = TipManager.files;
      if(files == null || files != PlatformServices.files) {
         TipManager.files = PlatformServices.files;
         TipManager.instance = new TipManager();
      }
      TipManager dragAndDrop = TipManager.instance;
      this.dragState = dragAndDrop;
      this.popup = new LayoutTable(this);
      this.popup.touchable = 2;
      TextLabel tipLabel = new TextLabel(text, toolTipLabelStyle);
      this.popup.setActor(tipLabel);
      Drawable background = (Drawable)(tooltipManager.background);
      // Padding is copied from the background's own pads only when the background changes, and
      // needsLayout marks the popup for re-layout.
      if(this.popup.drawable != background) {
         this.popup.drawable = background;
         DrawableBase ninePatchDrawable = (DrawableBase)background;
         float topPad = ninePatchDrawable.topPad;
         float leftPad = ninePatchDrawable.leftPad;
         float bottomPad = ninePatchDrawable.bottomPad;
         float rightPad = ninePatchDrawable.rightPad;
         this.popup.padTop = FixedValue.of(topPad);
         this.popup.padLeft = FixedValue.of(leftPad);
         this.popup.padBottom = FixedValue.of(bottomPad);
         this.popup.padRight = FixedValue.of(rightPad);
         this.popup.needsLayout = true;
      }
      // With fill 1 the child takes the whole padded region but never more than 220 wide.
      this.popup.maxWidth = FixedValue.of(220.0F);
      this.popup.fillX = 1.0F;
      this.popup.fillY = 1.0F;
      LayoutTable popup = this.popup;
      // The popup's actor is the label set above, so the cast holds.
      TextLabel tooltipLabel = (TextLabel)(popup.actor);
      tooltipLabel.setStyle(toolTipLabelStyle);
      tooltipLabel.setWrap(true);
   }

   @Override
   public final void exit(ActorEvent event, float x, float y, int pointer, AlphaState toActor) {
      // Only pointer -1 acts. Moving into a descendant of the listener's actor does not reschedule
      // the tip.
      if(pointer == -1) {
         AlphaState listenerActor = event.listenerActor;
         if(!(toActor != null && toActor.isDescendantOf(listenerActor))) {
            this.positionNear(listenerActor, x, y);
            TipManager dnd = this.dragState;
            dnd.current = this;
            ManagerTask show = (ManagerTask)(dnd.showTask);
            // The show task is cancelled before rescheduling so only one run is pending; a zero
            // delay runs it at once.
            show.cancel();
            float delay = dnd.initialTime;
            if(delay != 0.0F) {
               TaskTimer.schedule(show, delay);
            } else {
               show.run();
            }
         }
      }
   }

   @Override
   public final void cancel(ActorEvent event, int pointer, AlphaState toActor) {
      if(!(toActor != null && toActor.isDescendantOf(event.listenerActor))) {
         TipManager dnd = this.dragState;
         ManagerTask hideListener = (ManagerTask)(dnd.hideTask);
         dnd.current = null;
         ((ManagerTask)(dnd.showTask)).cancel();
         AlphaState popup = this.popup;
         // Only a popup that has a parent is animated away. It is removed from the shown list,
         // then a group of AlphaAction (end 0.2) and ScaleAction (to 0.05 on both axes) runs, each
         // over 0.2 with fade interpolation. A DetachAction follows in sequence, and the hide task
         // restarts after 1.5.
         if(popup.parent != null) {
            ((ArrayBag)(dnd.shown)).removeValue(this, true);
            Interpolation interpolation = Interpolation.fade;
            AlphaAction fadeOut = (AlphaAction)ActionPool.obtain(AlphaAction.class);
            fadeOut.end = 0.2F;
            fadeOut.duration = 0.2F;
            fadeOut.interpolation = interpolation;
            ScaleAction scaleTo = (ScaleAction)ActionPool.obtain(ScaleAction.class);
            scaleTo.endX = 0.05F;
            scaleTo.endY = 0.05F;
            scaleTo.duration = 0.2F;
            scaleTo.interpolation = interpolation;
            CompositeAction actions = (CompositeAction)ActionPool.obtain(CompositeAction.class);
            actions.addChild(fadeOut);
            actions.addChild(scaleTo);
            DetachAction delay = (DetachAction)ActionPool.obtain(DetachAction.class);
            CompositeAction sequence = (SequenceAction)ActionPool.obtain(SequenceAction.class);
            sequence.addChild(actions);
            sequence.addChild(delay);
            popup.addAction(sequence);
            hideListener.cancel();
            TaskTimer.schedule(hideListener, 1.5F);
         }
      }
   }

   @Override
   public final boolean longPress(ActorEvent event, float x, float y) {
      // An already shown popup is left alone and returns false; otherwise the popup is placed and
      // true is returned.
      if(this.popup.parent != null) {
         return false;
      } else {
         this.positionNear(event.listenerActor, x, y);
         return true;
      }
   }

   @Override
   public final boolean touchDown(ActorEvent event, float x, float y, int pointer, int button) {
      TipManager dnd = this.dragState;
      ManagerTask hideListener = (ManagerTask)(dnd.hideTask);
      ManagerTask showListener = (ManagerTask)(dnd.showTask);
      // Cancels any pending show and detaches a shown popup, cancelling the hide task when removal
      // succeeds. The hide task then runs at once, the show task is rescheduled after initialTime,
      // and the touch is not claimed.
      showListener.cancel();
      AlphaState popup = this.popup;
      ActorGroup removed = popup.parent;
      if(removed != null && removed.removeActor(popup, true)) {
         hideListener.cancel();
      }
      hideListener.run();
      dnd.current = this;
      TaskTimer.schedule(showListener, dnd.initialTime);
      return false;
   }

   public final void positionNear(AlphaState actor, float x, float y) {
      this.target = actor;
      UiStage stage = actor.stage;
      if(stage != null) {
         this.dragState.getClass();
         LayoutTable popup = this.popup;
         // Sizing runs in passes. An oversized bound lets layout clamp the label to maxWidth with
         // fill, and the label's resulting width is then fixed as min, pref and max. The popup is
         // then set to its preferred size and validated twice, so the second pass reads the
         // preferred height after the label is laid out at that width.
         popup.setSize(2147483645.0F, 2147483645.0F);
         popup.validate();
         popup.minWidth = FixedValue.of(popup.actor.width);
         popup.prefWidth = popup.minWidth;
         popup.maxWidth = popup.minWidth;
         popup.setSize(popup.getPrefWidth(), popup.getPrefHeight());
         popup.validate();
         popup.setSize(popup.getPrefWidth(), popup.getPrefHeight());
         popup.validate();
         FloatPoint p = tempCoords;
         // Example: pointer (100, 50) and popup height 40 give (115, -9) in the actor's space, so
         // the popup's top edge sits 19 below the pointer before conversion to stage coordinates.
         float tipX = x + 15.0F;
         float tipY = y - 19.0F - popup.height;
         p.x = tipX;
         p.y = tipY;
         actor.localToStageCoordinates(p);
         // Flip above the pointer when there is no room below.
         if(p.y < 7.0F) {
            p.x = tipX;
            // The flipped position puts the popup's bottom edge 19 above the pointer.
            p.y = y + 19.0F;
            actor.localToStageCoordinates(p);
         }
         float tx = p.x;
         if(tx < 7.0F) {
            tx = 7.0F;
            p.x = 7.0F;
         }
         // The popup is kept 7 from the left, right and top edges. Example: viewport width 800,
         // popup width 230 and x 600 give x = 800 - 7 - 230 = 563.
         float rightEdge = stage.viewport.width - 7.0F;
         float tw = popup.width;
         if(tx + tw > rightEdge) {
            tx = rightEdge - tw;
            p.x = tx;
         }
         float ty = p.y;
         float th = popup.height;
         float topEdge = stage.viewport.height - 7.0F;
         if(ty + th > topEdge) {
            ty = topEdge - th;
            p.y = ty;
         }
         if(popup.x != tx || popup.y != ty) {
            popup.x = tx;
            popup.y = ty;
         }
         // The origin becomes the target actor's centre in popup-local coordinates, so the scale
         // animation in cancel shrinks toward it. Example: centre at stage (200, 100) and popup at
         // (215, 40) give origin (-15, 60).
         float ax = actor.width / 2.0F;
         float ay = actor.height / 2.0F;
         p.x = ax;
         p.y = ay;
         actor.localToStageCoordinates(p);
         float originX = popup.x;
         float originY = popup.y;
         ax = p.x -= originX;
         popup.originX = ax;
         ay = p.y -= originY;
         popup.originY = ay;
      }
   }
}
