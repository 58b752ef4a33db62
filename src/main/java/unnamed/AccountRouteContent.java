package unnamed;

import com.sytarix.bannerandbarter.platform.AccountActivity;

/**
 * One class serves three renderers. kind is fixed by which constructor ran, and g branches on it.
 * Fields are typed Object, so each branch casts them back to the types its constructor stored.
 */
public final class AccountRouteContent implements lu0 {
    /**
     * 0 is the outer scaffold with a status banner, 1 is the route-specific screen (the default
     * branch in g), and 2 is the completion screen. No other value is ever assigned.
     */
    public final int kind;
    public final Object payload;
    public final Object argument;
    public final AccountSession navigator;
    public final Object callback;
    public final boolean flag;
    public final Object state;

    /**
     * Takes the same arguments as the next constructor in a different order. Only the parameter
     * order decides whether kind becomes 0 or 1.
     */
    public AccountRouteContent(AccountActivity activity, String route, AccountSession navigator, lu2 backAction, boolean flag, gp1 settingsStore) {
        this.kind = 0;
        this.payload = activity;
        this.argument = route;
        this.navigator = navigator;
        this.callback = backAction;
        this.flag = flag;
        this.state = settingsStore;
    }

    /**
     * Builds kind 1. The kind-0 branch creates one of these to render the route inside the
     * scaffold, copying its own field values.
     */
    public AccountRouteContent(String route, AccountSession navigator, lu2 backAction, AccountActivity activity, boolean flag, gp1 settingsStore) {
        this.kind = 1;
        this.argument = route;
        this.navigator = navigator;
        this.callback = backAction;
        this.payload = activity;
        this.flag = flag;
        this.state = settingsStore;
    }

    /**
     * The flags parameter is never read. Every field is assigned, so none is left null by this
     * constructor.
     */
    public AccountRouteContent(AccountSession navigator, wt0 backAction, OutcomeRepository secrets, boolean flag, wt0 continueWelcome, hu0 onSecondaryAction, int flags) {
        this.kind = 2;
        this.navigator = navigator;
        this.payload = backAction;
        this.argument = secrets;
        this.flag = flag;
        this.callback = continueWelcome;
        this.state = onSecondaryAction;
    }

