package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
   // PendingIntent.FLAG_MUTABLE from API level 31 on, no flag before
   public static final int MUTABLE_FLAG;

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      int flags = 0;
      // Older platforms get 0, so OR-ing it into flags changes nothing.
      if (sdkInt >= 31) {
         flags = 33554432;
      }

      MUTABLE_FLAG = flags;
   }
}
