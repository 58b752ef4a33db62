/*
 * Value pair of a group number and an optional data offset, compared on both fields, with the
 * offsets compared null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation
{
   public final int group;
   public final Integer dataOffset;

   public ObjectLocation(int group, Integer dataOffset) {
      this.group = group;
      this.dataOffset = dataOffset;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ObjectLocation)) {
         return false;
      } else {
         ObjectLocation that = (ObjectLocation)other;
         if(this.group != that.group) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dataOffset, that.dataOffset);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines as 31 × group plus the offset's hash, with a null offset counting as 0; e.g.
      // group 2 with offset 5 gives 67.
      return Integer.hashCode(this.group) * 31 + (this.dataOffset == null ? 0 : this.dataOffset.hashCode());
   }

   @Override
   public final String toString() {
      return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
   }
}
