// Stands in for the settings screen's state that LambdaAdapter's kind 0 re-runs the screen with (its class is not in the first commit).
package unnamed;

public final class SettingsScreenState {
}
