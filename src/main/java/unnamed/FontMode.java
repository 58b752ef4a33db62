package unnamed;

import com.sytarix.bannerandbarter.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The sections of the account settings screen. name is the key the intent extra
 * "account.settings.section" carries; titleRes is the section's title.
 */
public enum FontMode {
    DISPLAY("display", R.string.settings_section_display),
    ACCESSIBILITY("accessibility", R.string.settings_section_accessibility),
    CONTROLS("controls", R.string.settings_section_controls),
    AUDIO("audio", R.string.settings_section_audio),
    NOTIFICATIONS("notifications", R.string.settings_section_notifications),
    DEVICE("device", R.string.settings_section_device),
    SESSIONS("sessions", R.string.settings_section_sessions);

    public static final List<FontMode> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final FontModeCompanion shared = new FontModeCompanion();

    public final String name;
    public final int kind;
    public final int titleRes;

    FontMode(String name, int titleRes) {
        this.name = name;
        this.kind = ordinal();
        this.titleRes = titleRes;
    }
}
