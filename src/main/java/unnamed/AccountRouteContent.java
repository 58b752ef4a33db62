/*
 * Renders the account screens through one callback class that takes one of three roles, chosen by
 * the kind field. Kind 0 lays out a box node and hands the activity, plus a nested kind 1 copy of
 * itself, to AccountScaffold.render as composable lambdas. It then overlays a status banner when
 * the activity's contentState holds one. Kind 1 picks the setup, recovery, settings or welcome
 * screen from the route string, caching each callback in a composer slot so that it is rebuilt
 * only when the instance it wraps changes. Kind 2 passes its stored values straight to the
 * completion screen.
 */
package unnamed;

import com.sytarix.bannerandbarter.platform.AccountActivity;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 that takes a composer and an Integer of changed bits and returns Unit. Every field
 * is set once by a constructor, and which types the untyped fields hold depends on the kind that
 * constructor fixes.
 */
public final class AccountRouteContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the framed layout, 1 for route dispatch (handled by the
     * default branch), and 2 for the completion screen.
     */
    public final int kind;
    /**
     * Holds the AccountActivity for kinds 0 and 1 and the Function0 back action for kind 2. invoke
     * casts it by kind, so pairing a constructor with the wrong kind would fail with a
     * ClassCastException.
     */
    public final Object payload;
    /**
     * Holds the route string for kinds 0 and 1 and the OutcomeRepository for kind 2.
     */
    public final Object argument;
    public final AccountSession navigator;
    /**
     * Holds the Lazy close source for kinds 0 and 1 and the continue Function0 for kind 2.
     */
    public final Object callback;
    /**
     * Forwarded only by the setup route and by the completion screen of kind 2; the welcome,
     * recovery and settings routes never read it.
     */
    public final boolean flag;
    /**
     * Holds the MutableState of the SettingsStore for kinds 0 and 1, which only the settings route
     * reads, and the secondary-action Function1 for kind 2.
     */
    public final Object state;

    /**
     * Builds the outer frame (kind 0). invoke repacks these same values into a kind 1 instance for
     * the scaffold's content lambda.
     */
    public AccountRouteContent(AccountActivity activity, String route, AccountSession navigator, Lazy backAction, boolean flag, MutableState settingsStore) {
        this.kind = 0;
        this.payload = activity;
        this.argument = route;
        this.navigator = navigator;
        this.callback = backAction;
        this.flag = flag;
        this.state = settingsStore;
    }

    /**
     * Takes the same values as the kind 0 constructor but marks the instance as route content. The
     * parameter order is the only thing that tells the two constructors apart at a call site.
     */
    public AccountRouteContent(String route, AccountSession navigator, Lazy backAction, AccountActivity activity, boolean flag, MutableState settingsStore) {
        this.kind = 1;
        this.argument = route;
        this.navigator = navigator;
        this.callback = backAction;
        this.payload = activity;
        this.flag = flag;
        this.state = settingsStore;
    }

    /**
     * Stores the completion screen's arguments in the shared fields. payload gets the back action,
     * argument the repository, callback the continue action and state the secondary action.
     */
    public AccountRouteContent(AccountSession navigator, Function0 backAction, OutcomeRepository secrets, boolean flag, Function0 continueWelcome, Function1 onSecondaryAction, int flags) {
        this.kind = 2;
        this.navigator = navigator;
        this.payload = backAction;
        this.argument = secrets;
        this.flag = flag;
        this.callback = continueWelcome;
        this.state = onSecondaryAction;
    }

    /**
     * Dispatches on kind after casting composer to Composer. Kinds 0 and 1 also cast changedInt to
     * Integer and test its bits, while kind 2 ignores it. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changedInt) {
		int i = this.kind;
		// Sentinel that nextSlot returns for a slot that has never been written. Comparing against
		// it is how each cached value gets created on the first composition.
		Object emptyMarker = EmptyMarker.EMPTY;
	    Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0:
				Composer composer2 = (Composer) composer;
				// The second argument is false only when the low two bits of changedInt equal 2:
				// for example, 2 or 6 give false, while 0, 1 and 3 give true. When shouldExecute
				// returns false, the body is skipped and skipToGroupEnd runs instead.
				if (composer2.shouldExecute(((Integer) changedInt).intValue() & 1, (((Integer) changedInt).intValue() & 3) != 2)) {
				    ValueCodec baseModifier = Modifiers.INSTANCE;
				    // The measure policy, local map, key hash and modifier are computed before the
				    // node is started so that the setters below can write them onto it.
				    MeasurePolicy layoutPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false);
				    Integer keyHash = Long.hashCode(composer2.compoundKeyHash);
				    LocalMap localMap = composer2.currentCompositionLocalMap();
				    ValueCodec contentModifier = ModifierMaterializer.materialize(composer2, baseModifier);
				    NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
				    // On first insertion a new node is built from the constructor factory. On
				    // later passes the existing node is reused, and the setters below run in
				    // either case.
				    composer2.startReusableNode();
				    if (composer2.inserting) {
				        composer2.createNode(nodeFactory);
				    } else {
				        composer2.useNode();
				    }
				    Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer2, layoutPolicy);
				    Updaters.set(NodeSetters.SET_LOCAL_MAP, composer2, localMap);
				    Updaters.set(NodeSetters.SET_KEY_HASH, composer2, keyHash);
				    Updaters.init(composer2, NodeSetters.ON_ATTACH);
				    Updaters.set(NodeSetters.SET_MODIFIER, composer2, contentModifier);
				    // The scaffold gets two lambdas with fixed keys: a p2 bound to the activity,
				    // and a kind 1 copy of this instance carrying the same route, session, close
				    // source, flag and settings state. This nesting is what places the route
				    // screen inside the frame.
				    AccountScaffold.render((AccountActivity) this.payload, ComposableLambdas.composableLambda(1588915529, new p2(0, (AccountActivity) this.payload), composer2), ComposableLambdas.composableLambda(1722502440, new AccountRouteContent((String) this.argument, this.navigator, (Lazy) this.callback, (AccountActivity) this.payload, this.flag, (MutableState) this.state), composer2), composer2, 3504);
				    // A null banner means no overlay. A non-null banner draws its message at the
				    // bottom centre, on top of the scaffold.
				    StatusBanner banner = (StatusBanner) ((AccountActivity) this.payload).contentState.getValue();
				    if (banner == null) {
				        // The two branches open groups with different keys, so switching between
				        // banner and no banner replaces the group instead of matching slots across
				        // two different shapes. The empty group still keeps the group structure
				        // balanced.
				        composer2.startInnerGroup(-1875154895);
				        composer2.endGroup(false);
				    } else {
				        composer2.startInnerGroup(-1875154894);
				        String str = banner.message;
				        Alignments anchor = Alignments.BOTTOM_CENTER;
				        float spacing = 16;
				        float verticalSpacing = 10;
				        // Reading the chain from the inside out, the text is aligned to the bottom
				        // centre of the box scope, padded by 16 on every side, drawn over a fixed
				        // colour on a rectangle, then padded symmetrically by 16 and 10.
				        ValueCodec bannerModifier = Paddings.symmetric(Backgrounds.background(Paddings.all(Surface.BOX_SCOPE.align(Modifiers.INSTANCE, anchor), spacing), MetaState.toColor(3860271886L), ShapeSpec.RECTANGLE), spacing, verticalSpacing);
				        // Only an empty slot triggers creation here, with no changedInstance
				        // check, so the semantics lambda is created once and reused on every later
				        // pass.
				        Object semantics = composer2.nextSlot();
				        if (semantics == emptyMarker) {
				            semantics = new ConfigDispatcher(2);
				            composer2.updateValue(semantics);
				        }
				        // Only the message, modifier and a fixed text colour are set; every other
				        // text argument stays at 0, null or false.
				        TextComposables.text(str, SemanticsKt.semantics(bannerModifier, false, (Function1) semantics), MetaState.toColor(4294041784L), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 384, 262136);
				        composer2.endGroup(false);
				    }
				    // Closes the group opened by startReusableNode, after the banner group has
				    // already been closed.
				    composer2.endGroup(true);
				} else {
				    composer2.skipToGroupEnd();
				}
				return unit;

        	// Has no skip check, and changedInt is unused. The stored fields go straight to the
        	// completion screen, and the break leads to the Unit return at the end of the method.
        	case 2:
				Composer composer3 = (Composer) composer;
				AccountSettingsScreens.renderCompletionScreen(this.navigator, (Function0) this.payload, (OutcomeRepository) this.argument, this.flag, (Function0) this.callback, (Function1) this.state, composer3, KeyCodeMapper.updateChangedFlags(1));
				break;

	    	default:
				Composer composer4 = (Composer) composer;
				// Uses the same bit test as kind 0: a low-bit pair of 2 lets the composer skip the
				// whole route.
				if (composer4.shouldExecute(((Integer) changedInt).intValue() & 1, (((Integer) changedInt).intValue() & 3) != 2)) {
				    AccountSession accountSession = this.navigator;
				    // Within this method, the Lazy is only wrapped by AccountStoreSupplier and
				    // getValue is never called on it.
				    Lazy onClose = (Lazy) this.callback;
				    // The switch tests the route's hash code, then equals confirms the exact
				    // string. A different string that shares one of these hash codes therefore
				    // lands in that case's else branch. Every else branch and the default render
				    // the welcome screen under the same group key 1762481008, so any unmatched
				    // route gets the same welcome group whichever path led there.
				    switch (((String) this.argument).hashCode()) {
				        case 109329021:
				            if (((String) this.argument).equals("setup")) {
				                composer4.startInnerGroup(1762438466);
				                // Each callback is cached: it is rebuilt when the object it wraps
				                // is a different instance from the last pass or when its slot is
				                // still empty; otherwise the stored callback is reused. nextSlot
				                // takes no key, so which slot each value occupies depends only on
				                // the order of nextSlot calls within the group.
				                boolean closeChanged = composer4.changedInstance(onClose);
				                Object closeCached = composer4.nextSlot();
				                // The close action is rebuilt only when onClose changes. The AccountStoreSupplier
				                // index differs per route: 3 for setup, 2 for welcome, 1 for
				                // recovery and 0 for settings.
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new AccountStoreSupplier(onClose, 3);
				                    composer4.updateValue(closeCached);
				                }
				                Function0 closeAction = (Function0) closeCached;
				                // secrets must be set on the activity before any route composes,
				                // and every route repeats this check. If secrets is null,
				                // throwUninitialized is called, and the throw null after it ends
				                // the path even if that call were to return.
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    ObjectUtils.throwUninitialized("secrets");
				                    throw null;
				                }
				                // The canceled callback is bound to the activity instance, so a
				                // different activity instance gets a new callback. The same check
				                // guards every activity-bound callback below.
				                boolean canceledChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object canceledCached = composer4.nextSlot();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    // Wraps the activity's finishCanceled by name and descriptor.
				                    // The trailing integer differs between routes and is passed
				                    // through unchanged.
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 4);
				                    composer4.updateValue(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                Function0 canceledAction = (Function0) canceledCached;
				                boolean authenticatedChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object authenticatedCached = composer4.nextSlot();
				                if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                    // The authenticated callback takes the issued session as its
				                    // single argument, which is why it is a Function1.
				                    DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 3);
				                    composer4.updateValue(onAuthenticated);
				                    authenticatedCached = onAuthenticated;
				                }
				                Function1 authenticatedAction = (Function1) authenticatedCached;
				                // Setup is the only route that forwards flag to its screen.
				                AccountSettingsScreens.renderCompletionScreen(accountSession, closeAction, secrets, this.flag, canceledAction, authenticatedAction, composer4, 0);
				                composer4.endGroup(false);
				                break;
				            } else {
				                // Handles a string that falls in the setup case's hash bucket but
				                // is not "setup"; it behaves the same as every other welcome
				                // branch.
				                composer4.startInnerGroup(1762481008);
				                boolean closeChanged = composer4.changedInstance(onClose);
				                Object closeCached = composer4.nextSlot();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new AccountStoreSupplier(onClose, 2);
				                    composer4.updateValue(closeCached);
				                }
				                Function0 closeAction = (Function0) closeCached;
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    ObjectUtils.throwUninitialized("secrets");
				                    throw null;
				                }
				                boolean canceledChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object canceledCached = composer4.nextSlot();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 3);
				                    composer4.updateValue(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                Function0 canceledAction = (Function0) canceledCached;
				                boolean authenticatedChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object authenticatedCached = composer4.nextSlot();
				                if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                    // Uses the same trailing integers as the authenticated
				                    // callbacks in the other welcome branches.
				                    DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 1);
				                    composer4.updateValue(onAuthenticated);
				                    authenticatedCached = onAuthenticated;
				                }
				                Function1 authenticatedAction = (Function1) authenticatedCached;
				                boolean routeChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object routeCached = composer4.nextSlot();
				                if (routeChanged || routeCached == emptyMarker) {
				                    // Besides the session callback, the welcome screen gets a
				                    // second callback, bound to finishAuthenticatedRoute, that
				                    // takes a CanonicalAccountRoute.
				                    DispatchLambda2 onAuthenticatedRoute = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticatedRoute", "finishAuthenticatedRoute(Lcom/sytarix/bannerandbarter/core/navigation/CanonicalAccountRoute;)V", 0, 2);
				                    composer4.updateValue(onAuthenticatedRoute);
				                    routeCached = onAuthenticatedRoute;
				                }
				                AccountSettingsScreens.renderWelcomeScreen(accountSession, closeAction, secrets, canceledAction, authenticatedAction, (Function1) routeCached, composer4, 0);
				                composer4.endGroup(false);
				                break;
				            }
				        case 1003895845:
				            // The recovery route needs no authenticated callback. Instead it gets
				            // a reset-link source and a recovery action.
				            if (((String) this.argument).equals("recovery_reset")) {
				                composer4.startInnerGroup(1762470517);
				                boolean closeChanged = composer4.changedInstance(onClose);
				                Object closeCached = composer4.nextSlot();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new AccountStoreSupplier(onClose, 1);
				                    composer4.updateValue(closeCached);
				                }
				                Function0 closeAction = (Function0) closeCached;
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    ObjectUtils.throwUninitialized("secrets");
				                    throw null;
				                }
				                boolean resetLinkChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object resetLinkCached = composer4.nextSlot();
				                if (resetLinkChanged || resetLinkCached == emptyMarker) {
				                    // Passes consumeResetLink as a Function0 rather than a
				                    // resolved String, so the link is read only when the screen
				                    // invokes it.
				                    ActivityActionTask consumeResetLink = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "consumeResetLink", "consumeResetLink$android()Ljava/lang/String;", 0, 1);
				                    composer4.updateValue(consumeResetLink);
				                    resetLinkCached = consumeResetLink;
				                }
				                Function0 resetLinkSource = (Function0) resetLinkCached;
				                boolean recoveryChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object recoveryCached = composer4.nextSlot();
				                if (recoveryChanged || recoveryCached == emptyMarker) {
				                    // The recovery action uses AccountActivityCallback variant 1;
				                    // the settings route builds variant 0 from the same activity.
				                    recoveryCached = new AccountActivityCallback((AccountActivity) this.payload, 1);
				                    composer4.updateValue(recoveryCached);
				                }
				                Function1 recoveryAction = (Function1) recoveryCached;
				                boolean canceledChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object canceledCached = composer4.nextSlot();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 2);
				                    composer4.updateValue(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                // The argument order here differs from the other screens: the
				                // reset-link source and the recovery action come before the
				                // canceled callback.
				                AccountSettingsScreens.renderRecoveryScreen(accountSession, closeAction, secrets, resetLinkSource, recoveryAction, (Function0) canceledCached, composer4, 0);
				                composer4.endGroup(false);
				                break;
				            } else {
				                // Handles a string in the recovery_reset hash bucket that does not
				                // equal "recovery_reset"; it renders the welcome screen.
				                composer4.startInnerGroup(1762481008);
				                boolean closeChanged = composer4.changedInstance(onClose);
				                Object closeCached = composer4.nextSlot();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new AccountStoreSupplier(onClose, 2);
				                    composer4.updateValue(closeCached);
				                }
				                Function0 closeAction = (Function0) closeCached;
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    ObjectUtils.throwUninitialized("secrets");
				                    throw null;
				                }
				                boolean canceledChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object canceledCached = composer4.nextSlot();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 3);
				                    composer4.updateValue(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                Function0 canceledAction = (Function0) canceledCached;
				                boolean authenticatedChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object authenticatedCached = composer4.nextSlot();
				                if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 1);
				                    composer4.updateValue(onAuthenticated);
				                    authenticatedCached = onAuthenticated;
				                }
				                Function1 authenticatedAction = (Function1) authenticatedCached;
				                boolean routeChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object routeCached = composer4.nextSlot();
				                if (routeChanged || routeCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticatedRoute = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticatedRoute", "finishAuthenticatedRoute(Lcom/sytarix/bannerandbarter/core/navigation/CanonicalAccountRoute;)V", 0, 2);
				                    composer4.updateValue(onAuthenticatedRoute);
				                    routeCached = onAuthenticatedRoute;
				                }
				                AccountSettingsScreens.renderWelcomeScreen(accountSession, closeAction, secrets, canceledAction, authenticatedAction, (Function1) routeCached, composer4, 0);
				                composer4.endGroup(false);
				                break;
				            }
				        case 1434631203:
				            // Settings is the only route that reads the settings MutableState, the
				            // activity's stateConfig and the launching intent.
				            if (((String) this.argument).equals("settings")) {
				                composer4.startInnerGroup(1762443415);
				                boolean closeChanged = composer4.changedInstance(onClose);
				                Object closeCached = composer4.nextSlot();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new AccountStoreSupplier(onClose, 0);
				                    composer4.updateValue(closeCached);
				                }
				                Function0 closeAction = (Function0) closeCached;
				                // Both values are read each time this branch runs, so the screen
				                // receives the values current at this pass rather than the state
				                // holders themselves.
				                AccountState pendingState = (AccountState) ((AccountActivity) this.payload).stateConfig.getValue();
				                MutableState settingsState = (MutableState) this.state;
				                SettingsStore settingsStore = (SettingsStore) settingsState.getValue();
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    ObjectUtils.throwUninitialized("secrets");
				                    throw null;
				                }
				                boolean activityChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object activityCached = composer4.nextSlot();
				                if (activityChanged || activityCached == emptyMarker) {
				                    // Caches the activity's OpenAppSettingsAction variant 1 under
				                    // the same instance check as the other callbacks.
				                    activityCached = new OpenAppSettingsAction((AccountActivity) this.payload, 1);
				                    composer4.updateValue(activityCached);
				                }
				                Function0 activityAction = (Function0) activityCached;
				                boolean settingsChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object settingsCached = composer4.nextSlot();
				                if (settingsChanged || settingsCached == emptyMarker) {
				                    settingsCached = new AccountActivityCallback((AccountActivity) this.payload, 0);
				                    composer4.updateValue(settingsCached);
				                }
				                Function1 settingsAction = (Function1) settingsCached;
				                SettingsLayout layout = AccountSettingsScreens.defaultLayout;
				                // The section comes from the launching intent's
				                // account.settings.section extra. When the extra is absent it
				                // defaults to "display", so findModeByName("display") supplies the
				                // mode.
				                String stringExtra = ((AccountActivity) this.payload).getIntent().getStringExtra("account.settings.section");
				                if (stringExtra == null) {
				                    stringExtra = "display";
				                }
				                FontMode findModeByName = FontModeCompanion.findModeByName(stringExtra);
				                boolean canceledChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object canceledCached = composer4.nextSlot();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 5);
				                    composer4.updateValue(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                Function0 canceledAction = (Function0) canceledCached;
				                boolean loggedOutChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object loggedOutCached = composer4.nextSlot();
				                if (loggedOutChanged || loggedOutCached == emptyMarker) {
				                    // Logging out is wired only on the settings route, through
				                    // finishLoggedOut.
				                    ActivityActionTask onLoggedOut = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishLoggedOut", "finishLoggedOut()V", 0, 6);
				                    composer4.updateValue(onLoggedOut);
				                    loggedOutCached = onLoggedOut;
				                }
				                // Passes eleven values in the screen's order, including the shared
				                // defaultLayout and the mode resolved from the intent, with 4608
				                // as the flag word.
				                AccountSettingsScreens.renderAccountRoute(accountSession, closeAction, pendingState, settingsStore, secrets, activityAction, settingsAction, layout, findModeByName, canceledAction, (Function0) loggedOutCached, composer4, 4608);
				                composer4.endGroup(false);
				                break;
				            } else {
				                // Handles a string in the settings hash bucket that does not equal
				                // "settings"; it renders the welcome screen.
				                composer4.startInnerGroup(1762481008);
				                boolean closeChanged = composer4.changedInstance(onClose);
				                Object closeCached = composer4.nextSlot();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new AccountStoreSupplier(onClose, 2);
				                    composer4.updateValue(closeCached);
				                }
				                Function0 closeAction = (Function0) closeCached;
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    ObjectUtils.throwUninitialized("secrets");
				                    throw null;
				                }
				                boolean canceledChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object canceledCached = composer4.nextSlot();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 3);
				                    composer4.updateValue(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                Function0 canceledAction = (Function0) canceledCached;
				                boolean authenticatedChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object authenticatedCached = composer4.nextSlot();
				                if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 1);
				                    composer4.updateValue(onAuthenticated);
				                    authenticatedCached = onAuthenticated;
				                }
				                Function1 authenticatedAction = (Function1) authenticatedCached;
				                boolean routeChanged = composer4.changedInstance((AccountActivity) this.payload);
				                Object routeCached = composer4.nextSlot();
				                if (routeChanged || routeCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticatedRoute = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticatedRoute", "finishAuthenticatedRoute(Lcom/sytarix/bannerandbarter/core/navigation/CanonicalAccountRoute;)V", 0, 2);
				                    composer4.updateValue(onAuthenticatedRoute);
				                    routeCached = onAuthenticatedRoute;
				                }
				                AccountSettingsScreens.renderWelcomeScreen(accountSession, closeAction, secrets, canceledAction, authenticatedAction, (Function1) routeCached, composer4, 0);
				                composer4.endGroup(false);
				                break;
				            }
				        default:
				            // Any route whose hash matches none of the three cases ends up here,
				            // including routes that have no case of their own.
				            composer4.startInnerGroup(1762481008);
				            boolean closeChanged = composer4.changedInstance(onClose);
				            Object closeCached = composer4.nextSlot();
				            if (closeChanged || closeCached == emptyMarker) {
				                closeCached = new AccountStoreSupplier(onClose, 2);
				                composer4.updateValue(closeCached);
				            }
				            Function0 closeAction = (Function0) closeCached;
				            OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				            if (secrets == null) {
				                ObjectUtils.throwUninitialized("secrets");
				                throw null;
				            }
				            boolean canceledChanged = composer4.changedInstance((AccountActivity) this.payload);
				            Object canceledCached = composer4.nextSlot();
				            if (canceledChanged || canceledCached == emptyMarker) {
				                ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 3);
				                composer4.updateValue(onCanceled);
				                canceledCached = onCanceled;
				            }
				            Function0 canceledAction = (Function0) canceledCached;
				            boolean authenticatedChanged = composer4.changedInstance((AccountActivity) this.payload);
				            Object authenticatedCached = composer4.nextSlot();
				            if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 1);
				                composer4.updateValue(onAuthenticated);
				                authenticatedCached = onAuthenticated;
				            }
				            Function1 authenticatedAction = (Function1) authenticatedCached;
				            boolean routeChanged = composer4.changedInstance((AccountActivity) this.payload);
				            Object routeCached = composer4.nextSlot();
				            if (routeChanged || routeCached == emptyMarker) {
				                DispatchLambda2 onAuthenticatedRoute = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticatedRoute", "finishAuthenticatedRoute(Lcom/sytarix/bannerandbarter/core/navigation/CanonicalAccountRoute;)V", 0, 2);
				                composer4.updateValue(onAuthenticatedRoute);
				                routeCached = onAuthenticatedRoute;
				            }
				            AccountSettingsScreens.renderWelcomeScreen(accountSession, closeAction, secrets, canceledAction, authenticatedAction, (Function1) routeCached, composer4, 0);
				            composer4.endGroup(false);
				            break;
				    }
				} else {
				    // Skips the whole route group when shouldExecute returns false, so none of its
				    // callbacks is rebuilt.
				    composer4.skipToGroupEnd();
				}
				return unit;
        }
		// Reached only by kind 2 after its break; kinds 0 and 1 have already returned.
		return unit;
    }
}
