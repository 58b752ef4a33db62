/*
 * Builds the fixed catalogue of setting definitions once, when the class is initialised. Fifty
 * device-scoped definitions form DEVICE_SETTINGS, and nineteen account-scoped ones are appended
 * after them to form ALL_SETTINGS. The same static block then checks the combined list and calls
 * Preconditions.throwIllegalArgumentText if any key repeats or any definition has SETTLEMENT
 * scope. Every entry here is built by deviceSetting or accountSetting, so each one is DEVICE or
 * ACCOUNT scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SettingDefinitions {

    /**
     * Fifty device definitions in declaration order, from settings.schema.version to
     * privacy.crash_reporting_consent; ALL_SETTINGS starts with these same entries.
     */
    public static final List DEVICE_SETTINGS;

    /**
     * Device definitions followed by account definitions, 69 in all; this is the list both static
     * checks run over.
     */
    public static final ArrayList ALL_SETTINGS;

    static {
        // For device entries the third argument is stored as the definition's last constructor
        // argument; most pass alpha.v1, while a few pass system, auto or 60fps.
        SettingDefinition settingDefinitionDeviceSetting = deviceSetting("settings.schema.version", SettingValueType.INTEGER, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting2 = deviceSetting("locale.language.tag", SettingValueType.STRING, "system");
        SettingDefinition settingDefinitionDeviceSetting3 = deviceSetting("display.ui_scale", SettingValueType.DECIMAL, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting4 = deviceSetting("display.text_scale.mode", SettingValueType.ENUM, "system");
        SettingDefinition settingDefinitionDeviceSetting5 = deviceSetting("display.gamma", SettingValueType.DECIMAL, "alpha.v1");
        // The locals holding BOOLEAN, DECIMAL, STRING and OPTIONAL_BOOLEAN are reused further
        // down, including in the account list, so changing one changes every entry that names it.
        SettingValueType settingValueType = SettingValueType.BOOLEAN;
        SettingDefinition settingDefinitionDeviceSetting6 = deviceSetting("display.high_contrast", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting7 = deviceSetting("display.fog_high_contrast", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting8 = deviceSetting("display.color_vision_palette", SettingValueType.ENUM, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting9 = deviceSetting("display.pattern_overlays", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting10 = deviceSetting("display.selection_outline_scale", SettingValueType.DECIMAL, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting11 = deviceSetting("motion.reduced.mode", SettingValueType.ENUM, "system");
        SettingDefinition settingDefinitionDeviceSetting12 = deviceSetting("motion.camera_shake.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting13 = deviceSetting("motion.particle_density", SettingValueType.DECIMAL, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting14 = deviceSetting("motion.static_fog.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting15 = deviceSetting("motion.panel_transition.mode", SettingValueType.ENUM, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting16 = deviceSetting("render.quality_preset", SettingValueType.ENUM, "auto");
        SettingDefinition settingDefinitionDeviceSetting17 = deviceSetting("render.texture_detail", SettingValueType.ENUM, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting18 = deviceSetting("render.animation_detail", SettingValueType.ENUM, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting19 = deviceSetting("render.target_fps", SettingValueType.INTEGER, "60fps");
        SettingDefinition settingDefinitionDeviceSetting20 = deviceSetting("format.number_style", SettingValueType.ENUM, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting21 = deviceSetting("format.compact_quantities", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting22 = deviceSetting("format.time_zone_mode", SettingValueType.ENUM, "system");
        // settingValueType2 is DECIMAL, used for the five volume entries and the two input scaling
        // values.
        SettingValueType settingValueType2 = SettingValueType.DECIMAL;
        SettingDefinition settingDefinitionDeviceSetting23 = deviceSetting("audio.master.volume", settingValueType2, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting24 = deviceSetting("audio.music.volume", settingValueType2, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting25 = deviceSetting("audio.effects.volume", settingValueType2, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting26 = deviceSetting("audio.voice.volume", settingValueType2, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting27 = deviceSetting("audio.ambient.volume", settingValueType2, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting28 = deviceSetting("audio.mono.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting29 = deviceSetting("audio.captions.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting30 = deviceSetting("audio.sound_event_text.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting31 = deviceSetting("feedback.haptics.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting32 = deviceSetting("input.touch_target_scale", settingValueType2, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting33 = deviceSetting("input.tooltip_delay", SettingValueType.INTEGER, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting34 = deviceSetting("input.edge_pan.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting35 = deviceSetting("input.camera_sensitivity", settingValueType2, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting36 = deviceSetting("input.camera_y_inverted", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting37 = deviceSetting("input.left_handed_layout", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting38 = deviceSetting("input.confirm_high_impact", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting39 = deviceSetting("notifications.permission_prompted", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting40 = deviceSetting("notifications.food_health.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting41 = deviceSetting("notifications.construction_storage.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting42 = deviceSetting("notifications.people_household.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting43 = deviceSetting("notifications.trade_relations.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting44 = deviceSetting("notifications.combat.enabled", settingValueType, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting45 = deviceSetting("notifications.quiet_hours.enabled", settingValueType, "alpha.v1");
        // settingValueType3 is STRING from here on; the account list reuses it for the language
        // tag, the quiet-hours times and the time zone.
        SettingValueType settingValueType3 = SettingValueType.STRING;
        SettingDefinition settingDefinitionDeviceSetting46 = deviceSetting("notifications.quiet_hours.start", settingValueType3, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting47 = deviceSetting("notifications.quiet_hours.end", settingValueType3, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting48 = deviceSetting("notifications.in_app_severity", SettingValueType.ENUM, "alpha.v1");
        // settingValueType4 is OPTIONAL_BOOLEAN; the account list uses it for per-topic
        // notification switches, the consents and the accessibility defaults.
        SettingValueType settingValueType4 = SettingValueType.OPTIONAL_BOOLEAN;
        SettingDefinition settingDefinitionDeviceSetting49 = deviceSetting("privacy.analytics_consent", settingValueType4, "alpha.v1");
        SettingDefinition settingDefinitionDeviceSetting50 = deviceSetting("privacy.crash_reporting_consent", settingValueType4, "alpha.v1");
        // Entries appear in the list in exactly this argument order, which ALL_SETTINGS keeps for
        // its first fifty items.
        DEVICE_SETTINGS = CollectionUtils.listOf(new SettingDefinition[]{settingDefinitionDeviceSetting, settingDefinitionDeviceSetting2, settingDefinitionDeviceSetting3, settingDefinitionDeviceSetting4, settingDefinitionDeviceSetting5, settingDefinitionDeviceSetting6, settingDefinitionDeviceSetting7, settingDefinitionDeviceSetting8, settingDefinitionDeviceSetting9, settingDefinitionDeviceSetting10, settingDefinitionDeviceSetting11, settingDefinitionDeviceSetting12, settingDefinitionDeviceSetting13, settingDefinitionDeviceSetting14, settingDefinitionDeviceSetting15, settingDefinitionDeviceSetting16, settingDefinitionDeviceSetting17, settingDefinitionDeviceSetting18, settingDefinitionDeviceSetting19, settingDefinitionDeviceSetting20, settingDefinitionDeviceSetting21, settingDefinitionDeviceSetting22, settingDefinitionDeviceSetting23, settingDefinitionDeviceSetting24, settingDefinitionDeviceSetting25, settingDefinitionDeviceSetting26, settingDefinitionDeviceSetting27, settingDefinitionDeviceSetting28, settingDefinitionDeviceSetting29, settingDefinitionDeviceSetting30, settingDefinitionDeviceSetting31, settingDefinitionDeviceSetting32, settingDefinitionDeviceSetting33, settingDefinitionDeviceSetting34, settingDefinitionDeviceSetting35, settingDefinitionDeviceSetting36, settingDefinitionDeviceSetting37, settingDefinitionDeviceSetting38, settingDefinitionDeviceSetting39, settingDefinitionDeviceSetting40, settingDefinitionDeviceSetting41, settingDefinitionDeviceSetting42, settingDefinitionDeviceSetting43, settingDefinitionDeviceSetting44, settingDefinitionDeviceSetting45, settingDefinitionDeviceSetting46, settingDefinitionDeviceSetting47, settingDefinitionDeviceSetting48, settingDefinitionDeviceSetting49, settingDefinitionDeviceSetting50});
        // Account entries all get the fixed value account.v1 through accountSetting and follow the
        // device entries. Several mirror a device key with an account. prefix, which keeps the
        // keys distinct: for example, notifications.combat.enabled versus
        // account.notifications.combat.enabled.
        ALL_SETTINGS = CollectionUtils2.plus(DEVICE_SETTINGS, CollectionUtils.listOf(new SettingDefinition[]{
                accountSetting("account.settings.schema.version", SettingValueType.INTEGER),
                accountSetting("account.locale.default_language_tag", settingValueType3),
                accountSetting("account.notifications.food_health.enabled", settingValueType4),
                accountSetting("account.notifications.construction_storage.enabled", settingValueType4),
                accountSetting("account.notifications.people_household.enabled", settingValueType4),
                accountSetting("account.notifications.trade_relations.enabled", settingValueType4),
                accountSetting("account.notifications.combat.enabled", settingValueType4),
                accountSetting("account.notifications.quiet_hours.enabled", settingValueType4),
                accountSetting("account.notifications.quiet_hours.start", settingValueType3),
                accountSetting("account.notifications.quiet_hours.end", settingValueType3),
                accountSetting("account.notifications.time_zone", settingValueType3),
                accountSetting("account.notifications.in_app_severity", SettingValueType.ENUM),
                accountSetting("account.privacy.analytics_consent", settingValueType4),
                accountSetting("account.privacy.crash_reporting_consent", settingValueType4),
                accountSetting("account.accessibility.sync_enabled", settingValueType),
                accountSetting("account.accessibility.captions_default", settingValueType4),
                accountSetting("account.accessibility.sound_event_text_default", settingValueType4),
                accountSetting("account.accessibility.mono_audio_default", settingValueType4),
                accountSetting("account.accessibility.reduced_motion_default", settingValueType4)}));
        // Collects every key in list order so the duplicate check can compare counts.
        ArrayList list = new ArrayList(IterableOps.collectionSizeOrDefault(ALL_SETTINGS, 10));
        int size = ALL_SETTINGS.size();
        for (int i = 0; i < size; i++) {
            list.add(((SettingDefinition) ALL_SETTINGS.get(i)).key);
        }
        // Distinct keys are counted through a set, and any repeat makes the set smaller. For
        // example, 69 definitions with one key used twice give 68 distinct keys, so the duplicate
        // branch runs instead of the scope scan.
        if (CollectionUtils2.toSet(CollectionUtils2.toMutableSet(list)).size() == ALL_SETTINGS.size()) {
            // With unique keys, every definition is scanned for SETTLEMENT scope, and the scan
            // stops at the first match.
            if (!ALL_SETTINGS.isEmpty()) {
                int size2 = ALL_SETTINGS.size();
                for (int i = 0; i < size2; i++) {
                    if (((SettingDefinition) ALL_SETTINGS.get(i)).scope == SettingScope.SETTLEMENT) {
                        // None of the entries built above can match, since the two factory methods
                        // set only DEVICE or ACCOUNT scope.
                        Preconditions.throwIllegalArgumentText("Settlement settings are not in the alpha");
                        break;
                    }
                }
            }
        } else {
            // Reached when the key count and the distinct-key count differ; the SETTLEMENT scan is
            // then not run.
            Preconditions.throwIllegalArgumentText("Duplicate settings key");
        }
    }

    /**
     * Account definitions take no per-entry value argument; every one is built with ACCOUNT scope
     * and the fixed last argument account.v1.
     */
    public static SettingDefinition accountSetting(String key, SettingValueType valueType) {
        return new SettingDefinition(key, SettingScope.ACCOUNT, valueType, "account.v1");
    }

    /**
     * Builds a DEVICE-scoped definition, passing the caller's third argument straight through as
     * the constructor's last argument.
     */
    public static SettingDefinition deviceSetting(String key, SettingValueType valueType, String defaultValue) {
        return new SettingDefinition(key, SettingScope.DEVICE, valueType, defaultValue);
    }
}
