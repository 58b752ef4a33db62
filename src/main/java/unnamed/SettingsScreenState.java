// Stands in for the settings screen's state that LambdaAdapter's kind 0 re-runs the screen with (its real class is not here).
package unnamed;

public final class SettingsScreenState {
}
