package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SlotAssigner extends Lambda implements Function1 {
   public final int kind;

   public final ValueHolder2 owner;

   public SlotAssigner(ValueHolder2 owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      int kind = this.kind;
      ValueHolder2 owner = this.owner;
      // kind 0 always stores the value; kind 1 stores only the first node with v set; any other
      // kind stores a provider whose node.attached is set and returns false at that point.
      switch (kind) {
      case 0:
         owner.value = (oq0) value;
         return Boolean.TRUE;
      case 1: {
         PointerModifierNode node = (PointerModifierNode) value;
         Object current = owner.value;
         if (current == null && node.v) {
            owner.value = node;
         } else if (current != null) {
            node.getClass();
         }

         return Boolean.TRUE;
      }
      default: {
         StateProvider provider = (StateProvider) value;
         boolean keepGoing;
         // Returning false once a provider is stored lets the caller stop; every other case
         // returns true.
         if (((ModifierNode) provider).node.attached) {
            owner.value = provider;
            keepGoing = false;
         } else {
            keepGoing = true;
         }

         return keepGoing;
      }
      }
   }
}
