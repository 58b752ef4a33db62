package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * The screens' text: a key's localized string from the activity, formatted with the arguments; the
 * key itself when the app has no text for it.
 */
public final class Localization {
    public static final Localization INSTANCE = new Localization();

    private Localization() {
    }

    public static String text(String key, Object... arguments) {
        MainActivity activity = PlatformServices.app;
        String text = activity != null ? activity.getLocalizedString(key) : null;
        if (text == null) {
            return key;
        }
        return arguments.length == 0 ? text : String.format(text, arguments);
    }
}
