/*
 * One Function2 of (Composer, flags) whose tag picks among five composable bodies. Tag 0 emits a
 * box with a styled background image and a padded inner box that hosts content. Tag 1 builds the
 * account settings screen from the activity's live settings store, launching keyed effects and
 * providing a settings snapshot. Tag 3 emits a box whose modifier and renderer write through a
 * shared MutableState. Tag 2 and the remaining tags delegate to section and tree renderers.
 * Remembered objects are created once per slot and reused on recomposition.
 */
package unnamed;

import android.provider.Settings;

import com.sytarix.bannerandbarter.platform.AccountActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenLambda implements Function2 {
    /**
     * Tags 0 to 3 select the matching case, and any other value falls to the tree renderer. The
     * four slots must hold exactly the types that case casts them to, or invoke throws
     * ClassCastException.
     */
    public final int $tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes tag 3 and places the renderer in third and the content in fourth, matching the casts
     * in case 3.
     */
    public SettingsScreenLambda(ValueCodec codec, MutableState state, ComposableBody content, Renderer renderer) {
        this.$tag = 3;
        this.first = codec;
        this.second = state;
        this.fourth = content;
        this.third = renderer;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = $tag;
        // Sentinel compared with nextSlot() to detect a slot that was never filled, so remembered
        // objects are built only once.
        Object empty = EmptyMarker.EMPTY;
        // Only case 1 reads this. It stays true unless the chosen motion mode's ordinal sets it
        // otherwise.
        boolean reduceMotion = true;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0 -> {
                ValueCodec codec = (ValueCodec) first;
                AccountVariant accountStyle = (AccountVariant) second;
                PaddingValues themeSource = (PaddingValues) third;
                ComposableBody content = (ComposableBody) fourth;
                Composer c = (Composer) arg1;
                int at = (Integer) arg2;
                // When the low two flag bits equal 2, false is passed as the second argument. If
                // shouldExecute refuses, the whole group is skipped via skipToGroupEnd.
                if (c.shouldExecute(at & 1, (at & 3) != 2)) {
                    // Outer node
                    Alignments key = Alignments.TOP_START;
                    MeasurePolicy updatable = BoxKt.rememberBoxMeasurePolicy(key, false);
                    int hash = Long.hashCode(c.compoundKeyHash);
                    LocalMap locals = c.currentCompositionLocalMap();
                    ValueCodec resolved = ModifierMaterializer.materialize(c, codec);
                    NodeFactory node = NodeSetters.CONSTRUCTOR;
                    // startNode must be paired with the endNode at the end of this case. On first
                    // insertion a node is created, and on recomposition the existing one is
                    // reused.
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(node);
                    } else {
                        c.useNode();
                    }
                    // The measure policy, local map, key hash, attach initializer and modifier are
                    // applied in the same order for the inner node below.
                    NodeSetter setKey = NodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(setKey, c, updatable);
                    NodeSetter setMap = NodeSetters.SET_LOCAL_MAP;
                    Updaters.set(setMap, c, locals);
                    Integer boxedHash = hash;
                    NodeSetter setHash = NodeSetters.SET_KEY_HASH;
                    Updaters.set(setHash, c, boxedHash);
                    NodeInitializer reactor = NodeSetters.ON_ATTACH;
                    Updaters.init(c, reactor);
                    NodeSetter setCodec = NodeSetters.SET_MODIFIER;
                    Updaters.set(setCodec, c, resolved);
                    StyleRef painter = AccountComponentsKt.resolveStyle(accountStyle.styleName, "default", c);
                    Surface scope = Surface.BOX_SCOPE;
                    // Emitted as the first child of the outer node, sized to the parent, before
                    // the padded inner node holding the content.
                    ImageGeometry.draw(painter, scope.matchParentSize(), null, Colors.FILL_BOUNDS, 0.0F, c, 24632, 104);
                    // Inner node holding the content
                    ValueCodec withTheme = Paddings.padding(Modifiers.INSTANCE, themeSource);
                    // The inner node reuses the outer node's alignment, factory and setter
                    // references with its own policy, hash, locals and modifier.
                    MeasurePolicy innerUpdatable = BoxKt.rememberBoxMeasurePolicy(key, false);
                    int innerHash = Long.hashCode(c.compoundKeyHash);
                    LocalMap innerLocals = c.currentCompositionLocalMap();
                    ValueCodec innerResolved = ModifierMaterializer.materialize(c, withTheme);
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(node);
                    } else {
                        c.useNode();
                    }
                    Updaters.set(setKey, c, innerUpdatable);
                    Updaters.set(setMap, c, innerLocals);
                    Updaters.set(setHash, c, innerHash);
                    Updaters.init(c, reactor);
                    Updaters.set(setCodec, c, innerResolved);
                    // Content is invoked in the box scope, so it lays out inside the padded node.
                    content.invoke(scope, c, 6);
                    // Two endNode calls close the inner node and then the outer one, matching the
                    // two startNode calls.
                    c.endNode(true);
                    c.endNode(true);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 1 -> {
                AccountActivity activity = (AccountActivity) first;
                String text = (String) second;
                AccountSession session = (AccountSession) third;
                Lazy context = (Lazy) fourth;
                Composer composer1 = (Composer) arg1;
                int flags = (Integer) arg2;
                int stability = AccountActivity.STABILITY;
                if (composer1.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The live settings come from the source held in the activity's state config.
                    SettingsSource source = ((AccountState) activity.stateConfig.getValue()).source;
                    Iterable schemas = SettingsRegistry.ALL_SETTINGS;
                    // The map's initial capacity is derived from the registry size and never drops
                    // below 16.
                    int size = MathUtils.mapCapacity(CollectionUtils.size(schemas, 10));
                    int capacity = size < 16 ? 16 : size;
                    // Insertion order follows the registry. A repeated key keeps the default of
                    // its last definition.
                    LinkedHashMap keys = new LinkedHashMap<>(capacity);
                    for (SettingDefinition2 settingDefinition2 : (Iterable<SettingDefinition2>) schemas) {
                        keys.put(settingDefinition2.key, settingDefinition2.defaultValue);
                    }
                    // The store is seeded with every default, so reads below return defaults until
                    // the source supplies values.
                    MutableState createdHolder = ComposeSupport.collectState(source, new SettingsStore(keys), null, composer1, 64, 2);
                    SettingsStore live = (SettingsStore) createdHolder.getValue();
                    String language = (String) live.get("locale.language.tag");
                    // The setup coroutine is rebuilt only when the activity instance or the state
                    // holder changes, or on first composition. It is launched with the current
                    // language as its key.
                    boolean changed = composer1.changedInstance(activity) | composer1.changed(createdHolder);
                    Object obj = composer1.nextSlot();
                    if (changed || obj == empty) {
                        obj = new AccountSetupCoroutine2(activity, createdHolder, null, 0);
                        composer1.updateSlot(obj);
                    }
                    Effects.launch((Function2) obj, composer1, language);
                    SettingsStore current = (SettingsStore) createdHolder.getValue();
                    // Each value is cast to the type expected for its key, so a store entry of
                    // another type throws ClassCastException here.
                    int schemaVersion = (Integer) current.get("settings.schema.version");
                    boolean highContrast = current.getBoolean("display.high_contrast");
                    String motionMode = (String) current.get("motion.reduced.mode");
                    // Linear search over the entries by key. A null or unknown motionMode finds
                    // nothing and falls back to SYSTEM.
                    ColorSchemeHolder byId2 = null;
                    Iterator iterator2 = ColorSchemeHolder.ENTRIES.iterator();
                    while (iterator2.hasNext()) {
                        Object obj3 = iterator2.next();
                        if (((ColorSchemeHolder) obj3).key.equals(motionMode)) {
                            byId2 = (ColorSchemeHolder) obj3;
                            break;
                        }
                    }
                    ColorSchemeHolder current2 = byId2 == null ? ColorSchemeHolder.SYSTEM : byId2;
                    double touchScale = (Double) current.get("input.touch_target_scale");
                    boolean captions = current.getBoolean("audio.captions.enabled");
                    boolean subtitles = current.getBoolean("audio.sound_event_text.enabled");
                    boolean monoAudio = current.getBoolean("audio.mono.enabled");
                    double musicVolume = (Double) current.get("audio.music.volume");
                    SettingsSnapshot snapshot = new SettingsSnapshot(schemaVersion, highContrast, current2, touchScale, captions, subtitles, monoAudio, musicVolume);
                    Object obj5 = composer1.nextSlot();
                    if (obj5 == empty) {
                        // Cached in a slot, so the system animator scale is read only on first
                        // composition. A scale of 0 (the default is 1.0 if unset) means animations
                        // are disabled.
                        obj5 = Settings.Global.getFloat(activity.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                        composer1.updateSlot(obj5);
                    }
                    boolean animationsDisabled = (Boolean) obj5;
                    // Ordinal 0 follows the system animator setting, ordinal 1 keeps reduceMotion
                    // true, and ordinal 2 forces it false.
                    switch (current2.ordinal()) {
                        case 0 -> reduceMotion = animationsDisabled;
                        case 1 -> {
                        }
                        case 2 -> reduceMotion = false;
                        default -> {
                            Errors.unreachable();
                            return null;
                        }
                    }
                    // The setup scope is remembered per activity instance and relaunched with the
                    // current status banner as its key.
                    StatusBanner state = (StatusBanner) activity.contentState.getValue();
                    boolean b3 = composer1.changedInstance(activity);
                    Object hi = composer1.nextSlot();
                    if (b3 || hi == empty) {
                        hi = new SetupScope(activity, null, 2);
                        composer1.updateSlot(hi);
                    }
                    Effects.launch((Function2) hi, composer1, state);
                    // The route content receives the resolved reduceMotion flag and the live
                    // settings holder.
                    AccountSettingsScreens.provideSettings(snapshot, ComposableLambdas.composableLambda(913688798, new AccountRouteContent(activity, text, session, context, reduceMotion, createdHolder), composer1), composer1, 48);
                    return unit;
                }
                composer1.skipToGroupEnd();
                return unit;
            }
            case 2 -> {
                FontMode fontMode = (FontMode) first;
                Function1 body = (Function1) second;
                Function0 palette = (Function0) third;
                ComposableBody content = (ComposableBody) fourth;
                Composer composer = (Composer) arg1;
                // arg2 is not read. Fixed flags from KeyCodeMapper.updateFlags(3073) are passed
                // instead.
                AccountSettingsScreens.renderSectionCard(fontMode, body, palette, content, composer, KeyCodeMapper.updateFlags(3073));
                return unit;
            }
            case 3 -> {
                ValueCodec codec = (ValueCodec) first;
                MutableState holder = (MutableState) second;
                ComposableBody content = (ComposableBody) fourth;
                Renderer renderer = (Renderer) third;
                Composer c = (Composer) arg1;
                int at = (Integer) arg2;
                if (c.shouldExecute(at & 1, (at & 3) != 2)) {
                    // The modifier callback is built once and reused, so recomposition hands
                    // modify the same callback instance.
                    Object modifierCallback = c.nextSlot();
                    if (modifierCallback == empty) {
                        modifierCallback = new StateSetter(holder, 10);
                        c.updateSlot(modifierCallback);
                    }
                    ValueCodec modified = ComposeSupport.modify(codec, (Function1) modifierCallback);
                    // Unlike case 0, this passes true as the second argument.
                    MeasurePolicy updatable = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, true);
                    int hash = Long.hashCode(c.compoundKeyHash);
                    LocalMap direct = c.currentCompositionLocalMap();
                    ValueCodec resolved = ModifierMaterializer.materialize(c, modified);
                    NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    Updaters.set(NodeSetters.SET_MEASURE_POLICY, c, updatable);
                    Updaters.set(NodeSetters.SET_LOCAL_MAP, c, direct);
                    Integer boxedHash = hash;
                    Updaters.set(NodeSetters.SET_KEY_HASH, c, boxedHash);
                    Updaters.init(c, NodeSetters.ON_ATTACH);
                    Updaters.set(NodeSetters.SET_MODIFIER, c, resolved);
                    // Content is emitted before the renderer inside the same node, and the single
                    // endNode below closes it after both.
                    content.invoke(c, 0);
                    Object onUpdate = c.nextSlot();
                    if (onUpdate == empty) {
                        // Remembered like the modifier callback. Both wrap the same holder, one as
                        // modifier callback and one for the renderer.
                        onUpdate = new StateUpdater(holder, 7);
                        c.updateSlot(onUpdate);
                    }
                    renderer.render((Function0) onUpdate, c, 6);
                    c.endNode(true);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            default -> {
                Tree tree = (Tree) first;
                Selection selection = (Selection) second;
                Decoration decoration = (Decoration) third;
                ComposableBody content = (ComposableBody) fourth;
                Composer composer = (Composer) arg1;
                // The fallback for any tag other than 0 to 3. As in case 2, arg2 is ignored in
                // favour of fixed flags.
                SettingsSupport.renderTree(tree, selection, decoration, content, composer, KeyCodeMapper.updateFlags(3073));
                return unit;
            }
        }
    }

    public SettingsScreenLambda(Object first, Object second, Object third, ComposableBody fourth, int flags, int tag) {
        this.$tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General constructor. Callers must supply slots whose types match what the tag's case casts
     * them to.
     */
    public SettingsScreenLambda(Object first, Object second, Object third, Object fourth, int tag) {
        this.$tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
