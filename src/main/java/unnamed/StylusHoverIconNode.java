/*
 * A pointer modifier node whose hover icon is written into the pointer icon service read from the
 * composition, and which treats pointer types 3 and 4 as stylus input.
 */
package unnamed;

public final class StylusHoverIconNode extends PointerModifierNode {
     public StylusHoverIconNode(PointerIcon icon, NodeOwner owner) {
           super(icon, owner);
      }

      @Override
      public final void setHoverIcon(PointerIcon icon) {
            HoverIconService composition = (HoverIconService) InternalUtils.readCompositionLocal(this, TransitionHelper.pointerIconService);
         // When the composition supplies no service, the icon is not set and no error is raised.
         if (composition != null) {
                     ((PointerState) composition).icon = icon;
            }
      }

      @Override
      public final boolean isStylusType(int type) {
         return (type == 3 || type == 4);
      }

      @Override
      public final Object getNodeName() {
         return "androidx.compose.ui.input.pointer.StylusHoverIcon";
      }
}
