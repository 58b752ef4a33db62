/*
 * Measure policy that measures every child under constraints copied from the parent's, then sizes
 * itself to the widest child width and the tallest child height, or 0 by 0 with no children.
 * Placement is handed to ChildPlacement along with the density, the chosen width, the measured
 * children, the direction and the constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MaxSizeLayout implements MeasurePolicy {
   public final TransitionController density;
   public final MutableState direction;
   public final ConstraintSpec constraints;

   public MaxSizeLayout(TransitionController density, MutableState direction, ConstraintSpec constraints) {
      super();
      this.density = density;
      this.direction = direction;
      this.constraints = constraints;
   }

   @Override
   public final MeasureScope.Result measure(MeasureScope scope, List measurables, long parentConstraints) {
      long childConstraints = Constraints.copy(parentConstraints, 0, 0, 0, 0, 10);
      ArrayList placeables = new ArrayList(measurables.size());
      int index = 0;

      // Children are measured in list order, so placeables[i] belongs to measurables[i].
      for (int count = measurables.size(); index < count; ++index) {
         placeables.add(((Measurable) measurables.get(index)).measure(childConstraints));
      }

      Integer maxWidth;
      if (placeables.isEmpty()) {
         // No children leaves the maximum null, and it becomes width 0 below.
         maxWidth = null;
      } else {
         // Running maximum: it starts at the first width, and each later width replaces it unless
         // the current value is larger. Widths 40, 70, 55 give 40, then 70, then 70.
         maxWidth = ((MeasuredNode) placeables.get(0)).width;
         int lastIndex = placeables.size() - 1;
         if (1 <= lastIndex) {
            int i = 1;

            while (true) {
               Integer candidate = ((MeasuredNode) placeables.get(i)).width;
               Integer larger = candidate;
               if (maxWidth.compareTo(candidate) > 0) {
                  larger = maxWidth;
               }

               maxWidth = larger;
               if (i == lastIndex) {
                  break;
               }

               ++i;
            }
         }
      }

      int width;
      if (maxWidth != null) {
         width = maxWidth;
      } else {
         width = 0;
      }

      Integer maxHeight;
      if (placeables.isEmpty()) {
         maxHeight = null;
      } else {
         // Height uses the same running maximum over the children's heights, independently of
         // width, so the tallest and the widest child may differ.
         maxHeight = ((MeasuredNode) placeables.get(0)).height;
         int lastIndex = placeables.size() - 1;
         if (1 <= lastIndex) {
            int i = 1;

            while (true) {
               Integer candidate = ((MeasuredNode) placeables.get(i)).height;
               Integer larger = candidate;
               if (maxHeight.compareTo(candidate) > 0) {
                  larger = maxHeight;
               }

               maxHeight = larger;
               if (i == lastIndex) {
                  break;
               }

               ++i;
            }
         }
      }

      int height;
      if (maxHeight != null) {
         height = maxHeight;
      } else {
         height = 0;
      }

      ChildPlacement placement = new ChildPlacement(this.density, width, placeables, this.direction, this.constraints);
      // No alignment lines are reported, and the layout is sized to the two maxima.
      return scope.layout(width, height, Collections.emptyMap(), placement);
   }
}
