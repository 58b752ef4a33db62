/*
 * Dispatches a two-argument call on mode against the bound receiver. Mode 0 queues a DataStore
 * write; mode 1 reacts when a FocusableNode's toggle value changes; mode 2 reports whether a
 * descriptor element is required yet nullable; modes 3 and 4 subscribe a handler; any other mode
 * builds the UI skin registry from a manifest bundle and an asset loader. The skin path loads the
 * assets, checks each against the manifest, and registers fonts, drawables and font styles by
 * name. It returns null after reporting the first mismatch.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Two-argument function reference; mode selects which target invoke runs.
public final class UiSkinLoader extends BaseLambda implements Function2 {
    /**
     * Fixed at construction. The DataStore constructor stores 0, the general constructor stores
     * any value, and any value outside 0 to 4 takes the skin-building branch.
     */
    public final int mode;

    /**
     * Binds DataStore.write as a two-argument reference with flags 0 and mode 0.
     */
    public UiSkinLoader(DataStore delegate) {
        super(2, 0, DataStore.class, delegate, "write", "write(Ljava/lang/String;Ljava/lang/Object;)V");
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.mode;
        // Returned by the write and toggle branches. The other branches return their own values.
        Unit currentResult = Unit.INSTANCE;
        Object parent = this.receiver;
        // Never reassigned, so the atlas-inventory failures return null, just as the later
        // manifest checks do.
        ResourceRegistry failedResult = null;
        switch (variant) {
            case 0: {
                String key = (String) p1;
                key.getClass();
                DataStore store = (DataStore) parent;
                store.getClass();
                // The value reaches WriteTask untyped. Unit is returned right after the submit,
                // with no result from the write itself.
                store.submit(new WriteTask(store, key, p2, null));
                return currentResult;
            }
            case 1: {
                // p1 holds the previous toggle value and p2 the current one. Nothing happens
                // unless the node is active and the two values differ.
                ToggleValue previousTarget = (ToggleValue) p1;
                ToggleValue handle = (ToggleValue) p2;
                FocusableNode activeState = (FocusableNode) parent;
                if (activeState.active) {
                    boolean enabled = handle.get();
                    if (enabled != previousTarget.get()) {
                        // When a handler is present, it receives the new value before any
                        // dispatcher or subscription change is made.
                        Handler handler = activeState.handler;
                        if (handler != null) {
                            handler.handle(enabled);
                        }
                        // Fetched once so that the enable and disable paths both set the same main
                        // dispatcher.
                        CoroutineDispatcher clientExecutor = Dispatchers.getMain();
                        if (enabled) {
                            // Enabling launches a SessionTask on the node's scope, then visits
                            // nodes with a NodeVisitor that may fill selection. A non-null
                            // selection fails and returns null before any dispatcher change.
                            Coroutines.launch(activeState.getScope(), null, null, new SessionTask(activeState, null, 3), 3);
                            ValueHolder2 selection = new ValueHolder2();
                            NodeTraversal.visit(activeState, new NodeVisitor(16, selection, activeState));
                            if (selection.value != null) {
                                ErrorUtil.fail();
                                return null;
                            }
                            SecondaryState secondary = activeState.secondary;
                            // On enable, the dispatcher is set only when a secondary state exists,
                            // that state is active, and this node is still active.
                            if (secondary != null && secondary.getState().active && activeState.active) {
                                SessionUtils.setDispatcher(activeState, clientExecutor);
                            }
                        } else if (activeState.active) {
                            // On disable, the dispatcher is set whenever the node is still active.
                            SessionUtils.setDispatcher(activeState, clientExecutor);
                        }

                        NodeUpdates.reset(activeState);
                        InteractionSource modifiers = activeState.modifierContext;
                        if (modifiers != null) {
                            // Runs only when modifierContext is non-null. Enabling wraps, attaches
                            // and clears any old subscription, then attaches and stores a new one.
                            // Disabling only wraps, attaches and clears the old one, so the field
                            // is null afterwards.
                            Subscription existingSubscription = activeState.subscription;
                            if (enabled) {
                                if (existingSubscription != null) {
                                    activeState.attach(modifiers, new SubscriptionWrapper(existingSubscription));
                                    activeState.subscription = null;
                                }

                                Subscription newSubscription = new Subscription();
                                activeState.attach(modifiers, newSubscription);
                                activeState.subscription = newSubscription;
                            } else if (existingSubscription != null) {
                                activeState.attach(modifiers, new SubscriptionWrapper(existingSubscription));
                                activeState.subscription = null;
                            }
                        }
                    }
                }

                return currentResult;
            }
            case 2: {
                SerialDescriptor input = (SerialDescriptor) p1;
                int index = ((Number) p2).intValue();
                input.getClass();
                EncodingReader data = (EncodingReader) parent;
                data.getClass();
                boolean absentNull = false;
                // Optionality is checked first, so getElementDescriptor is read only for required
                // elements.
                if (!input.isElementOptional(index)) {
                    absentNull = input.getElementDescriptor(index).isNullable();
                }

                // The flag and result are true only for a required field whose type is nullable.
                data.flag = absentNull;
                return absentNull;
            }
            // Modes 3 and 4 run identical code: p1 is the handler, p2 the continuation and the
            // receiver the subscriber. Whatever subscribe returns is passed straight back.
            case 3: {
                Handler handler = (Handler) p1;
                return Subscriptions.subscribe((Continuation) p2, handler, (Subscriber) parent);
            }
            case 4: {
                Handler handler = (Handler) p1;
                return Subscriptions.subscribe((Continuation) p2, handler, (Subscriber) parent);
            }
            // Skin build: p1 is the manifest bundle and p2 the asset loader. The UiBuilder
            // receiver is only type-checked here; the drawable work is done by static UiBuilder
            // helpers.
            default: {
                UiRuntimeBundle bundle = (UiRuntimeBundle) p1;
                UiAssetManager loader = (UiAssetManager) p2;
                bundle.getClass();
                loader.getClass();
                ((UiBuilder) parent).getClass();
                LinkedHashMap iconEntries = bundle.icons;
                FontPage fontPage = bundle.title;
                LinkedHashMap backMap = bundle.backgrounds;
                ArrayList atlasEntries = bundle.atlases;
                // Sized from the atlas count, with 10 used when no size is known, and raised to at
                // least 16.
                int capacity = MathUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(atlasEntries, 10));
                int initialCapacity = capacity >= 16 ? capacity : 16;
                LinkedHashMap atlases = new LinkedHashMap<>(initialCapacity);
                int loadCount = atlasEntries.size();
                // Every atlas is loaded, keyed by record id, before any is checked, so the later
                // style and region lookups can reach all of them.
                for (int index = 0; index < loadCount; index++) {
                    UiAtlasRecord record = (UiAtlasRecord) atlasEntries.get(index);
                    atlases.put(record.id, loader.load(AtlasData.class, record.descriptor));
                }

                // Every loaded atlas must list exactly the manifest's regions, unrotated.
                int atlasCount = atlasEntries.size();
                for (int atlasIndex = 0; atlasIndex < atlasCount; atlasIndex++) {
                    UiAtlasRecord record = (UiAtlasRecord) atlasEntries.get(atlasIndex);
                    ArrayBag atlasRegions = ((AtlasData) MathUtils.getOrThrow(record.id, atlases)).regions;
                    ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(atlasRegions, 10));
                    Iterator nameIterator = atlasRegions.iterator();
                    while (nameIterator.hasNext()) {
                        names.add(((AtlasRegionData) nameIterator.next()).name);
                    }

                    // Duplicate region names fail because the list is longer than its set: [a, a,
                    // b] has size 3 but set size 2. Otherwise the set of names must equal the
                    // manifest's region set.
                    if (names.size() != CollectionConversions.toSet(names).size()
                            || !CollectionConversions.toSet(names).equals(record.regions)) {
                        ErrorUtil.report("Loaded UI atlas inventory disagrees with manifest", null);
                        return failedResult;
                    }

                    // An empty region collection needs no rotation scan. In any other collection,
                    // a single rotated region fails the whole build.
                    if (atlasRegions instanceof Collection && ((Collection) atlasRegions).isEmpty()) {
                        continue;
                    }

                    Iterator rotationIterator = atlasRegions.iterator();
                    while (rotationIterator.hasNext()) {
                        if (((AtlasRegionData) rotationIterator.next()).rotated) {
                            ErrorUtil.report("Loaded UI atlas inventory disagrees with manifest", null);
                            return failedResult;
                        }
                    }
                }

                // Collects fonts, drawables and font styles under string names, and is handed as a
                // whole to the ResourceRegistry at the end.
                RegistryBuilder target = new RegistryBuilder();
                LinkedHashMap fontDescriptors = bundle.fonts;
                // All fonts are loaded in manifest order first, then each is registered under its
                // FontKey id.
                LinkedHashMap fontMap = new LinkedHashMap<>(MathUtils.mapCapacity(fontDescriptors.size()));
                for (Map.Entry entry : (Set<Map.Entry>) fontDescriptors.entrySet()) {
                    fontMap.put(entry.getKey(), (BitmapFont) loader.load(BitmapFont.class, ((FontDescriptor) entry.getValue()).path));
                }

                for (Map.Entry entry : (Set<Map.Entry>) fontMap.entrySet()) {
                    target.add(((FontKey) entry.getKey()).id, (BitmapFont) entry.getValue(), BitmapFont.class);
                }

                LinkedHashMap styleEntries = bundle.styles;
                LinkedHashMap styleMap = new LinkedHashMap<>(MathUtils.mapCapacity(styleEntries.size()));
                // Each style maps state keys to drawables. Every state reference must name a
                // loaded atlas and an existing region that carries both split and pad metadata;
                // any gap is reported and the build ends with null.
                for (Map.Entry entry : (Set<Map.Entry>) styleEntries.entrySet()) {
                    Object styleKey = entry.getKey();
                    Map refs = (Map) entry.getValue();
                    Map regionMap = new LinkedHashMap<>(MathUtils.mapCapacity(refs.size()));
                    for (Map.Entry refEntry : (Set<Map.Entry>) refs.entrySet()) {
                        Object stateKey = refEntry.getKey();
                        UiStyleRef ref = (UiStyleRef) refEntry.getValue();
                        String atlasName = ref.atlas;
                        String regionName = ref.region;
                        AtlasData atlas = (AtlasData) atlases.get(atlasName);
                        if (atlas == null) {
                            ErrorUtil.report("Missing loaded UI atlas", null);
                            return null;
                        }

                        AtlasRegionData src = atlas.findRegion(regionName);
                        if (src == null) {
                            ErrorUtil.report("Missing loaded UI atlas region", null);
                            return null;
                        }

                        int[] split = src.getInts("split");
                        if (split == null) {
                            ErrorUtil.report("Loaded UI style has no split metadata", null);
                            return null;
                        }

                        List loadedSplit = CollectionFactory.toList(split);
                        int[] pad = src.getInts("pad");
                        if (pad == null) {
                            ErrorUtil.report("Loaded UI style has no pad metadata", null);
                            return null;
                        }

                        List loadedPad = CollectionFactory.toList(pad);
                        // A region is rejected if it is rotated, or if its split or pad list
                        // differs from the manifest element by element. For example, a loaded
                        // split of [4, 4, 6, 6] against a manifest split of [4, 4, 6, 7] fails.
                        if (src.rotated || !loadedSplit.equals(ref.split) || !loadedPad.equals(ref.pad)) {
                            ErrorUtil.report("Loaded UI style metadata disagrees with manifest", null);
                            return null;
                        }

                        // The nine-patch is built from the first region in the atlas whose name
                        // matches. If no region matches, patch stays null and the build is
                        // rejected below.
                        ArrayBag regions = atlas.regions;
                        int regionCount = regions.size;
                        NinePatchRegion patch = null;
                        for (int regionIndex = 0; regionIndex < regionCount; regionIndex++) {
                            AtlasRegionData candidate = (AtlasRegionData) regions.get(regionIndex);
                            if (!candidate.name.equals(regionName)) {
                                continue;
                            }

                            int[] splits = candidate.getInts("split");
                            if (splits == null) {
                                Preconditions.throwIllegalArgumentText("Region does not have ninepatch splits: ".concat(regionName));
                                return null;
                            }

                            // Takes the first four split values in order. A split array, or a pad
                            // array below, with fewer than four values throws
                            // ArrayIndexOutOfBoundsException.
                            patch = new NinePatchRegion(candidate, splits[0], splits[1], splits[2], splits[3]);
                            int[] pads = candidate.getInts("pad");
                            if (pads != null) {
                                float padLeft = pads[0];
                                float padTop = pads[1];
                                float padRight = pads[2];
                                float padBottom = pads[3];
                                patch.padLeft = padLeft;
                                patch.padTop = padTop;
                                patch.padRight = padRight;
                                patch.padBottom = padBottom;
                            }
                            break;
                        }

                        if (patch == null) {
                            ErrorUtil.report("Loaded UI style is not a nine-patch", null);
                            return null;
                        }

                        // Each patch is stored, wrapped in a RotatedPath, under its state key.
                        regionMap.put(stateKey, new RotatedPath(patch));
                    }

                    styleMap.put(styleKey, regionMap);
                }

                // Standalone regions, and icon variants below, become drawables through
                // UiBuilder.createDrawable, which resolves them against the loaded atlases.
                LinkedHashMap regionEntries = bundle.regions;
                LinkedHashMap regionDrawables = new LinkedHashMap<>(MathUtils.mapCapacity(regionEntries.size()));
                for (Map.Entry entry : (Set<Map.Entry>) regionEntries.entrySet()) {
                    regionDrawables.put(entry.getKey(), UiBuilder.createDrawable(atlases, (UiRegionRef) entry.getValue()));
                }

                LinkedHashMap iconMap = new LinkedHashMap<>(MathUtils.mapCapacity(iconEntries.size()));
                for (Map.Entry entry : (Set<Map.Entry>) iconEntries.entrySet()) {
                    Object iconKey = entry.getKey();
                    LinkedHashMap variants = ((IconEntry) entry.getValue()).variants;
                    Map variantMap = new LinkedHashMap<>(MathUtils.mapCapacity(variants.size()));
                    for (Map.Entry variantEntry : (Set<Map.Entry>) variants.entrySet()) {
                        variantMap.put(variantEntry.getKey(), UiBuilder.createDrawable(atlases, (UiRegionRef) variantEntry.getValue()));
                    }

                    iconMap.put(iconKey, variantMap);
                }

                // Each background layer texture must match the manifest's width and height
                // exactly. A 1024 by 500 texture against a 1024 by 512 entry is reported and ends
                // the build with null.
                LinkedHashMap backgroundMap = new LinkedHashMap<>(MathUtils.mapCapacity(backMap.size()));
                for (Map.Entry entry : (Set<Map.Entry>) backMap.entrySet()) {
                    Object backgroundKey = entry.getKey();
                    LinkedHashMap variants = ((BackgroundEntry) entry.getValue()).layers;
                    Map textures = new LinkedHashMap<>(MathUtils.mapCapacity(variants.size()));
                    for (Map.Entry variantEntry : (Set<Map.Entry>) variants.entrySet()) {
                        Object variantKey = variantEntry.getKey();
                        BackgroundLayer region = (BackgroundLayer) variantEntry.getValue();
                        ImageTexture texture = (ImageTexture) loader.load(ImageTexture.class, region.file.path);
                        if (texture.source.width() == region.file.width && texture.source.height() == region.file.height) {
                            textures.put(variantKey, texture);
                            continue;
                        }

                        ErrorUtil.report("Loaded UI background dimensions disagree with manifest", null);
                        return null;
                    }

                    backgroundMap.put(backgroundKey, textures);
                }

                for (Map.Entry entry : (Set<Map.Entry>) styleMap.entrySet()) {
                    String styleName = ((UiStyleKey) entry.getKey()).value;
                    for (Map.Entry stateEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                        StateKey stateKey = (StateKey) stateEntry.getKey();
                        Drawable drawable = (Drawable) stateEntry.getValue();
                        // Style drawables are registered as style name, dot, state name, so style
                        // panel.parchment with a state named pressed becomes
                        // panel.parchment.pressed.
                        target.add(TextUtil.join(styleName, ".", stateKey.name), drawable, Drawable.class);
                    }
                }

                // Four fixed font keys are fetched with getOrThrow from the fonts loaded above.
                BitmapFont bodyFont = (BitmapFont) MathUtils.getOrThrow(new FontKey("font.body"), fontMap);
                BitmapFont boldFont = (BitmapFont) MathUtils.getOrThrow(new FontKey("font.body.bold"), fontMap);
                BitmapFont headingFont = (BitmapFont) MathUtils.getOrThrow(new FontKey("font.heading"), fontMap);
                BitmapFont numeralFont = (BitmapFont) MathUtils.getOrThrow(new FontKey("font.numerals.tabular"), fontMap);
                // Packed color values. parchmentInk colors the default, heading, bold and numeral
                // font styles; lightInk colors the three .light styles.
                Color parchmentInk = new Color(706812415);
                target.add("default", new FontStyle(bodyFont, parchmentInk), FontStyle.class);
                target.add("heading", new FontStyle(headingFont, parchmentInk), FontStyle.class);
                target.add("ui.body.bold", new FontStyle(boldFont, parchmentInk), FontStyle.class);
                target.add("ui.numeral", new FontStyle(numeralFont, parchmentInk), FontStyle.class);
                Color lightInk = new Color(-236930817);
                target.add("ui.body.light", new FontStyle(bodyFont, lightInk), FontStyle.class);
                target.add("ui.heading.light", new FontStyle(headingFont, lightInk), FontStyle.class);
                target.add("ui.numeral.light", new FontStyle(numeralFont, lightInk), FontStyle.class);
                // Button styles use the body font and both inks. The two fixed pairs are added
                // first, then one pair per UiThemeRegistry binding.
                UiBuilder.addButtonStyles(styleMap, bodyFont, parchmentInk, lightInk, target, "primary", "button.primary");
                UiBuilder.addButtonStyles(styleMap, bodyFont, parchmentInk, lightInk, target, "default", "button.secondary");
                for (UiButtonBinding binding : (List<UiButtonBinding>) UiThemeRegistry.buttonBindings) {
                    UiBuilder.addButtonStyles(styleMap, bodyFont, parchmentInk, lightInk, target, binding.skinName, binding.style);
                }

                // The panel drawable prefers a standalone panel.parchment region and falls back to
                // the Default state of the panel.parchment style.
                Drawable backgroundDrawable = (Drawable) regionDrawables.get(new RegionKey("panel.parchment"));
                if (backgroundDrawable == null) {
                    Map parchmentStyle = (Map) MathUtils.getOrThrow(new UiStyleKey("panel.parchment"), styleMap);
                    backgroundDrawable = (Drawable) MathUtils.getOrThrow(StateKey.Default, parchmentStyle);
                }

                target.add("panel", backgroundDrawable, Drawable.class);
                // The neutral background uses its manifest default layer. A missing background map
                // or layer texture is reported and ends the build with null. The backMap lookup
                // runs only when the loaded map exists.
                Map neutralEntries = (Map) backgroundMap.get(new BackgroundKey("background.placeholder.neutral"));
                ImageTexture neutralTexture;
                if (neutralEntries == null
                        || (neutralTexture = (ImageTexture) neutralEntries.get(((BackgroundEntry) MathUtils.getOrThrow(new BackgroundKey("background.placeholder.neutral"), backMap)).defaultKey))
                        == null) {
                    ErrorUtil.report("Loaded neutral UI background is missing", null);
                    return null;
                }

                // The neutral texture is registered as a plain texture-region drawable named
                // background.
                ImageRegion backgroundRegion = new ImageRegion(neutralTexture);
                target.add("background", new TextureRegionDrawable(backgroundRegion), Drawable.class);
                // The title page texture must match the manifest width and height. A null expected
                // dimension also fails and falls through to the report below.
                ImageTexture titleTexture = (ImageTexture) loader.load(ImageTexture.class, fontPage.path);
                int titleWidth = titleTexture.source.width();
                Integer expectedWidth = fontPage.width;
                if (expectedWidth != null && titleWidth == expectedWidth.intValue()) {
                    int titleHeight = titleTexture.source.height();
                    Integer expectedHeight = fontPage.height;
                    if (expectedHeight != null && titleHeight == expectedHeight.intValue()) {
                        // The default-key maps and the font-name set are built only after every
                        // check has passed.
                        LinkedHashMap iconDefaults = new LinkedHashMap<>(MathUtils.mapCapacity(iconEntries.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) iconEntries.entrySet()) {
                            iconDefaults.put(entry.getKey(), ((IconEntry) entry.getValue()).defaultKey);
                        }

                        LinkedHashMap backgroundDefaults = new LinkedHashMap<>(MathUtils.mapCapacity(backMap.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) backMap.entrySet()) {
                            backgroundDefaults.put(entry.getKey(), ((BackgroundEntry) entry.getValue()).defaultKey);
                        }

                        Iterable fontKeys = (Iterable) fontMap.keySet();
                        ArrayList fontNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fontKeys, 10));
                        for (FontKey fontKey : (Iterable<FontKey>) fontKeys) {
                            fontNames.add(fontKey.id);
                        }

                        Set fontNameSet = CollectionConversions.toSet(fontNames);
                        // The registry receives the builder, the title texture, every loaded map
                        // and default map, the font names, and the loader itself.
                        return new ResourceRegistry(target, titleTexture, styleMap, regionDrawables, iconMap, iconDefaults, backgroundMap, backgroundDefaults, fontNameSet, loader);
                    }
                }

                ErrorUtil.report("Loaded UI title dimensions disagree with manifest", null);
                return null;
            }
        }
    }

    /**
     * General form: reorders arity, flags, owner, receiver, name and signature for BaseLambda, and
     * stores any mode.
     */
    public UiSkinLoader(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }
}
