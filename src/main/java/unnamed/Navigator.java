// Stands in for the app's navigator that ScreenLauncher hands to AccountSettingsScreens.configure (its
// class is not here); nothing calls a member of it. Compose's FocusManager, which the name also stood for,
// is FocusController.
package unnamed;

public interface Navigator {
}
