/*
 * Builds the UI theme tables once, in the static initializer: buttonBindings ties each of four
 * button variants to a style key and a ui.button string, and screenLayouts maps ten screen ids to
 * the style, icon, region, background, button and text-style keys each screen uses. The same block
 * turns a fixed list of style names, two whitespace-separated lists of icon and region names, and
 * every BackgroundAsset key into typed key objects. findButtonStyle looks up a variant's binding
 * by scanning buttonBindings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UiThemeRegistry {
    public static final List buttonBindings;
    public static final Map screenLayouts;

    static {
        // Seventeen style names, each wrapped in a UiStyleKey by the loop below in list order.
        Iterable styleNames = CollectionUtils.listOf(new String[]{"panel.oak", "panel.parchment", "panel.modal", "panel.tooltip",
                "button.primary", "button.secondary", "button.utility", "button.danger", "field.text", "tab.cloth",
                "ribbon.section", "scroll.trough", "toggle", "slider", "segmented_control", "binding_row",
                "scope_badge"});
        int styleCount = IterableOps.collectionSizeOrDefault(styleNames, 10);
        ArrayList arrayList2 = new ArrayList(styleCount);
        for (String name : (Iterable<String>) styleNames) {
            arrayList2.add(new UiStyleKey(name));
        }
        // One binding per variant, holding the variant, its button style key and a ui.button
        // string; findButtonStyle scans this list, so a variant left out here cannot be found.
        UiButtonBinding[] bindings = new UiButtonBinding[4];
        ButtonVariant primary = ButtonVariant.PRIMARY;
        bindings[0] = new UiButtonBinding(primary, "button.primary", "ui.button.primary");
        ButtonVariant secondary = ButtonVariant.SECONDARY;
        bindings[1] = new UiButtonBinding(secondary, "button.secondary", "ui.button.secondary");
        ButtonVariant utility = ButtonVariant.UTILITY;
        bindings[2] = new UiButtonBinding(utility, "button.utility", "ui.button.utility");
        ButtonVariant danger = ButtonVariant.DANGER;
        bindings[3] = new UiButtonBinding(danger, "button.danger", "ui.button.danger");
        // Stored in PRIMARY, SECONDARY, UTILITY, DANGER order, which is the order findButtonStyle
        // checks them.
        buttonBindings = CollectionUtils.listOf(bindings);
        // Keys are separated by spaces or newlines; the split below treats any run of whitespace
        // as one separator, so the line breaks only wrap the text.
        String iconNames = "icon.auth.change_email icon.auth.eligibility icon.auth.email icon.auth.password_visibility icon.auth.privacy\nicon.auth.resend icon.auth.secure_session icon.auth.terms icon.auth.verification icon.resource.food_days\nicon.resource.population icon.resource.res_ingot_gold icon.resource.res_ingot_silver icon.settings.audio_ambience\nicon.settings.audio_effects icon.settings.audio_master icon.settings.audio_music icon.settings.audio_voice\nicon.settings.camera icon.settings.captions icon.settings.color_pattern icon.settings.contrast icon.settings.data\nicon.settings.deletion icon.settings.display icon.settings.fog icon.settings.haptics icon.settings.keyboard_controller\nicon.settings.logout icon.settings.motion icon.settings.notifications icon.settings.privacy icon.settings.reauth\nicon.settings.session_device icon.settings.text icon.settings.touch icon.ui.accessibility icon.ui.back icon.ui.build\nicon.ui.cancel icon.ui.credits icon.ui.help icon.ui.language icon.ui.legal icon.ui.settings icon.ui.warning";
        // Split the whitespace-separated key list
        Pattern pattern = Pattern.compile("\\s+");
        TextOps.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(iconNames);
        Iterable iconNameList;
        // With no whitespace at all the whole string becomes a single key; otherwise each piece
        // before a match is added, so the text a b c gives a and b inside the loop and c from the
        // tail step.
        if (!matcher.find()) {
            iconNameList = CollectionUtils.singletonListOf(iconNames);
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(iconNames.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The last key runs from the end of the final whitespace run to the fixed index 1005;
            // subSequence throws if that index passes the end of the string and cuts the key short
            // if it is smaller, so this number must follow any edit to iconNames.
            parts.add(iconNames.subSequence(start, 1005).toString());
            iconNameList = parts;
        }
        int iconCount = IterableOps.collectionSizeOrDefault(iconNameList, 10);
        ArrayList arrayList3 = new ArrayList(iconCount);
        for (String name : (Iterable<String>) iconNameList) {
            arrayList3.add(new IconKey(name));
        }
        // Each split name becomes an IconKey before the keys are gathered with
        // CollectionUtils2.toSet.
        CollectionUtils2.toSet(arrayList3);
        // Region names are split by the same whitespace steps as the icon names.
        String regionNames = "focus.ring fog.boundary.current fog.boundary.remembered preview.building_card preview.person_card progress.meter\nprogress.step selection.ring status.error status.pending_seal status.unsaved_seal status.warning ui.loading.seal\nui.plate.version ui.scrim.safe_area";
        // Split the whitespace-separated key list
        Pattern regionPattern = Pattern.compile("\\s+");
        TextOps.requireNonNegativeLimit(0);
        Matcher regionMatcher = regionPattern.matcher(regionNames);
        Iterable regionNameList;
        if (!regionMatcher.find()) {
            regionNameList = CollectionUtils.singletonListOf(regionNames);
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(regionNames.subSequence(start, regionMatcher.start()).toString());
                start = regionMatcher.end();
            } while (regionMatcher.find());
            // Same tail step as for icons, with the fixed end index 261 that must be kept in step
            // with regionNames in the same way.
            parts.add(regionNames.subSequence(start, 261).toString());
            regionNameList = parts;
        }
        int regionCount = IterableOps.collectionSizeOrDefault(regionNameList, 10);
        ArrayList arrayList4 = new ArrayList(regionCount);
        for (String name : (Iterable<String>) regionNameList) {
            arrayList4.add(new RegionKey(name));
        }
        CollectionUtils2.toSet(arrayList4);
        // Background keys come straight from BackgroundAsset.entries, one BackgroundKey per
        // entry's key field, so a new entry there adds a key here with no list to edit.
        List backgrounds = BackgroundAsset.entries;
        int backgroundCount = IterableOps.collectionSizeOrDefault(backgrounds, 10);
        ArrayList arrayList5 = new ArrayList(backgroundCount);
        Iterator backgroundIterator = backgrounds.iterator();
        while (backgroundIterator.hasNext()) {
            String key = ((BackgroundAsset) backgroundIterator.next()).key;
            arrayList5.add(new BackgroundKey(key));
        }
        CollectionUtils2.toSet(arrayList5);
        // Ten screen entries, each a ChecksumPair of a ScreenId and a ScreenAssetSet; all ten
        // slots are filled further down before the map is built.
        ChecksumPair[] screenPairs = new ChecksumPair[10];
        Set loadingRegions = SetUtils.setOf(new RegionKey("ui.loading.seal"));
        FontRole[] settingsTextStyles = new FontRole[2];
        FontRole body = FontRole.BODY;
        Set loadingTextStyles = SetUtils.setOf(body);
        // ScreenAssetSet takes, in order, style keys, icon keys, region keys, background keys,
        // button variants and font roles, then an int; null stands for a category the screen
        // leaves out. Loading uses only the ui.loading.seal region and BODY text.
        ScreenAssetSet loadingAssets = new ScreenAssetSet(null, null, loadingRegions, null, null, loadingTextStyles, 91);
        ScreenId loadingScreen = ScreenId.LOADING;
        ChecksumPair loadingPair = new ChecksumPair(loadingScreen, loadingAssets);
        Set failureTextStyles = SetUtils.setOf(body);
        Set failureBackgrounds = SetUtils.setOf(new BackgroundKey("background.placeholder.neutral"));
        // Failure screen: just the neutral placeholder background and BODY text.
        ScreenAssetSet failureAssets = new ScreenAssetSet(null, null, null, failureBackgrounds, null, failureTextStyles, 87);
        ScreenId failureScreen = ScreenId.FAILURE;
        ChecksumPair failurePair = new ChecksumPair(failureScreen, failureAssets);
        // Filled in two steps, BODY now and BODY_LIGHT further down, and read by toSet only after
        // both slots are set.
        FontRole[] titleTextStyleArray = new FontRole[2];
        titleTextStyleArray[0] = body;
        Set titleStyles = ArraySets.toSet(new UiStyleKey[]{new UiStyleKey("panel.tooltip"), new UiStyleKey("button.primary"), new UiStyleKey("button.utility")});
        Set titleIcons = ArraySets.toSet(new IconKey[]{new IconKey("icon.ui.accessibility"), new IconKey("icon.ui.settings")});
        Set titleRegions = SetUtils.setOf(new RegionKey("ui.plate.version"));
        // Title offers primary and utility buttons, matching the button.primary and button.utility
        // style keys in titleStyles.
        Set titleButtons = ArraySets.toSet(new ButtonVariant[]{primary, utility});
        titleTextStyleArray[1] = FontRole.BODY_LIGHT;
        // settingsTextStyles, allocated earlier, becomes BODY then HEADING before its toSet call.
        settingsTextStyles[0] = body;
        Set titleTextStyles = ArraySets.toSet(titleTextStyleArray);
        // Title has no backgrounds, and its panel style is panel.tooltip rather than a parchment
        // panel.
        ScreenAssetSet titleAssets = new ScreenAssetSet(titleStyles, titleIcons, titleRegions, null, titleButtons, titleTextStyles, 8);
        ScreenId titleScreen = ScreenId.TITLE;
        ChecksumPair titlePair = new ChecksumPair(titleScreen, titleAssets);
        Set settingsStyles = ArraySets.toSet(new UiStyleKey[]{new UiStyleKey("panel.parchment"), new UiStyleKey("button.primary"), new UiStyleKey("button.utility")});
        Set settingsIcons = ArraySets.toSet(new IconKey[]{new IconKey("icon.ui.settings"), new IconKey("icon.ui.accessibility"),
                new IconKey("icon.ui.back")});
        Set settingsRegions = SetUtils.setOf(new RegionKey("ui.scrim.safe_area"));
        Set settingsButtons = ArraySets.toSet(new ButtonVariant[]{primary, utility});
        settingsTextStyles[1] = FontRole.HEADING;
        Set settingsTextStyleSet = ArraySets.toSet(settingsTextStyles);
        // Settings shares the neutral placeholder background with the failure screen.
        Set settingsBackgrounds = SetUtils.setOf(new BackgroundKey("background.placeholder.neutral"));
        ScreenAssetSet settingsAssets = new ScreenAssetSet(settingsStyles, settingsIcons, settingsRegions, settingsBackgrounds, settingsButtons, settingsTextStyleSet, 64);
        ScreenId settingsScreen = ScreenId.SETTINGS;
        ChecksumPair settingsPair = new ChecksumPair(settingsScreen, settingsAssets);
        Set landingStyles = ArraySets.toSet(new UiStyleKey[]{new UiStyleKey("panel.parchment"), new UiStyleKey("panel.modal"), new UiStyleKey("button.primary"),
                new UiStyleKey("button.secondary"), new UiStyleKey("button.utility")});
        // Seven landing icons: the four resource icons plus warning, back and cancel.
        IconKey[] landingIconArray = new IconKey[7];
        IconKey goldIcon = new IconKey("icon.resource.res_ingot_gold");
        IconKey silverIcon = new IconKey("icon.resource.res_ingot_silver");
        landingIconArray[0] = goldIcon;
        IconKey populationIcon = new IconKey("icon.resource.population");
        landingIconArray[1] = silverIcon;
        landingIconArray[2] = populationIcon;
        landingIconArray[3] = new IconKey("icon.resource.food_days");
        landingIconArray[4] = new IconKey("icon.ui.warning");
        landingIconArray[5] = new IconKey("icon.ui.back");
        landingIconArray[6] = new IconKey("icon.ui.cancel");
        Set landingIcons = ArraySets.toSet(landingIconArray);
        Set landingRegions = SetUtils.setOf(new RegionKey("ui.scrim.safe_area"));
        // Coastal landing takes every ButtonStyle and every FontRole entry, so it picks up new
        // enum values automatically. A new ButtonStyle would reach this screen without a binding
        // unless one is added to buttonBindings. Founding below takes all text styles but only
        // three buttons.
        Set landingButtons = CollectionUtils2.toSet(ButtonVariant.entries);
        List allTextStyles = FontRole.entries;
        Set landingTextStyles = CollectionUtils2.toSet(allTextStyles);
        // Landing leaves backgrounds null, as title does.
        ScreenAssetSet landingAssets = new ScreenAssetSet(landingStyles, landingIcons, landingRegions, null, landingButtons, landingTextStyles, 72);
        ScreenId landingScreen = ScreenId.COASTAL_LANDING;
        ChecksumPair landingPair = new ChecksumPair(landingScreen, landingAssets);
        // Founding adds panel.oak but leaves out panel.modal, and its icons are the landing icons
        // minus icon.ui.back.
        Set foundingStyles = ArraySets.toSet(new UiStyleKey[]{new UiStyleKey("panel.oak"), new UiStyleKey("panel.parchment"), new UiStyleKey("button.primary"),
                new UiStyleKey("button.secondary"), new UiStyleKey("button.utility")});
        IconKey[] foundingIconArray = new IconKey[6];
        IconKey foundingGold = new IconKey("icon.resource.res_ingot_gold");
        IconKey foundingSilver = new IconKey("icon.resource.res_ingot_silver");
        IconKey foundingPopulation = new IconKey("icon.resource.population");
        IconKey foundingFood = new IconKey("icon.resource.food_days");
        IconKey foundingWarning = new IconKey("icon.ui.warning");
        IconKey foundingCancel = new IconKey("icon.ui.cancel");
        foundingIconArray[0] = foundingGold;
        foundingIconArray[1] = foundingSilver;
        foundingIconArray[2] = foundingPopulation;
        foundingIconArray[3] = foundingFood;
        foundingIconArray[4] = foundingWarning;
        foundingIconArray[5] = foundingCancel;
        Set foundingIcons = ArraySets.toSet(foundingIconArray);
        Set foundingButtons = ArraySets.toSet(new ButtonVariant[]{primary, secondary, utility});
        Set foundingTextStyles = CollectionUtils2.toSet(allTextStyles);
        // No region or background keys for founding.
        ScreenAssetSet foundingAssets = new ScreenAssetSet(foundingStyles, foundingIcons, null, null, foundingButtons, foundingTextStyles, 76);
        ScreenId foundingScreen = ScreenId.FOUNDING_GAMEPLAY;
        ChecksumPair foundingPair = new ChecksumPair(foundingScreen, foundingAssets);
        // The four account screens each get their asset set from a separate call to
        // ScreenAssetDefaults.buildStyleConfig.
        ScreenAssetSet signInAssets = ScreenAssetDefaults.buildStyleConfig();
        ScreenId signInScreen = ScreenId.ACCOUNT_SIGN_IN;
        ChecksumPair signInPair = new ChecksumPair(signInScreen, signInAssets);
        ScreenAssetSet setupAssets = ScreenAssetDefaults.buildStyleConfig();
        ScreenId setupScreen = ScreenId.ACCOUNT_SETUP;
        ChecksumPair setupPair = new ChecksumPair(setupScreen, setupAssets);
        ScreenAssetSet recoveryAssets = ScreenAssetDefaults.buildStyleConfig();
        ScreenId recoveryScreen = ScreenId.ACCOUNT_RECOVERY;
        ChecksumPair recoveryPair = new ChecksumPair(recoveryScreen, recoveryAssets);
        ScreenAssetSet accountSettingsAssets = ScreenAssetDefaults.buildStyleConfig();
        ScreenId accountSettingsScreen = ScreenId.ACCOUNT_SETTINGS;
        ChecksumPair accountSettingsPair = new ChecksumPair(accountSettingsScreen, accountSettingsAssets);
        // Array order runs loading, failure, title, settings, landing, founding, then the four
        // account screens; each ScreenId appears once, so no entry in screenLayouts replaces
        // another.
        screenPairs[0] = loadingPair;
        screenPairs[1] = failurePair;
        screenPairs[2] = titlePair;
        screenPairs[3] = settingsPair;
        screenPairs[4] = landingPair;
        screenPairs[5] = foundingPair;
        screenPairs[6] = signInPair;
        screenPairs[7] = setupPair;
        screenPairs[8] = recoveryPair;
        screenPairs[9] = accountSettingsPair;
        screenLayouts = MathUtils.mapOf(screenPairs);
    }

    /**
     * Linear scan comparing each binding's kind to style by identity and returning the first hit;
     * a null style throws at the getClass check before the scan, and a variant with no binding
     * goes to throwNoSuchElement.
     */
    public static UiButtonBinding findButtonStyle(ButtonVariant style) {
        style.getClass();
        for (UiButtonBinding uiButtonBinding : (List<UiButtonBinding>) buttonBindings) {
            if (uiButtonBinding.kind == style) {
                return uiButtonBinding;
            }
        }
        CollectionMatchReporter.throwNoSuchElement("Collection contains no element matching the predicate.");
        return null;
    }
}
