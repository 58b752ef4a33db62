/*
 * Runnable that, when built with the no-argument constructor, loads EmojiCompat inside a trace
 * section if it is configured; when built with the two-argument constructor, its run does nothing.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitializer implements Runnable{
  // With 0, run() does nothing.
  public final int kind;

  public EmojiInitializer() {
    kind = 1;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        return;
      default:
        try {
          // The section is ended in finally, so it closes even if load throws.
          Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
          if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
          }
        } finally {
          Trace.endSection();
        }
        return;
    }
  }
  
  private final void reset() {
  }

  /**
   * Both arguments are ignored; kind is set to 0, so run returns at once.
   */
  public EmojiInitializer(TaskOwner owner, int id) {
    kind = 0;
  }
}
