/*
 * Provides a static lookup from upper-case color names to Color constants, filled once when the
 * class initializes. A name string such as "GOLD" resolves through NAMED_COLORS.get, which returns
 * null for any name not put here, including a lower-case spelling.
 */
package unnamed;

import com.badlogic.gdx.utils.ObjectMap;

public abstract class NamedColors {
   /**
    * The map is shared and mutable, so a put or clear anywhere changes lookups for every caller.
    */
   public static final ObjectMap NAMED_COLORS;

   static {
      NAMED_COLORS = new ObjectMap();
      ObjectMap colors = NAMED_COLORS;
      // Clearing a just-built map leaves it empty, so the 35 puts below define the full set of
      // names.
      colors.clear();
      colors.put("CLEAR", Color.CLEAR);
      colors.put("CLEAR_WHITE", Color.CLEAR_WHITE);
      colors.put("BLACK", Color.BLACK);
      colors.put("WHITE", Color.WHITE);
      colors.put("LIGHT_GRAY", Color.LIGHT_GRAY);
      colors.put("GRAY", Color.GRAY);
      colors.put("DARK_GRAY", Color.DARK_GRAY);
      colors.put("BLUE", Color.BLUE);
      colors.put("NAVY", Color.NAVY);
      colors.put("ROYAL", Color.ROYAL);
      colors.put("SLATE", Color.SLATE);
      colors.put("SKY", Color.SKY);
      colors.put("CYAN", Color.CYAN);
      colors.put("TEAL", Color.TEAL);
      colors.put("GREEN", Color.GREEN);
      colors.put("CHARTREUSE", Color.CHARTREUSE);
      colors.put("LIME", Color.LIME);
      colors.put("FOREST", Color.FOREST);
      colors.put("OLIVE", Color.OLIVE);
      colors.put("YELLOW", Color.YELLOW);
      colors.put("GOLD", Color.GOLD);
      colors.put("GOLDENROD", Color.GOLDENROD);
      colors.put("ORANGE", Color.ORANGE);
      colors.put("BROWN", Color.BROWN);
      colors.put("TAN", Color.TAN);
      colors.put("FIREBRICK", Color.FIREBRICK);
      colors.put("RED", Color.RED);
      colors.put("SCARLET", Color.SCARLET);
      colors.put("CORAL", Color.CORAL);
      colors.put("SALMON", Color.SALMON);
      colors.put("PINK", Color.PINK);
      colors.put("MAGENTA", Color.MAGENTA);
      colors.put("PURPLE", Color.PURPLE);
      colors.put("VIOLET", Color.VIOLET);
      colors.put("MAROON", Color.MAROON);
   }
}
