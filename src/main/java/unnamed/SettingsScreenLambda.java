package unnamed;

import android.provider.Settings;

import com.sytarix.bannerandbarter.platform.AccountActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * $tag picks one of five bodies, and each casts the four fields to its own types. The constructor
 * arguments must match the tag.
 */
public final class SettingsScreenLambda implements Function2 {
    public final int $tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always tag 3. The renderer goes into third and the content into fourth, which is the layout
     * case 3 reads back.
     */
    public SettingsScreenLambda(ValueCodec codec, StateHolder state, ComposableBody content, Renderer renderer) {
        this.$tag = 3;
        this.first = codec;
        this.second = state;
        this.fourth = content;
        this.third = renderer;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = $tag;
        Markers empty = ComposerConstants.EMPTY;
        boolean reduceMotion = true;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0 -> {
                ValueCodec codec = (ValueCodec) first;
                AccountStyle accountStyle = (AccountStyle) second;
                ThemeSource themeSource = (ThemeSource) third;
                ComposableBody content = (ComposableBody) fourth;
                Composer c = (Composer) arg1;
                int at = (Integer) arg2;
                // Passes bit 0 of at and a flag that is false only when the low two bits are
                // exactly 2, for example at = 6. When this returns false, the group is skipped.
                if (c.shouldExecute(at & 1, (at & 3) != 2)) {
                    // Outer node
                    ScopeArg key = Markers.DEFAULT_ANCHOR;
                    Updatable updatable = Composables.remember(key, false);
                    int hash = Long.hashCode(c.compositeKeyHash);
                    CompositionLocalMap locals = c.currentCompositionLocalMap();
                    ValueCodec resolved = ComposerUtils.resolveLocals(c, codec);
                    NodeFactory node = ComposeUpdaters.NODE;
                    // Every startNode needs createNode while inserting, or useNode otherwise. It
                    // is closed by one of the endNode calls at 240–241.
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(node);
                    } else {
                        c.useNode();
                    }
                    // Updaters run as key, locals, hash, reactor init, then codec. The inner node
                    // repeats this same order.
                    UpdateFunction setKey = ComposeUpdaters.SET_KEY;
                    Updater.set(setKey, c, updatable);
                    UpdateFunction setMap = ComposeUpdaters.SET_MAP;
                    Updater.set(setMap, c, locals);
                    Integer boxedHash = hash;
                    UpdateFunction setHash = ComposeUpdaters.SET_HASH;
                    Updater.set(setHash, c, boxedHash);
                    InitFunction reactor = ComposeUpdaters.REACTOR;
                    Updater.init(c, reactor);
                    UpdateFunction setCodec = ComposeUpdaters.SET_CODEC;
                    Updater.set(setCodec, c, resolved);
                    IconPainter painter = StyleResolver.painterFor(accountStyle.iconSet, "default", c);
                    ScopeInstance scope = ScopeInstance.INSTANCE;
                    // The icon is emitted inside the outer node before the inner node starts, so
                    // it comes first among the outer node's children.
                    BundleFileIo.renderIcon(painter, scope.modifier(), null, Colors.DEFAULT, 0.0F, c, 24632, 104);
                    // Inner node holding the content
                    ValueCodec withTheme = ModifierFactory.create(ModifierBase.DEFAULT, themeSource);
                    Updatable innerUpdatable = Composables.remember(key, false);
                    int innerHash = Long.hashCode(c.compositeKeyHash);
                    CompositionLocalMap innerLocals = c.currentCompositionLocalMap();
                    ValueCodec innerResolved = ComposerUtils.resolveLocals(c, withTheme);
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(node);
                    } else {
                        c.useNode();
                    }
                    Updater.set(setKey, c, innerUpdatable);
                    Updater.set(setMap, c, innerLocals);
                    Updater.set(setHash, c, innerHash);
                    Updater.init(c, reactor);
                    Updater.set(setCodec, c, innerResolved);
                    content.invoke(scope, c, 6);
                    // The first endNode closes the inner node and the second closes the outer one.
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
                AccountContext context = (AccountContext) fourth;
                Composer composer1 = (Composer) arg1;
                int flags = (Integer) arg2;
                int stability = AccountActivity.STABILITY;
                if (composer1.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SettingsSource source = ((SettingsConfig) activity.stateConfig.getValue()).source;
                    Iterable schemas = SettingsRegistry.ALL_SETTINGS;
                    int size = MapUtils.capacity(CollectionUtils.size(schemas, 10));
                    // The capacity is never below 16, whatever MapUtils.capacity returns.
                    int capacity = size < 16 ? 16 : size;
                    LinkedHashMap keys = new LinkedHashMap<>(capacity);
                    // Fills each key with its default value. A repeated key keeps its first
                    // position but takes the later default.
                    for (SettingDefinition2 settingDefinition2 : (Iterable<SettingDefinition2>) schemas) {
                        keys.put(settingDefinition2.key, settingDefinition2.defaultValue);
                    }
                    // The defaults map is the initial store passed to collectState.
                    StateHolder createdHolder = ComposeSupport.collectState(source, new SettingsStore(keys), null, composer1, 64, 2);
                    SettingsStore live = (SettingsStore) createdHolder.getValue();
                    String language = (String) live.get("locale.language.tag");
                    // Non-short-circuit | makes both changed calls run every time. With ||, the
                    // second call would be skipped when the first is true.
                    boolean changed = composer1.changedInstance(activity) | composer1.changed(createdHolder);
                    Object obj = composer1.nextSlot();
                    // The coroutine block is rebuilt only when activity or holder changed, or the
                    // slot is empty.
                    if (changed || obj == empty) {
                        obj = new AccountSetupCoroutine2(activity, createdHolder, null, 0);
                        composer1.updateSlot(obj);
                    }
                    Effects.launch((Function2) obj, composer1, language);
                    SettingsStore current = (SettingsStore) createdHolder.getValue();
                    // The unboxing casts throw if a key is missing or holds another type.
                    // ALL_SETTINGS supplies every default read here.
                    int schemaVersion = (Integer) current.get("settings.schema.version");
                    boolean highContrast = current.getBoolean("display.high_contrast");
                    String motionMode = (String) current.get("motion.reduced.mode");
                    ColorSchemeHolder byId2 = null;
                    // Linear search by key. An unmatched or null mode falls back to SYSTEM.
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
                    // Read only while the slot is empty and cached after that. A value of 0 means
                    // animations are off. An unset value counts as 1.0, which means on.
                    if (obj5 == empty) {
                        obj5 = Settings.Global.getFloat(activity.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                        composer1.updateSlot(obj5);
                    }
                    boolean animationsDisabled = (Boolean) obj5;
                    // Depends on constant order: ordinal 0 follows the system flag, 1 keeps true,
                    // and 2 forces false. Reordering ENTRIES changes this behavior.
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
                    ScreenState state = (ScreenState) activity.contentState.getValue();
                    boolean b3 = composer1.changedInstance(activity);
                    Object hi = composer1.nextSlot();
                    // SetupScope is rebuilt only when the activity instance changes.
                    if (b3 || hi == empty) {
                        hi = new SetupScope(activity, null, 2);
                        composer1.updateSlot(hi);
                    }
                    Effects.launch((Function2) hi, composer1, state);
                    // reduceMotion and the live holder are handed to the route content. The
                    // snapshot goes to provideSettings.
                    AccountSettingsScreens.provideSettings(snapshot, ComposeSupport.lambda(913688798, new AccountRouteContent(activity, text, session, context, reduceMotion, createdHolder), composer1), composer1, 48);
                    return unit;
                }
                composer1.skipToGroupEnd();
                return unit;
            }
            case 2 -> {
                FontMode fontMode = (FontMode) first;
                Continuation2 body = (Continuation2) second;
                Producer palette = (Producer) third;
                ComposableBody content = (ComposableBody) fourth;
                Composer composer = (Composer) arg1;
                // Flag value 3073 is passed through updateFlags before rendering.
                AccountSettingsScreens.renderSectionCard(fontMode, body, palette, content, composer, KeyCodeMapper.updateFlags(3073));
                return unit;
            }
            case 3 -> {
                ValueCodec codec = (ValueCodec) first;
                StateHolder holder = (StateHolder) second;
                ComposableBody content = (ComposableBody) fourth;
                Renderer renderer = (Renderer) third;
                Composer c = (Composer) arg1;
                int at = (Integer) arg2;
                if (c.shouldExecute(at & 1, (at & 3) != 2)) {
                    Object modifierCallback = c.nextSlot();
                    // Built only while the slot is empty, so it keeps the holder from the first
                    // composition.
                    if (modifierCallback == empty) {
                        modifierCallback = new SetupScopeCall(holder, 10);
                        c.updateSlot(modifierCallback);
                    }
                    ValueCodec modified = ComposeSupport.modify(codec, (Continuation2) modifierCallback);
                    // Unlike case 0, remember is called with true here.
                    Updatable updatable = Composables.remember(Markers.DEFAULT_ANCHOR, true);
                    int hash = Long.hashCode(c.compositeKeyHash);
                    CompositionLocalMap direct = c.currentCompositionLocalMap();
                    ValueCodec resolved = ComposerUtils.resolveLocals(c, modified);
                    NodeFactory nodeFactory = ComposeUpdaters.NODE;
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    Updater.set(ComposeUpdaters.SET_KEY, c, updatable);
                    Updater.set(ComposeUpdaters.SET_MAP, c, direct);
                    Integer boxedHash = hash;
                    Updater.set(ComposeUpdaters.SET_HASH, c, boxedHash);
                    Updater.init(c, ComposeUpdaters.REACTOR);
                    Updater.set(ComposeUpdaters.SET_CODEC, c, resolved);
                    // Content is composed inside the node before the renderer, so the renderer's
                    // output follows it.
                    content.invoke(c, 0);
                    Object onUpdate = c.nextSlot();
                    if (onUpdate == empty) {
                        onUpdate = new StateUpdater(holder, 7);
                        c.updateSlot(onUpdate);
                    }
                    renderer.render((Producer) onUpdate, c, 6);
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
                // Uses the same 3073 flag conversion as case 2.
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

    public SettingsScreenLambda(Object first, Object second, Object third, Object fourth, int tag) {
        this.$tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
