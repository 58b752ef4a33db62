/*
 * Mutable holder of start and end edge values for X and Y, start and end paints, per-axis min and
 * max bounds, a callback and an enabled flag; each field starts as null or false.
 */
package unnamed;

public final class ConfigState {
   public EdgeValue startX;
   public EdgeValue endX;
   public EdgeValue startY;
   public EdgeValue endY;
   public PaintSpec startPaint;
   public PaintSpec endPaint;
   public EdgeValue minX;
   public EdgeValue maxX;
   public EdgeValue minY;
   public EdgeValue maxY;
   public ConfigCallback callback;
   public boolean enabled;
}
