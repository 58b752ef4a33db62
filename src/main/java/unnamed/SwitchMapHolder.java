/*
 * Fills a static int table once at class initialization. The published table is sized by
 * SwitchCase's constant count and gives ordinals 0, 1 and 2 the values 1, 2 and 3, leaving any
 * other slot at 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$SwitchKey;

   // maps enum ordinals to the case numbers used by switch statements
   static {
      int[] keyMap = new int[SwitchKey.values().length];
      try {
         // Each entry is guarded on its own, so a NoSuchFieldError leaves only that slot at 0.
         keyMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         keyMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      int[] caseMap = new int[SwitchCase.values().length];
      try {
         caseMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         caseMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         caseMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$SwitchKey = caseMap;
   }
}