    @Override
    public final Object g(Object composer, Object changedInt) {
		int i = this.kind;
		// A slot read through M() that still equals this marker has never been filled. Each cached
		// value is created and stored with f0 only then, or when its inputs change.
		p22 emptyMarker = p20.a;
	    t73 unit = t73.a;
		switch (i) {
			case 0:
				sx0 composer2 = (sx0) composer;
				// P decides whether to run the body, and S skips it otherwise. The second argument
				// is false only when the low two bits are exactly 2. For example, 6 & 3 = 2 gives
				// false, and 7 & 3 = 3 gives true.
				if (composer2.P(((Integer) changedInt).intValue() & 1, (((Integer) changedInt).intValue() & 3) != 2)) {
				    en0 baseModifier = sm2.c;
				    vk1 layoutPolicy = xr.c(p22.g, false);
				    // Folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For example,
				    // 0x1_00000002 becomes 1 ^ 2 = 3.
				    Integer keyHash = Long.hashCode(composer2.T);
				    d02 localMap = composer2.l();
				    tm1 contentModifier = te3.s(composer2, baseModifier);
				    f30 nodeFactory = i20.b;
				    // The node is created through nodeFactory when S holds and reused through i0
				    // otherwise. The property assignments that follow must come after this choice.
				    composer2.Z();
				    if (composer2.S) {
				        composer2.k(nodeFactory);
				    } else {
				        composer2.i0();
				    }
				    da0.A(i20.f, composer2, layoutPolicy);
				    da0.A(i20.e, composer2, localMap);
				    da0.A(i20.g, composer2, keyHash);
				    da0.t(composer2, i20.h);
				    da0.A(i20.d, composer2, contentModifier);
				    // The inner content is a kind-1 instance built from this instance's fields.
				    // The scaffold therefore hosts the same route, flag and settings store.
				    AccountScaffold.render((AccountActivity) this.payload, q13.y(1588915529, new p2(0, (AccountActivity) this.payload), composer2), q13.y(1722502440, new AccountRouteContent((String) this.argument, this.navigator, (lu2) this.callback, (AccountActivity) this.payload, this.flag, (gp1) this.state), composer2), composer2, 3504);
				    // A null value means no banner. Both outcomes open a keyed group and close it
				    // with p(false), so the open and close calls stay balanced on either path.
				    StatusBanner banner = (StatusBanner) ((AccountActivity) this.payload).contentState.getValue();
				    if (banner == null) {
				        composer2.X(-1875154895);
				        composer2.p(false);
				    } else {
				        composer2.X(-1875154894);
				        String str = banner.message;
				        oq anchor = p22.n;
				        float spacing = 16;
				        float verticalSpacing = 10;
				        // spacing (16) feeds both the inner fw.z call and the outer fw.A call.
				        // verticalSpacing (10) is used only in fw.A.
				        tm1 bannerModifier = fw.A(mk1.q(fw.z(nh2.L(new vr(anchor, false), nh2.l), spacing), s52.c(3860271886L), mk1.b), spacing, verticalSpacing);
				        Object semantics = composer2.M();
				        // The semantics handler is created once and then reused from the slot on
				        // later passes. It is never rebuilt, because it depends on nothing.
				        if (semantics == emptyMarker) {
				            semantics = new ConfigDispatcher(2);
				            composer2.f0(semantics);
				        }
				        lz2.b(str, ji2.a(bannerModifier, false, (hu0) semantics), s52.c(4294041784L), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 384, 262136);
				        composer2.p(false);
				    }
				    // Closes the layout node opened by Z above. Removing this leaves the node open
				    // for the rest of the composition.
				    composer2.p(true);
				} else {
				    composer2.S();
				}
				return unit;

        	case 2:
				sx0 composer3 = (sx0) composer;
				// Passes the stored fields straight through with no route check. Nothing is cached
				// here.
				AccountSettingsScreens.renderCompletionScreen(this.navigator, (wt0) this.payload, (OutcomeRepository) this.argument, this.flag, (wt0) this.callback, (hu0) this.state, composer3, ga2.p(1));
				break;

	    	default:
				sx0 composer4 = (sx0) composer;
				if (composer4.P(((Integer) changedInt).intValue() & 1, (((Integer) changedInt).intValue() & 3) != 2)) {
				    AccountSession accountSession = this.navigator;
				    lu2 onClose = (lu2) this.callback;
				    // Each case value is the hashCode of the string checked inside it. A matching
				    // hash still needs equals, and a hash collision with an unknown string drops
				    // into the welcome-screen fallback.
				    switch (((String) this.argument).hashCode()) {
				        case 109329021:
				            if (((String) this.argument).equals("setup")) {
				                composer4.X(1762438466);
				                boolean closeChanged = composer4.h(onClose);
				                Object closeCached = composer4.M();
				                // The close action is rebuilt only when onClose changes. The k2
				                // index differs per route: 3 for setup, 2 for welcome, 1 for
				                // recovery and 0 for settings.
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new k2(onClose, 3);
				                    composer4.f0(closeCached);
				                }
				                wt0 closeAction = (wt0) closeCached;
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                // Every route requires secrets. When the field is null, rendering
				                // stops here. If b81.M returns instead of throwing, throw null
				                // raises a NullPointerException.
				                if (secrets == null) {
				                    b81.M("secrets");
				                    throw null;
				                }
				                // The cached callbacks are keyed on the activity, so a new
				                // activity instance replaces them instead of keeping ones bound to
				                // the old one.
				                boolean canceledChanged = composer4.h((AccountActivity) this.payload);
				                Object canceledCached = composer4.M();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 4);
				                    composer4.f0(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                wt0 canceledAction = (wt0) (wu0) canceledCached;
				                boolean authenticatedChanged = composer4.h((AccountActivity) this.payload);
				                Object authenticatedCached = composer4.M();
				                if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 3);
				                    composer4.f0(onAuthenticated);
				                    authenticatedCached = onAuthenticated;
				                }
				                hu0 authenticatedAction = (hu0) (wu0) authenticatedCached;
				                AccountSettingsScreens.renderCompletionScreen(accountSession, closeAction, secrets, this.flag, canceledAction, authenticatedAction, composer4, 0);
				                composer4.p(false);
				                break;
				            } else {
				                composer4.X(1762481008);
				                boolean closeChanged = composer4.h(onClose);
				                Object closeCached = composer4.M();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new k2(onClose, 2);
				                    composer4.f0(closeCached);
				                }
				                wt0 closeAction = (wt0) closeCached;
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    b81.M("secrets");
				                    throw null;
				                }
				                boolean canceledChanged = composer4.h((AccountActivity) this.payload);
				                Object canceledCached = composer4.M();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 3);
				                    composer4.f0(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                wt0 canceledAction = (wt0) (wu0) canceledCached;
				                boolean authenticatedChanged = composer4.h((AccountActivity) this.payload);
				                Object authenticatedCached = composer4.M();
				                if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 1);
				                    composer4.f0(onAuthenticated);
				                    authenticatedCached = onAuthenticated;
				                }
				                hu0 authenticatedAction = (hu0) (wu0) authenticatedCached;
				                boolean routeChanged = composer4.h((AccountActivity) this.payload);
				                Object routeCached = composer4.M();
				                if (routeChanged || routeCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticatedRoute = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticatedRoute", "finishAuthenticatedRoute(Lcom/sytarix/bannerandbarter/core/navigation/CanonicalAccountRoute;)V", 0, 2);
				                    composer4.f0(onAuthenticatedRoute);
				                    routeCached = onAuthenticatedRoute;
				                }
				                // Besides the plain authenticated callback, the welcome screen
				                // gets a second one that finishes with a route. It is the only
				                // screen given both.
				                AccountSettingsScreens.renderWelcomeScreen(accountSession, closeAction, secrets, canceledAction, authenticatedAction, (hu0) (wu0) routeCached, composer4, 0);
				                composer4.p(false);
				                break;
				            }
				        case 1003895845:
				            if (((String) this.argument).equals("recovery_reset")) {
				                composer4.X(1762470517);
				                boolean closeChanged = composer4.h(onClose);
				                Object closeCached = composer4.M();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new k2(onClose, 1);
				                    composer4.f0(closeCached);
				                }
				                wt0 closeAction = (wt0) closeCached;
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    b81.M("secrets");
				                    throw null;
				                }
				                boolean resetLinkChanged = composer4.h((AccountActivity) this.payload);
				                Object resetLinkCached = composer4.M();
				                if (resetLinkChanged || resetLinkCached == emptyMarker) {
				                    // Hands the recovery screen a source it can call for the reset
				                    // link, rather than a value read here. When the link is read
				                    // is left to the screen.
				                    ActivityActionTask consumeResetLink = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "consumeResetLink", "consumeResetLink$android()Ljava/lang/String;", 0, 1);
				                    composer4.f0(consumeResetLink);
				                    resetLinkCached = consumeResetLink;
				                }
				                wt0 resetLinkSource = (wt0) (wu0) resetLinkCached;
				                boolean recoveryChanged = composer4.h((AccountActivity) this.payload);
				                Object recoveryCached = composer4.M();
				                if (recoveryChanged || recoveryCached == emptyMarker) {
				                    recoveryCached = new l2((AccountActivity) this.payload, 1);
				                    composer4.f0(recoveryCached);
				                }
				                hu0 recoveryAction = (hu0) recoveryCached;
				                boolean canceledChanged = composer4.h((AccountActivity) this.payload);
				                Object canceledCached = composer4.M();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 2);
				                    composer4.f0(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                AccountSettingsScreens.renderRecoveryScreen(accountSession, closeAction, secrets, resetLinkSource, recoveryAction, (wt0) (wu0) canceledCached, composer4, 0);
				                composer4.p(false);
				                break;
				            } else {
				                composer4.X(1762481008);
				                boolean closeChanged = composer4.h(onClose);
				                Object closeCached = composer4.M();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new k2(onClose, 2);
				                    composer4.f0(closeCached);
				                }
				                wt0 closeAction = (wt0) closeCached;
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    b81.M("secrets");
				                    throw null;
				                }
				                boolean canceledChanged = composer4.h((AccountActivity) this.payload);
				                Object canceledCached = composer4.M();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 3);
				                    composer4.f0(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                wt0 canceledAction = (wt0) (wu0) canceledCached;
				                boolean authenticatedChanged = composer4.h((AccountActivity) this.payload);
				                Object authenticatedCached = composer4.M();
				                if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 1);
				                    composer4.f0(onAuthenticated);
				                    authenticatedCached = onAuthenticated;
				                }
				                hu0 authenticatedAction = (hu0) (wu0) authenticatedCached;
				                boolean routeChanged = composer4.h((AccountActivity) this.payload);
				                Object routeCached = composer4.M();
				                if (routeChanged || routeCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticatedRoute = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticatedRoute", "finishAuthenticatedRoute(Lcom/sytarix/bannerandbarter/core/navigation/CanonicalAccountRoute;)V", 0, 2);
				                    composer4.f0(onAuthenticatedRoute);
				                    routeCached = onAuthenticatedRoute;
				                }
				                AccountSettingsScreens.renderWelcomeScreen(accountSession, closeAction, secrets, canceledAction, authenticatedAction, (hu0) (wu0) routeCached, composer4, 0);
				                composer4.p(false);
				                break;
				            }
				        case 1434631203:
				            if (((String) this.argument).equals("settings")) {
				                composer4.X(1762443415);
				                boolean closeChanged = composer4.h(onClose);
				                Object closeCached = composer4.M();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new k2(onClose, 0);
				                    composer4.f0(closeCached);
				                }
				                wt0 closeAction = (wt0) closeCached;
				                // Read on every pass from the activity's state holders, with no
				                // caching. Changes to either value reach the screen on the next
				                // recomposition.
				                PendingState pendingState = (PendingState) ((AccountActivity) this.payload).stateConfig.getValue();
				                gp1 settingsState = (gp1) this.state;
				                SettingsStore settingsStore = (SettingsStore) settingsState.getValue();
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    b81.M("secrets");
				                    throw null;
				                }
				                boolean activityChanged = composer4.h((AccountActivity) this.payload);
				                Object activityCached = composer4.M();
				                if (activityChanged || activityCached == emptyMarker) {
				                    activityCached = new j2((AccountActivity) this.payload, 1);
				                    composer4.f0(activityCached);
				                }
				                wt0 activityAction = (wt0) activityCached;
				                boolean settingsChanged = composer4.h((AccountActivity) this.payload);
				                Object settingsCached = composer4.M();
				                if (settingsChanged || settingsCached == emptyMarker) {
				                    settingsCached = new l2((AccountActivity) this.payload, 0);
				                    composer4.f0(settingsCached);
				                }
				                hu0 settingsAction = (hu0) settingsCached;
				                l6 layout = AccountSettingsScreens.defaultLayout;
				                // When the intent carries no section extra, "display" is the
				                // section looked up.
				                String stringExtra = ((AccountActivity) this.payload).getIntent().getStringExtra("account.settings.section");
				                if (stringExtra == null) {
				                    stringExtra = "display";
				                }
				                FontMode findModeByName = FontModeCompanion.findModeByName(stringExtra);
				                boolean canceledChanged = composer4.h((AccountActivity) this.payload);
				                Object canceledCached = composer4.M();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 5);
				                    composer4.f0(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                wt0 canceledAction = (wt0) (wu0) canceledCached;
				                // Of all the routes, only settings gets a logged-out finish in
				                // addition to the canceled one.
				                boolean loggedOutChanged = composer4.h((AccountActivity) this.payload);
				                Object loggedOutCached = composer4.M();
				                if (loggedOutChanged || loggedOutCached == emptyMarker) {
				                    ActivityActionTask onLoggedOut = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishLoggedOut", "finishLoggedOut()V", 0, 6);
				                    composer4.f0(onLoggedOut);
				                    loggedOutCached = onLoggedOut;
				                }
				                AccountSettingsScreens.renderAccountRoute(accountSession, closeAction, pendingState, settingsStore, secrets, activityAction, settingsAction, layout, findModeByName, canceledAction, (wt0) (wu0) loggedOutCached, composer4, 4608);
				                composer4.p(false);
				                break;
				            } else {
				                composer4.X(1762481008);
				                boolean closeChanged = composer4.h(onClose);
				                Object closeCached = composer4.M();
				                if (closeChanged || closeCached == emptyMarker) {
				                    closeCached = new k2(onClose, 2);
				                    composer4.f0(closeCached);
				                }
				                wt0 closeAction = (wt0) closeCached;
				                OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				                if (secrets == null) {
				                    b81.M("secrets");
				                    throw null;
				                }
				                boolean canceledChanged = composer4.h((AccountActivity) this.payload);
				                Object canceledCached = composer4.M();
				                if (canceledChanged || canceledCached == emptyMarker) {
				                    ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 3);
				                    composer4.f0(onCanceled);
				                    canceledCached = onCanceled;
				                }
				                wt0 canceledAction = (wt0) (wu0) canceledCached;
				                boolean authenticatedChanged = composer4.h((AccountActivity) this.payload);
				                Object authenticatedCached = composer4.M();
				                if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 1);
				                    composer4.f0(onAuthenticated);
				                    authenticatedCached = onAuthenticated;
				                }
				                hu0 authenticatedAction = (hu0) (wu0) authenticatedCached;
				                boolean routeChanged = composer4.h((AccountActivity) this.payload);
				                Object routeCached = composer4.M();
				                if (routeChanged || routeCached == emptyMarker) {
				                    DispatchLambda2 onAuthenticatedRoute = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticatedRoute", "finishAuthenticatedRoute(Lcom/sytarix/bannerandbarter/core/navigation/CanonicalAccountRoute;)V", 0, 2);
				                    composer4.f0(onAuthenticatedRoute);
				                    routeCached = onAuthenticatedRoute;
				                }
				                AccountSettingsScreens.renderWelcomeScreen(accountSession, closeAction, secrets, canceledAction, authenticatedAction, (hu0) (wu0) routeCached, composer4, 0);
				                composer4.p(false);
				                break;
				            }
				        // Any route not matched above, including null-safe unknown strings, gets
				        // the welcome screen. A null route would throw at hashCode before reaching
				        // this branch.
				        default:
				            composer4.X(1762481008);
				            boolean closeChanged = composer4.h(onClose);
				            Object closeCached = composer4.M();
				            if (closeChanged || closeCached == emptyMarker) {
				                closeCached = new k2(onClose, 2);
				                composer4.f0(closeCached);
				            }
				            wt0 closeAction = (wt0) closeCached;
				            OutcomeRepository secrets = ((AccountActivity) this.payload).secrets;
				            if (secrets == null) {
				                b81.M("secrets");
				                throw null;
				            }
				            boolean canceledChanged = composer4.h((AccountActivity) this.payload);
				            Object canceledCached = composer4.M();
				            if (canceledChanged || canceledCached == emptyMarker) {
				                ActivityActionTask onCanceled = new ActivityActionTask(0, (AccountActivity) this.payload, AccountActivity.class, "finishCanceled", "finishCanceled()V", 0, 3);
				                composer4.f0(onCanceled);
				                canceledCached = onCanceled;
				            }
				            wt0 canceledAction = (wt0) (wu0) canceledCached;
				            boolean authenticatedChanged = composer4.h((AccountActivity) this.payload);
				            Object authenticatedCached = composer4.M();
				            if (authenticatedChanged || authenticatedCached == emptyMarker) {
				                DispatchLambda2 onAuthenticated = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticated", "finishAuthenticated(Lcom/sytarix/bannerandbarter/api/IssuedSession;)V", 0, 1);
				                composer4.f0(onAuthenticated);
				                authenticatedCached = onAuthenticated;
				            }
				            hu0 authenticatedAction = (hu0) (wu0) authenticatedCached;
				            boolean routeChanged = composer4.h((AccountActivity) this.payload);
				            Object routeCached = composer4.M();
				            if (routeChanged || routeCached == emptyMarker) {
				                DispatchLambda2 onAuthenticatedRoute = new DispatchLambda2(1, (AccountActivity) this.payload, AccountActivity.class, "finishAuthenticatedRoute", "finishAuthenticatedRoute(Lcom/sytarix/bannerandbarter/core/navigation/CanonicalAccountRoute;)V", 0, 2);
				                composer4.f0(onAuthenticatedRoute);
				                routeCached = onAuthenticatedRoute;
				            }
				            AccountSettingsScreens.renderWelcomeScreen(accountSession, closeAction, secrets, canceledAction, authenticatedAction, (hu0) (wu0) routeCached, composer4, 0);
				            composer4.p(false);
				            break;
				    }
				} else {
				    // Skips this pass without touching any cached slot.
				    composer4.S();
				}
				return unit;
        }
		// Only the kind-2 branch reaches this line. The other branches return from inside the
		// switch.
		return unit;
    }
}
