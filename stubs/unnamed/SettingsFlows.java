// Stands in for WorkManager's ConstraintTracker, the device state (charging, battery, storage) a
// SwitchFilter watches. Only its type is used.
package unnamed;

public class SettingsFlows {
}
