/*
 * Describes padding for four sides plus a clip flag, and turns that description into a
 * ModifierNodeImpl. create builds a fresh node from the five fields, and update overwrites an
 * existing node with them. equals and hashCode cover the same five values.
 */
package unnamed;

final class PaddingModifier extends Element {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final boolean clipEnabled;

   // Each set bit of mask leaves the matching side unspecified (NaN).
   public PaddingModifier(float start, float top, float end, float bottom, int mask) {
      // Bits 1, 2, 4 and 8 map to start, top, end and bottom, so mask 5 gives NaN start and end
      // while keeping top and bottom. This path always sets clipEnabled to true.
      this((mask & 1) != 0 ? Float.NaN : start, (mask & 2) != 0 ? Float.NaN : top, (mask & 4) != 0 ? Float.NaN : end,
            (mask & 8) != 0 ? Float.NaN : bottom, true);
   }

   public PaddingModifier(float start, float top, float end, float bottom, boolean clipEnabled) {
      // Start and end are stored as left and right, with no direction flip here.
      this.left = start;
      this.top = top;
      this.right = end;
      this.bottom = bottom;
      this.clipEnabled = clipEnabled;
   }

   /**
    * Sides are compared with FloatCompare.equal, not ==. This must stay in step with hashCode over
    * the same five fields.
    */
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PaddingModifier)) {
         return false;
      } else {
         PaddingModifier other = (PaddingModifier) o;

         if (!FloatCompare.equal(this.left, other.left)) {
            return false;
         } else if (!FloatCompare.equal(this.top, other.top)) {
            return false;
         } else if (!FloatCompare.equal(this.right, other.right)) {
            return false;
         } else if (!FloatCompare.equal(this.bottom, other.bottom)) {
            return false;
         } else {
            return this.clipEnabled == other.clipEnabled;
         }
      }
   }

   @Override
   public final Node2 create() {
      ModifierNodeImpl node = new ModifierNodeImpl();
      node.left = this.left;
      node.top = this.top;
      node.right = this.right;
      node.bottom = this.bottom;
      node.clipEnabled = this.clipEnabled;
      return node;
   }

   @Override
   public final void update(Node2 node) {
      // The cast expects a node built by create; any other Node2 type throws ClassCastException.
      ModifierNodeImpl modifierNode = (ModifierNodeImpl) node;
      modifierNode.left = this.left;
      modifierNode.top = this.top;
      modifierNode.right = this.right;
      modifierNode.bottom = this.bottom;
      modifierNode.clipEnabled = this.clipEnabled;
   }

   public final int hashCode() {
      // Combines the sides in the order equals compares them, multiplying by 31 between steps, and
      // adds the flag's hash last.
      int result = Float.hashCode(this.left) * 31;
      result = HashUtil.hashFloat(this.top, result, 31);
      result = HashUtil.hashFloat(this.right, result, 31);
      result = HashUtil.hashFloat(this.bottom, result, 31);
      return Boolean.hashCode(this.clipEnabled) + result;
   }
}
