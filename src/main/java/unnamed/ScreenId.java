package unnamed;

/**
 * The screens whose UI assets UiThemeRegistry lists.
 */
public enum ScreenId {
    LOADING,
    FAILURE,
    TITLE,
    SETTINGS,
    COASTAL_LANDING,
    FOUNDING_GAMEPLAY,
    ACCOUNT_SIGN_IN,
    ACCOUNT_SETUP,
    ACCOUNT_RECOVERY,
    ACCOUNT_SETTINGS
}
