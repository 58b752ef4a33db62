// Stands in for androidx.work.ForegroundInfo: what a worker asks to show while it runs in the
// foreground (ForegroundTaskRunner kind 0 hands it on). Only its type is used.
package unnamed;

public class ForegroundInfo {
}
