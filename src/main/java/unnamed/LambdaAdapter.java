/*
 * Packs many small two-argument callbacks into one Function2: kind chooses the body, and first and
 * second hold the two values it captured. Most kinds are render callbacks that take a Composer and
 * a change flag and forward to one composable function. Kind 1 measures a subcomposed slot and
 * creates a kind 2 adapter for it. Kind 9 turns a gameplay event JSON body into a
 * GameplayMutation, and kind 10 handles values removed from a slot table. Any kind outside 0 to 13
 * fills a text context menu. Each body casts its captured values and arguments to the types its
 * kind expects, so an adapter built with mismatched kind and values fails with ClassCastException
 * on its first call.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class LambdaAdapter implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 13 each have their own case, and any other value falls
     * through to the text-menu branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaAdapter(int marker, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        int kind = this.kind;
        TextClassification classification = null;
        Object result = null;
        // Every branch returns this Unit except kind 1, which returns the measure result, and kind
        // 9, which returns the built mutation or null.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                SettingsScreenState state = (SettingsScreenState) first;
                Function1 continuation = (Function1) second;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                // The Integer cast on arg2 only rejects a non-Integer argument, and a null one
                // fails on getClass. The incoming flag is then dropped and a fixed value from
                // updateChangedFlags(1) is passed on instead. Kinds 4, 5, 6 and 8 follow the same
                // pattern, and kinds 11, 12 and 13 use other fixed values.
                AccountSettingsScreens.settingsScreen(state, continuation, composer, KeyCodeMapper.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                LayoutPolicy policy = (LayoutPolicy) first;
                ComposableContent content = (ComposableContent) second;
                SubcomposeScope scope = (SubcomposeScope) arg;
                Constraints constraints = (Constraints) arg2;
                long value = constraints.value;
                // Wraps the slot's scope with the packed constraints value, so the slot content
                // receives the same constraints value that policy.measure gets below.
                ConstraintsScope constraintsScope = new ConstraintsScope(scope, value);
                LambdaAdapter adapter = new LambdaAdapter(2, content, constraintsScope);
                // Subcomposes the kind 2 wrapper, with Unit as the second argument, and returns
                // whatever policy.measure gives back for the subcompose result and the raw
                // constraints value.
                return policy.measure(scope, scope.subcompose(new ComposableContent(adapter, true, -431986394), unit), constraints.value);
            }
            case 2: {
                ComposableContent content = (ComposableContent) first;
                ConstraintsScope constraintsScope = (ConstraintsScope) second;
                Composer composer = (Composer) arg;
                int changed = (Integer) arg2;
                // The two arguments come from the low bits of changed: bit 0, and whether bits 0
                // to 1 differ from 2. For example, changed 2 gives (0, false) and changed 3 gives
                // (1, true). When shouldExecute says no, the group is skipped with skipToGroupEnd.
                // Kinds 3 and 7 use the same test.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.invoke(constraintsScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String title = (String) first;
                String subtitle = (String) second;
                Composer composer = (Composer) arg;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Preconditions arrangementSpec = new Preconditions(4);
                    // Lays the children out as a column spaced 2.0F apart and aligned to START.
                    ColumnPolicy policy = Composables.columnMeasurePolicy(new SpacedArrangement(2.0F, arrangementSpec), Alignments.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ValueCodec modifier = ModifierMaterializer.materialize(composer, Modifiers.INSTANCE);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // Between startNode and the two end calls below, a node is created with the
                    // factory when the composer is inserting and reused otherwise, and its setters
                    // are then applied.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in this order: measure policy, local map, key hash, the
                    // ON_ATTACH init, and then the modifier.
                    Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                    Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHash = hashCode;
                    Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                    Updaters.init(composer, NodeSetters.ON_ATTACH);
                    Updaters.set(NodeSetters.SET_MODIFIER, composer, modifier);
                    ScopeKey typographyKey = TypographyKt.LOCAL;
                    // The title is always drawn, using titleStyle from the TypographySet read
                    // through TypographyKt.LOCAL.
                    TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).titleStyle, composer, 0, 131070);
                    // A null subtitle still opens a replace group, under a different key and with
                    // no text, so both paths reach the same end(false) call.
                    if (subtitle == null) {
                        composer.startReplaceGroup(1493984256);
                    } else {
                        composer.startReplaceGroup(1493984257);
                        TextComposables.text(subtitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).subtitleStyle, composer, 0, 131070);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ValueCodec modifier = (ValueCodec) first;
                Function1 continuation = (Function1) second;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                InternalUtils.RenderContent(modifier, continuation, composer, KeyCodeMapper.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                ScopedContent content = (ScopedContent) first;
                LayoutScope layoutScope = (LayoutScope) second;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                content.render(layoutScope, composer, KeyCodeMapper.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                ParserContent content = (ParserContent) first;
                JsonParser parser = (JsonParser) second;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                content.render(parser, composer, KeyCodeMapper.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                ContextMenuSource source = (ContextMenuSource) first;
                ContextMenuSession session = (ContextMenuSession) second;
                Composer composer = (Composer) arg;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean sourceChanged = composer.changed(source);
                    Object remembered = composer.rememberedValue();
                    // The derived state is rebuilt when the source has changed or when nothing has
                    // been remembered yet (EmptyMarker.EMPTY); otherwise the stored state is
                    // reused.
                    if (sourceChanged || remembered == EmptyMarker.EMPTY) {
                        // The derived state reads its value from the source's data method through
                        // this method reference.
                        remembered = Snapshots.derivedStateOf(new NoArgMethodRef(0, source, ContextMenuSource.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                12));
                        composer.updateRememberedValue(remembered);
                    }
                    // The popup receives the state's current value, not the state object.
                    ContextMenuPopup.show(session, (ContextMenuData) ((ReadableState) remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ContextMenuSession session = (ContextMenuSession) first;
                ContextMenuData data = (ContextMenuData) second;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                ContextMenuPopup.show(session, data, composer, KeyCodeMapper.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                ResolutionState state = (ResolutionState) first;
                MutationDecoder decoder = (MutationDecoder) second;
                JsonObject body = (JsonObject) arg;
                RequestContext requestContext = (RequestContext) arg2;
                // getClass() makes a null body or request context fail with NullPointerException
                // before any branching.
                body.getClass();
                requestContext.getClass();
                OutcomeKind outcome = state.kind;
                // CREATE_LANDING_CANDIDATES is refused here through failState, with a message that
                // names landingCandidates as the path to use.
                if (outcome != OutcomeKind.CREATE_LANDING_CANDIDATES) {
                    if (outcome == OutcomeKind.CONFIRM_LANDING) {
                        // The landing_confirmed event must carry settlement and region references,
                        // and its payload must hold settlementId and regionId.
                        ParsedEvent event = GameplayEvents.readEvent(body, "landing_confirmed", CollectionFactory.setOf(new String[]{"settlement", "region"}));
                        JsonObject references = event.references;
                        JsonObject payload = event.payload;
                        Converters.requireFields(payload, new String[]{"settlementId", "regionId"}, Collections.emptySet());
                        // Both ids must parse as UUIDs before the mutation is built.
                        Object settlementId;
                        try {
                            settlementId = UUID.fromString(Converters.getString(payload, "settlementId"));
                        } catch (Throwable error) {
                            settlementId = ResultBoxes.failure(error);
                        }
                        // A failed parse leaves a kotlin.Result.Failure in place of the UUID, and
                        // that routes to failRequirement instead of building a mutation.
                        if (!(settlementId instanceof kotlin.Result.Failure)) {
                            Object regionId;
                            try {
                                regionId = UUID.fromString(Converters.getString(payload, "regionId"));
                            } catch (Throwable error) {
                                regionId = ResultBoxes.failure(error);
                            }
                            if (!(regionId instanceof kotlin.Result.Failure)) {
                                String eventId = event.eventId;
                                long revision = event.revision;
                                long settlement = Converters.getLong(references, "settlement");
                                long region = Converters.getLong(references, "region");
                                // The mutation is built from the event id, the revision and the
                                // numeric settlement and region references, not from the two
                                // UUIDs.
                                result = new GameplayMutation(eventId, revision, settlement, region);
                            } else {
                                Checks.failRequirement("Failed requirement.");
                            }
                        } else {
                            Checks.failRequirement("Failed requirement.");
                        }
                    } else {
                        // By ordinal, 2 reads a woodcutter_assigned event and 3 reads a
                        // trees_designated event. Ordinals 0 and 1 go to failState, and any other
                        // ordinal goes to unexpectedBranch, after which null is returned.
                        int ordinal = outcome.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            String eventType;
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    ProvenanceErrors.unexpectedBranch();
                                    return result;
                                }
                                eventType = "trees_designated";
                            } else {
                                eventType = "woodcutter_assigned";
                            }
                            ParsedEvent event = GameplayEvents.readEvent(body, eventType, CollectionFactory.setOf(new String[]{"settlement", "region"}));
                            JsonObject references = event.references;
                            JsonObject payload = event.payload;
                            // All four payload fields are listed as required. nextBoundaryAt is
                            // also passed as the only member of the second set, which the landing
                            // branch leaves empty.
                            Converters.requireFields(payload, new String[]{"settlement", "needsContinuation", "publicClaims",
                                    "nextBoundaryAt"}, Collections.singleton("nextBoundaryAt"));
                            JsonElement serverTime = event.serverTime;
                            Map map;
                            // The event's serverTime is added to the payload for validation. An
                            // empty payload becomes a one-entry map. A non-empty payload is copied
                            // into a LinkedHashMap, which keeps its key order and replaces any
                            // existing serverTime key. For example, {settlement,
                            // needsContinuation, publicClaims} becomes those three keys followed
                            // by serverTime.
                            if (payload.isEmpty()) {
                                map = Collections.singletonMap("serverTime", serverTime);
                                map.getClass();
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(payload);
                                copy.put("serverTime", serverTime);
                                map = copy;
                            }
                            JsonObject snapshot = new JsonObject(map);
                            SettlementSnapshotParser parser = SettlementSnapshotParser.INSTANCE;
                            // The merged object is decoded back through decoder.json as a
                            // JsonObject and passed to validateFoundingSnapshot. Only the
                            // references and event fields feed the mutation.
                            SettlementSnapshotParser.validateFoundingSnapshot(decoder.json.decodeFromJsonElement(JsonObject.Companion.serializer(), snapshot));
                            String eventId = event.eventId;
                            long revision = event.revision;
                            long settlement = Converters.getLong(references, "settlement");
                            long region = Converters.getLong(references, "region");
                            result = new GameplayMutation(eventId, revision, settlement, region);
                        } else {
                            Preconditions.failState("Unsupported gameplay mutation");
                        }
                    }
                } else {
                    Preconditions.failState("Landing candidate reconciliation must use landingCandidates so the exact result is cached");
                }
                return result;
            }
            case 10: {
                RememberTracker tracker = (RememberTracker) first;
                SlotTableWriter writer = (SlotTableWriter) second;
                int slot = (Integer) arg;
                // The checks run in this order, so a value matching several types takes the first
                // branch. A NodeLifecycleCallback is queued on tracker.releasing, and a
                // ReusableObserver is left alone. An ObserverHolder is checked against the writer
                // slot and forgotten, a RecomposeScope is checked and released, and anything else
                // is ignored.
                if (arg2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) arg2;
                    tracker.releasing.add(callback);
                } else if (!(arg2 instanceof ReusableObserver)) {
                    if (arg2 instanceof ObserverHolder) {
                        SlotChecks.checkRemoval(writer, slot, arg2);
                        tracker.forget((ObserverHolder) arg2);
                    } else if (arg2 instanceof RecomposeScope) {
                        SlotChecks.checkRemoval(writer, slot, arg2);
                        ((RecomposeScope) arg2).release();
                    }
                }
                return unit;
            }
            case 11: {
                TreeNode node = (TreeNode) first;
                Function1 continuation = (Function1) second;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                InternalUtils.RenderWithProvider(node, continuation, composer, KeyCodeMapper.updateChangedFlags(7));
                return unit;
            }
            case 12: {
                ValueCodec modifier = (ValueCodec) first;
                ComposableContent content = (ComposableContent) second;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                Layouts.box(modifier, content, composer, KeyCodeMapper.updateChangedFlags(49));
                return unit;
            }
            case 13: {
                ImageContent imageContent = (ImageContent) first;
                Drawable drawable = (Drawable) second;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                imageContent.image(drawable, composer, KeyCodeMapper.updateChangedFlags(49));
                return unit;
            }
            default: {
                GesturePredicate predicate = (GesturePredicate) first;
                CoroutineScope scope = (CoroutineScope) second;
                MenuBuilder menu = (MenuBuilder) arg;
                Context context = (Context) arg2;
                // editable and text are read before the menu is built. A null currentText gives a
                // null text, which later skips the classification and AccountStateLoader items.
                boolean editable = predicate.isEditable();
                ConfigSource currentText = predicate.currentText();
                String text;
                if (currentText != null) {
                    text = currentText.text;
                } else {
                    text = null;
                }
                DurationUtils selection = predicate.selection;
                DurationUtils range;
                if (selection != null) {
                    long packed = selection.packed;
                    IndexAdjuster mapping = predicate.offsetMapping;
                    // The selection packs its start in the high 32 bits and its end in the low 32.
                    // Each is mapped through adjustIndexDown and the pair is repacked. For
                    // example, packed (3L << 32) | 7 maps offsets 3 and 7 before repacking.
                    long mapped = DurationUtils.range(mapping.adjustIndexDown((int) (packed >> 32)), mapping.adjustIndexDown((int) (packed & 0xffffffffL)));
                    range = new DurationUtils(mapped);
                } else {
                    range = null;
                }
                ClassificationCache cache = predicate.classificationCache;
                TextMenuItems helper = new TextMenuItems(predicate, scope, context, 19);
                ScopeKey contextKey = TransitionHelper.LOCAL_CONTEXT;
                // The cached classification is considered only when text, mapped range and cache
                // are all present.
                if (text != null && range != null && cache != null) {
                    long rangeValue = range.packed;
                    Object callback = cache.callback;
                    Mutex mutex = cache.mutex;
                    // tryLock does not wait, so if the cache is busy, result stays null and the
                    // menu falls back to the plain items. The latest cached classification counts
                    // only when both its range and its text match the current ones.
                    if (mutex.tryLock(null)) {
                        ClassificationResult value = (ClassificationResult) cache.latest.getValue();
                        classification = value != null && DurationUtils.isEqual(rangeValue, value.range) && ObjectUtils.areEqual(text, value.text) ? value.classification : null;
                        mutex.unlock(null);
                        result = classification;
                    }
                    if (result == null) {
                        helper.appendTo(menu);
                    } else {
                        // When there are actions, action 0 becomes the first item. When there are
                        // none, a single item with index -1 is added, but only if there is an icon
                        // or a non-empty label and also an intent or a click listener.
                        if (!classification.getActions().isEmpty()) {
                            ClassificationMenuItem item = new ClassificationMenuItem(callback, classification, 0);
                            menu.items.add(item);
                        } else if ((classification.getIcon() != null
                                || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                != null || classification.getOnClickListener() != null)) {
                            ClassificationMenuItem item = new ClassificationMenuItem(callback, classification, -1);
                            menu.items.add(item);
                        }
                        // The standard items go after the first classification item and before the
                        // remaining actions.
                        helper.appendTo(menu);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (int index = 0; index < size; index++) {
                            RemoteAction action = actions.get(index);
                            // Index 0 was already added above, so only actions from index 1 onward
                            // are appended here.
                            if (index > 0) {
                                ClassificationMenuItem item = new ClassificationMenuItem(callback, classification, index);
                                menu.items.add(item);
                            }
                        }
                    }
                    // AccountStateLoader items are added last in both branches, and only when text
                    // and range are non-null.
                    AccountStateLoader.appendItems(menu, context, editable, text, range.packed);
                } else {
                    helper.appendTo(menu);
                    if (text != null && range != null) {
                        AccountStateLoader.appendItems(menu, context, editable, text, range.packed);
                    }
                }
                return unit;
            }
        }
    }

    public LambdaAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
