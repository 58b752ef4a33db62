/*
 * Renders the account settings screen as one composable body: a full-size column holding a header
 * row, a divider and a scrolling content column. The header row shows an optional back button, a
 * weighted block with the fixed title and the current tab's title, and a close button wired to
 * $onClose. Each layout node follows the same sequence: open or reuse the node, then set policy,
 * locals, key hash, attach hook and modifier. Every node opened is closed with endGroup(true) in
 * reverse order. The scrolling column's children come from $onAction.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the screen's inputs in fields set by the constructor and reads them on each invocation;
 * the three arguments are the layout scope, the composer and a change bit mask.
 */
public final class AccountSettingsContent implements Function3 {
    public final TransitionController $onNavigate;
    public final Producer $onClose;
    public final FontMode $tab;
    public final boolean $showHeader;
    public final CoroutineScope $onBack;
    public final ContentLambda $onAction;

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextScope layoutScope = (TextScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The composer decides from the mask whether to run the body: a mask of 16 gives (16 & 17)
        // == 16, so it passes 0 and false, while 17 passes 1 and true; when it declines,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ValueModifierElement fullSize = ColorScheme.FILL_MAX_SIZE;
            // Children of the outer column are spaced 10 units apart; the row built below uses the
            // same spacing.
            SpacedArrangement columnSpacing = new SpacedArrangement(10.0f, new Preconditions(4));
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            ColumnPolicy columnPolicy = Composables.columnMeasurePolicy(columnSpacing, columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ValueCodec modifier = ModifierMaterializer.materialize(composer, fullSize);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Opens the outer column node: while the composer is inserting, a new node is created
            // from the shared factory, otherwise the existing node is reused, and the setters
            // below apply to that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            // These updates must come right after the node is opened; the row, title column and
            // content column repeat them with their own policy, locals, key hash and modifier.
            Updaters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, Integer.valueOf(keyHash));
            NodeInitializer onAttach = NodeSetters.ON_ATTACH;
            Updaters.init(composer, onAttach);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, modifier);
            ValueModifierElement fullWidth = ColorScheme.FILL_MAX_WIDTH;
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0f, new Preconditions(4)), Alignments.rowAlignment, composer, 54);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals2 = composer.currentCompositionLocalMap();
            ValueCodec modifier2 = ModifierMaterializer.materialize(composer, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, locals2);
            Updaters.set(setKeyHash, composer, Integer.valueOf(keyHash2));
            Updaters.init(composer, onAttach);
            Updaters.set(setModifier, composer, modifier2);
            boolean showHeader = this.$showHeader;
            Object empty = EmptyMarker.EMPTY;
            if (showHeader) {
                // Distinct replace-group keys for the header and no-header branches keep their
                // slots apart when $showHeader flips.
                composer.startReplaceGroup(-1459408765);
                CoroutineScope coroutineScope = this.$onBack;
                boolean changed = composer.changed(coroutineScope);
                TransitionController transitionController = this.$onNavigate;
                boolean invalid = changed | composer.changedInstance(transitionController);
                // The back action is rebuilt only when the coroutine scope or the navigation
                // controller has changed, or when nothing has been remembered yet; otherwise the
                // same CollectorStarter is reused across invocations.
                Object backAction = composer.rememberedValue();
                if (invalid || backAction == empty) {
                    backAction = new CollectorStarter(coroutineScope, transitionController);
                    composer.updateRememberedValue(backAction);
                }
                AccountComponentsKt.navigationButton((Producer) backAction, null, false, AccountLambdas.headerIcon, composer, 3072, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2003135757);
                composer.endGroup(false);
            }
            // Weight 1 with fill true lets the title block take the row's leftover width beside
            // the buttons.
            LayoutWeight weight = new LayoutWeight(1.0f, true);
            ColumnPolicy titlePolicy = Composables.columnMeasurePolicy(Arrangements.top, columnAlignment, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals3 = composer.currentCompositionLocalMap();
            ValueCodec modifier3 = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, titlePolicy);
            Updaters.set(setLocals, composer, locals3);
            Updaters.set(setKeyHash, composer, Integer.valueOf(keyHash3));
            Updaters.init(composer, onAttach);
            Updaters.set(setModifier, composer, modifier3);
            String title = StringResources.stringResource(R.string.account_settings_title, composer);
            ScopeKey textStyles = TypographyKt.LOCAL;
            // The title and the tab subtitle both read the typography set from composition locals,
            // each with its own style.
            TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(textStyles)).titleStyle, composer, 0, 131070);
            FontMode tab = this.$tab;
            TextComposables.text(StringResources.stringResource(tab.titleRes, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(textStyles)).subtitleStyle, composer, 0, 131070);
            // Closes the title column; the next endGroup closes the row once the close button is
            // added.
            composer.endGroup(true);
            ContentLambda actionIcon = AccountLambdas.actionIcon;
            AccountComponentsKt.actionButton(this.$onClose, null, false, false, actionIcon, composer, 24576, 14);
            composer.endGroup(true);
            Dividers.divider(null, 0.0f, 0L, composer, 0, 7);
            // the scroll position is recreated whenever the tab changes
            boolean tabChanged = composer.changedInt(tab.ordinal());
            // While the tab ordinal is unchanged and a value is remembered, the same scroll
            // position survives recomposition.
            Object scrollPosition = composer.rememberedValue();
            if (tabChanged || scrollPosition == empty) {
                scrollPosition = new ScrollPosition(0);
                composer.updateRememberedValue(scrollPosition);
            }
            // Starts from fill-max-size, adds vertical scrolling with the remembered position,
            // tags the node for tests and pads it by 8 on all sides.
            ValueCodec scrollModifier = Paddings.all(TestTags.testTag(ScrollModifiers.verticalScroll(fullSize, (ScrollPosition) scrollPosition), "account-scroll"), 8.0f);
            ColumnPolicy contentPolicy = Composables.columnMeasurePolicy(new SpacedArrangement(14.0f, new Preconditions(4)), columnAlignment, composer, 6);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals4 = composer.currentCompositionLocalMap();
            ValueCodec modifier4 = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, contentPolicy);
            Updaters.set(setLocals, composer, locals4);
            Updaters.set(setKeyHash, composer, Integer.valueOf(keyHash4));
            Updaters.init(composer, onAttach);
            Updaters.set(setModifier, composer, modifier4);
            // The content callback emits the scrolling column's children; the two endGroup calls
            // then close that column and the outer column.
            this.$onAction.invoke(composer, Integer.valueOf(0));
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public AccountSettingsContent(FontMode fontMode, boolean z, CoroutineScope coroutineScope, TransitionController transitionController, Producer producer, ContentLambda contentLambda) {
        this.$tab = fontMode;
        this.$showHeader = z;
        this.$onBack = coroutineScope;
        this.$onNavigate = transitionController;
        this.$onClose = producer;
        this.$onAction = contentLambda;
    }
}
