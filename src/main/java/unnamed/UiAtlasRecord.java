/*
 * Value record for a UI atlas: an id, the descriptor text and its checksum, a set of regions and a
 * list of pages. Equality and hashing cover all five fields, so two records match only when every
 * field does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class UiAtlasRecord {
   public final String id;
   public final String descriptor;
   public final String descriptorChecksum;
   public final Set regions;
   public final ArrayList pages;

   public UiAtlasRecord(String id, String descriptor, String descriptorChecksum, Set regions, ArrayList pages) {
      this.id = id;
      this.descriptor = descriptor;
      this.descriptorChecksum = descriptorChecksum;
      this.regions = regions;
      this.pages = pages;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiAtlasRecord)) {
         return false;
      } else {
         UiAtlasRecord record = (UiAtlasRecord)other;
         // Every field must be non-null, since methods are called on them directly. Region sets
         // compare regardless of order; page lists compare in order.
         return this.id.equals(record.id) && this.descriptor.equals(record.descriptor) && this.descriptorChecksum.equals(record.descriptorChecksum) && this.regions.equals(record.regions) && this.pages.equals(record.pages);
      }
   }

   @Override
   public final int hashCode() {
      // A 31-based fold in field order; regions and pages are added and multiplied inline rather
      // than through the helper.
      int result = this.id.hashCode() * 31;
      result = HashUtils.combine(result, 31, this.descriptor);
      result = HashUtils.combine(result, 31, this.descriptorChecksum);
      result = (this.regions.hashCode() + result) * 31;
      return this.pages.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("UiAtlasRecord(id=");
      sb.append(this.id);
      sb.append(", descriptor=");
      sb.append(this.descriptor);
      sb.append(", descriptorChecksum=");
      sb.append(this.descriptorChecksum);
      sb.append(", regions=");
      sb.append(this.regions);
      sb.append(", pages=");
      sb.append(this.pages);
      sb.append(")");
      return sb.toString();
   }
}
