/*
 * Declares the fixed list of device settings, each with a key, type, default and limits, and
 * indexes it by key in insertion order. The static block builds everything once when the class
 * loads and then checks it against SettingDefinitions.DEVICE_SETTINGS: the list and the map must
 * each hold 50 entries, the key sets must match, and each local type must map to the shared
 * valueType. Any mismatch is reported from the static initializer. The three factory helpers fill
 * in the type and turn allowed values into sets.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptySet;

public abstract class SettingsRegistry
{
    /**
     * Kept in declaration order; the type check below walks this list.
     */
    public static final List ALL_SETTINGS;
    /**
     * Maps each key to its definition; a duplicate key would keep the later definition and leave
     * fewer than 50 entries.
     */
    public static final LinkedHashMap SETTINGS_BY_KEY;
    
    static {
        // Schema version is pinned: default, minimum and maximum are all 1, and no allowed-value
        // list is given.
        final SettingDefinition2 integerSetting = integerSetting("settings.schema.version", 1, 1, 1, new int[0]);
        // A free-form string with no options, so its shared value type must be STRING; its format
        // is BCP47_OR_SYSTEM.
        final SettingDefinition2 stringSetting = stringSetting("locale.language.tag", "system", new String[0], SettingFormat.BCP47_OR_SYSTEM);
        // Range 0.9 to 1.3 plus four allowed stops; the varargs become a LinkedHashSet {0.9, 1.0,
        // 1.15, 1.3}.
        final SettingDefinition2 numberSetting = numberSetting("display.ui_scale", 1.0, 0.9, 1.3, 0.9, 1.0, 1.15, 1.3);
        // Options are given, so this one maps to ENUM in the type check.
        final SettingDefinition2 stringSetting2 = stringSetting("display.text_scale.mode", "system", new String[] { "system", "game_100", "game_115", "game_130" }, null);
        final SettingDefinition2 numberSetting2 = numberSetting("display.gamma", 1.0, 0.75, 1.25, new double[0]);
        final SettingDefinition2 booleanSetting = booleanSetting("display.high_contrast", false);
        final SettingDefinition2 booleanSetting2 = booleanSetting("display.fog_high_contrast", false);
        final SettingDefinition2 stringSetting3 = stringSetting("display.color_vision_palette", "default", new String[] { "default", "deuteranopia", "protanopia", "tritanopia", "monochrome" }, null);
        final SettingDefinition2 booleanSetting3 = booleanSetting("display.pattern_overlays", false);
        // Selection outline scale runs from 1.0 to 2.0, and the default equals the minimum.
        final SettingDefinition2 numberSetting3 = numberSetting("display.selection_outline_scale", 1.0, 1.0, 2.0, new double[0]);
        final SettingDefinition2 stringSetting4 = stringSetting("motion.reduced.mode", "system", new String[] { "system", "enabled", "disabled" }, null);
        final SettingDefinition2 booleanSetting4 = booleanSetting("motion.camera_shake.enabled", true);
        final SettingDefinition2 numberSetting4 = numberSetting("motion.particle_density", 1.0, 0.0, 1.0, new double[0]);
        final SettingDefinition2 booleanSetting5 = booleanSetting("motion.static_fog.enabled", false);
        final SettingDefinition2 stringSetting5 = stringSetting("motion.panel_transition.mode", "standard", new String[] { "standard", "fade", "instant" }, null);
        // The quality preset and texture detail share the options auto, low, medium and high, each
        // defaulting to auto.
        final SettingDefinition2 stringSetting6 = stringSetting("render.quality_preset", "auto", new String[] { "auto", "low", "medium", "high" }, null);
        final SettingDefinition2 stringSetting7 = stringSetting("render.texture_detail", "auto", new String[] { "auto", "low", "medium", "high" }, null);
        final SettingDefinition2 stringSetting8 = stringSetting("render.animation_detail", "auto", new String[] { "auto", "reduced", "full" }, null);
        // Default 60 within 30 to 60, with 30 and 60 as the only allowed values.
        final SettingDefinition2 integerSetting2 = integerSetting("render.target_fps", 60, 30, 60, 30, 60);
        final SettingDefinition2 stringSetting9 = stringSetting("format.number_style", "locale", new String[] { "locale", "western", "compact_western" }, null);
        final SettingDefinition2 booleanSetting6 = booleanSetting("format.compact_quantities", false);
        final SettingDefinition2 stringSetting10 = stringSetting("format.time_zone_mode", "system", new String[] { "system", "server_utc" }, null);
        final SettingDefinition2 numberSetting5 = numberSetting("audio.master.volume", 1.0, 0.0, 1.0, new double[0]);
        // Volumes share the 0.0 to 1.0 range, but their defaults differ, for example music 0.7 and
        // ambient 0.65.
        final SettingDefinition2 numberSetting6 = numberSetting("audio.music.volume", 0.7, 0.0, 1.0, new double[0]);
        final SettingDefinition2 numberSetting7 = numberSetting("audio.effects.volume", 0.8, 0.0, 1.0, new double[0]);
        final SettingDefinition2 numberSetting8 = numberSetting("audio.voice.volume", 0.8, 0.0, 1.0, new double[0]);
        final SettingDefinition2 numberSetting9 = numberSetting("audio.ambient.volume", 0.65, 0.0, 1.0, new double[0]);
        final SettingDefinition2 booleanSetting7 = booleanSetting("audio.mono.enabled", false);
        final SettingDefinition2 booleanSetting8 = booleanSetting("audio.captions.enabled", false);
        final SettingDefinition2 booleanSetting9 = booleanSetting("audio.sound_event_text.enabled", false);
        final SettingDefinition2 booleanSetting10 = booleanSetting("feedback.haptics.enabled", true);
        final SettingDefinition2 numberSetting10 = numberSetting("input.touch_target_scale", 1.0, 1.0, 1.5, new double[0]);
        // Integer range 0 to 3000 with default 600; integerSetting stores the bounds as doubles.
        final SettingDefinition2 integerSetting3 = integerSetting("input.tooltip_delay", 600, 0, 3000, new int[0]);
        final SettingDefinition2 booleanSetting11 = booleanSetting("input.edge_pan.enabled", true);
        final SettingDefinition2 numberSetting11 = numberSetting("input.camera_sensitivity", 1.0, 0.5, 2.0, new double[0]);
        final SettingDefinition2 booleanSetting12 = booleanSetting("input.camera_y_inverted", false);
        final SettingDefinition2 booleanSetting13 = booleanSetting("input.left_handed_layout", false);
        final SettingDefinition2 booleanSetting14 = booleanSetting("input.confirm_high_impact", true);
        // Among the notification toggles, the permission-prompted flag starts false, the category
        // toggles start true and quiet hours start off.
        final SettingDefinition2 booleanSetting15 = booleanSetting("notifications.permission_prompted", false);
        final SettingDefinition2 booleanSetting16 = booleanSetting("notifications.food_health.enabled", true);
        final SettingDefinition2 booleanSetting17 = booleanSetting("notifications.construction_storage.enabled", true);
        final SettingDefinition2 booleanSetting18 = booleanSetting("notifications.people_household.enabled", true);
        final SettingDefinition2 booleanSetting19 = booleanSetting("notifications.trade_relations.enabled", true);
        final SettingDefinition2 booleanSetting20 = booleanSetting("notifications.combat.enabled", true);
        final SettingDefinition2 booleanSetting21 = booleanSetting("notifications.quiet_hours.enabled", false);
        // Shared format for the quiet-hours start and end strings.
        final SettingFormat localTime = SettingFormat.LOCAL_TIME;
        // The order here fixes the order of ALL_SETTINGS and of the map's iteration; the last two
        // entries are OPTIONAL_BOOLEAN with null default and limits.
        final List list = CollectionUtils.listOf(integerSetting, stringSetting, numberSetting, stringSetting2, numberSetting2, booleanSetting, booleanSetting2, stringSetting3, booleanSetting3, numberSetting3, stringSetting4, booleanSetting4, numberSetting4, booleanSetting5, stringSetting5, stringSetting6, stringSetting7, stringSetting8, integerSetting2, stringSetting9, booleanSetting6, stringSetting10, numberSetting5, numberSetting6, numberSetting7, numberSetting8, numberSetting9, booleanSetting7, booleanSetting8, booleanSetting9, booleanSetting10, numberSetting10, integerSetting3, booleanSetting11, numberSetting11, booleanSetting12, booleanSetting13, booleanSetting14, booleanSetting15, booleanSetting16, booleanSetting17, booleanSetting18, booleanSetting19, booleanSetting20, booleanSetting21, stringSetting("notifications.quiet_hours.start", "22:00", new String[0], localTime), stringSetting("notifications.quiet_hours.end", "07:00", new String[0], localTime), stringSetting("notifications.in_app_severity", "information", new String[] { "all", "information", "warning", "critical" }, null), new SettingDefinition2("privacy.analytics_consent", SettingType.OPTIONAL_BOOLEAN, null, null, null, null, null, 120), new SettingDefinition2("privacy.crash_reporting_consent", SettingType.OPTIONAL_BOOLEAN, null, null, null, null, null, 120));
        ALL_SETTINGS = list;
        final Iterable iterable = list;
        final int mapCapacity = MathUtils.mapCapacity(IterableOps.collectionSizeOrDefault(iterable, 10));
        // Capacity has a floor of 16: the derived capacity is used only when it is 16 or more.
        int n = 16;
        if (mapCapacity < 16) {
            n = 16;
        }
        else {
            n = mapCapacity;
        }
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>(n);
        // Iteration follows list order, so the map's order equals the order of ALL_SETTINGS.
        for (final Object next : iterable) {
            linkedHashMap.put(((SettingDefinition2)next).key, next);
        }
        SETTINGS_BY_KEY = linkedHashMap;
        // The local registry must match the shared registry in size, keys and value types.
        if (list.size() == 50 && linkedHashMap.size() == 50) {
            // The shared list is indexed the same way, by SettingDefinition.key with the same
            // capacity rule.
            final Iterable iterable2 = SettingDefinitions.DEVICE_SETTINGS;
            final int mapCapacity2 = MathUtils.mapCapacity(IterableOps.collectionSizeOrDefault(iterable2, 10));
            int n2;
            if (mapCapacity2 < 16) {
                n2 = 16;
            }
            else {
                n2 = mapCapacity2;
            }
            final LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(n2);
            for (final Object next2 : iterable2) {
                linkedHashMap2.put(((SettingDefinition)next2).key, next2);
            }
            // The whole key sets are compared, so a key missing on either side stops the check
            // before any type is compared.
            if (!ObjectUtils.keysEqual(linkedHashMap2.keySet(), linkedHashMap.keySet())) {
                Preconditions.throwIllegalArgumentText("Android device settings drifted from the shared registry");
            }
            else {
                // Each local definition is mapped from its SettingType ordinal to a
                // SettingValueType and compared with the shared entry that has the same key.
                final Iterator<SettingDefinition2> iterator = (Iterator<SettingDefinition2>)ALL_SETTINGS.iterator();
                while (iterator.hasNext()) {
                    final SettingDefinition2 settingDefinition2 = iterator.next();
                    final SettingType type = settingDefinition2.type;
                    final String key = settingDefinition2.key;
                    final int ordinal = type.ordinal();
                    SettingValueType settingValueType;
                    // Ordinals 0 to 3 map one-to-one to BOOLEAN, OPTIONAL_BOOLEAN, INTEGER and
                    // DECIMAL.
                    if (ordinal == 0) {
                        settingValueType = SettingValueType.BOOLEAN;
                    }
                    else if (ordinal == 1) {
                        settingValueType = SettingValueType.OPTIONAL_BOOLEAN;
                    }
                    else if (ordinal == 2) {
                        settingValueType = SettingValueType.INTEGER;
                    }
                    else if (ordinal == 3) {
                        settingValueType = SettingValueType.DECIMAL;
                    }
                    else if (ordinal == 4) {
                        // A string with no options is STRING, and one with options is ENUM; for
                        // example, notifications.quiet_hours.start is STRING and
                        // notifications.in_app_severity is ENUM.
                        if (settingDefinition2.options.isEmpty()) {
                            settingValueType = SettingValueType.STRING;
                        }
                        else {
                            settingValueType = SettingValueType.ENUM;
                        }
                    }
                    else {
                        // Any other ordinal is handled by ErrorUtil.unreachable, and the loop
                        // stops.
                        ErrorUtil.unreachable();
                        break;
                    }
                    // The key must exist in the shared map, since the key sets matched above.
                    if (((SettingDefinition)MathUtils.getValue(key, linkedHashMap2)).valueType != settingValueType) {
                        Preconditions.throwIllegalArgument("Android setting type drifted from the shared registry: " + key);
                        // The loop stops at the first mismatched key.
                        break;
                    }
                }
            }
        }
        else {
            // Reached when either count differs from 50.
            Preconditions.throwIllegalArgumentText("Failed requirement.");
        }
    }
    
    /**
     * Builds a boolean definition with the given default and no range, options or format.
     */
    public static SettingDefinition2 booleanSetting(final String s, final boolean b) {
        return new SettingDefinition2(s, SettingType.BOOLEAN, b, null, null, null, null, 120);
    }
    
    /**
     * Builds an INTEGER definition: the default is boxed as an Integer, the minimum and maximum
     * are widened to Double, and the varargs are collected as the allowed values.
     */
    public static SettingDefinition2 integerSetting(final String s, final int n, final int i, final int j, final int... array) {
        final Integer value = n;
        final Double valueOf = (double) i;
        final Double valueOf2 = (double) j;
        Set set;
        // Empty varargs give EmptySet, one value gives a single-element set, and more give a
        // LinkedHashSet that keeps argument order and drops repeats; for example, (30, 60) gives
        // {30, 60}.
        if (array.length == 0) {
            set = EmptySet.INSTANCE;
        }
        else if (array.length != 1) {
            final int mapCapacity = MathUtils.mapCapacity(array.length);
            set = new LinkedHashSet<Integer>(mapCapacity);
            for (int length = array.length, k = 0; k < length; ++k) {
                set.add(array[k]);
            }
        }
        else {
            set = CollectionUtils.setOf(array[0]);
        }
        return new SettingDefinition2(s, SettingType.INTEGER, value, valueOf, valueOf2, set, null, 64);
    }
    
    /**
     * Works like integerSetting but for NUMBER, with the default and bounds boxed as Double; for
     * example, display.gamma gets 1.0 within 0.75 to 1.25 and no allowed values.
     */
    public static SettingDefinition2 numberSetting(final String s, final double n, final double n2, final double n3, final double... array) {
        final Double valueOf = n;
        final Double valueOf1 = n2;
        final Double valueOf2 = n3;
        Set set;
        if (array.length == 0) {
            set = EmptySet.INSTANCE;
        }
        else if (array.length != 1) {
            final int mapCapacity = MathUtils.mapCapacity(array.length);
            set = new LinkedHashSet<Double>(mapCapacity);
            for (final double n5 : array) {
                set.add(n5);
            }
        }
        else {
            set = CollectionUtils.setOf(array[0]);
        }
        return new SettingDefinition2(s, SettingType.NUMBER, valueOf, valueOf1, valueOf2, set, null, 64);
    }
    
    /**
     * The options become a set through CollectionFactory.toSet; an empty array yields no options,
     * which the type check treats as STRING, and the format may be null.
     */
    public static SettingDefinition2 stringSetting(final String s, final String s2, final String[] array, final SettingFormat settingFormat) {
        final Set set = CollectionFactory.toSet(array);
        return new SettingDefinition2(s, SettingType.STRING, s2, null, null, set, settingFormat, 24);
    }
}
