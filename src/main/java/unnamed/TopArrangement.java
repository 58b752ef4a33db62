/*
 * Places children top down with no gaps, ignoring totalSize: each position is the sum of the sizes
 * before it, so sizes [10, 20, 5] give [0, 10, 30].
 */
package unnamed;

public final class TopArrangement implements ArrangementVertical {

   @Override
   public final void i(Density density, int totalSize, int[] sizes, int[] outPositions) {
      int currentPosition = 0;

      for(int i = 0; i < sizes.length; ++i) {
         int size = sizes[i];
         outPositions[i] = currentPosition;
         currentPosition += size;
      }

   }

   @Override
   public final String toString() {
      return "Arrangement#Top";
   }
}
