/*
 * Drives the screen where a player picks trees to designate for harvest and assigns founders for
 * one settlement, built from FoundingSnapshot world states. Each snapshot enters through
 * onStateChanged, which clears a stale pending command, prunes the tree selection, centres the
 * camera when the settlement changes and then calls refresh. refresh derives a BlockerState
 * through SelectionResolver, rewrites labels, button states and founder buttons, and ends in
 * rebuildMenu, which republishes the menu entries and their action keys. Buttons, world taps and
 * onAction keys change selectedTrees and harvestMode, while confirmDesignation and requestFounder
 * check input locally, send a command and record pendingTick and pendingSettlementId until
 * handleEvent or a newer snapshot clears them.
 */
package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Implements CommandOutcomeListener so that handleEvent receives outcomes for the commands this
 * screen sends through commandSender.
 */
public final class SettlementFoundingScreen extends WorldScreen implements CommandOutcomeListener {

    public final ActivityBinding commandSender;
    public final LazyHolder outcomeResolver;
    public final Localization strings;

    public final SelectionResolver selectionResolver = new SelectionResolver(5);
    public final StateCodec treeFilter = new StateCodec(24);

    public final SettlementHeader settlementHeader;

    public final TextLabel lumberLabel;
    public final TextLabel forecastLabel;
    public final TextLabel blockerLabel;
    public final WidgetTable founderCard;

    public final ActionButton confirmButton;
    public final ActionButton harvestButton;
    public final IconTextButton cancelButton;

    public final PanelFrame panel;

    /**
     * Insertion order is kept, so confirmDesignation lists trees in the order they were picked;
     * onStateChanged and refresh prune ids that are gone or no longer selectable.
     */
    public final LinkedHashSet<RouteKey> selectedTrees = new LinkedHashSet<>();

    /**
     * Tick of the snapshot current when the last command was sent; while non-null, refresh
     * disables confirm, harvest and founder buttons and onAction refuses tree toggles and founder
     * assignments.
     */
    public Long pendingTick = null;
    /**
     * Holds the metadata id of the last sent command, not a settlement id; handleEvent compares it
     * with each outcome's commandId.
     */
    public String pendingSettlementId = null;

    public boolean harvestMode = false;
    /**
     * Settlement id of the last snapshot handled, so the camera is refocused only when the
     * settlement changes.
     */
    public String lastSettlementKey = null;
    /**
     * Latest BlockerState built by refresh; it is set to null after an error or an unknown
     * outcome, which makes onAction return false and drops the settlement entries from
     * rebuildMenu.
     */
    public BlockerState currentView = null;

    public SettlementFoundingScreen(AppController appController,
                                    MainActivity activity,
                                    UiSkin runtime,
                                    ValueSlot focusManager,
                                    ItemCache offlineQueue,
                                    ActivityBinding commandSender,
                                    LazyHolder authorityPolicy,
                                    ThemeColors session) {
        super(appController, activity, runtime, focusManager, offlineQueue, session);
        // Boxed values shared by the panel and status cells; columns is 3 because the middle row
        // holds panel, spacer and status card, so the header and button rows span all three.
        Float fill = 1.0F;
        Integer columns = 3;
        Integer expand = 1;

        this.commandSender = commandSender;
        this.outcomeResolver = authorityPolicy;
        this.strings = Localization.INSTANCE;

        settlementHeader = new SettlementHeader(runtime, strings);

        lumberLabel = new TextLabel(Localization.text("gameplay.loading"), styles());
        forecastLabel = new TextLabel(Localization.text("gameplay.no_delivery_forecast"), styles());
        forecastLabel.setWrap(true);
        blockerLabel = new TextLabel("", runtime.font(FontRole.BODY_LIGHT));
        blockerLabel.setWrap(true);
        styles();

        founderCard = new WidgetTable(0);

        confirmButton = new ActionButton(Localization.text("gameplay.confirm_designation"), runtime, ButtonVariant.PRIMARY);
        harvestButton = new ActionButton(Localization.text("gameplay.harvest"), runtime, ButtonVariant.SECONDARY);
        IconTextButton cancel = new IconTextButton(Localization.text("common.cancel"), runtime.buttonStyle(ButtonVariant.UTILITY, 0.2F));
        cancel.pad(8.0F, 16.0F, 8.0F, 16.0F);
        // The cancel icon is appended after the label inside the padded button, and padLeft on its
        // cell sets the gap between text and icon.
        LayoutCell cancelButtonParams = cancel.add(new IconImage((Drawable) ResourceRegistry.iconFor(runtime.registry, IconKind.CANCEL.path)));
        cancelButtonParams.size(20.0F);
        cancelButtonParams.padLeft = FixedValue.of(8.0F);
        cancelButton = cancel;

        panel = new PanelFrame(runtime, PanelStyle.OAK);
        styles();
        // Root layout is three rows: header across all columns, then panel, spacer and status
        // card, then the harvest and cancel button row across all columns.
        WidgetTable root = new WidgetTable(0);

        panel.add(new TextLabel(Localization.text("gameplay.heading"), runtime.font(FontRole.HEADING_LIGHT))).row();
        LayoutCell blockerCell = panel.add(blockerLabel);
        blockerCell.width(264.0F);
        blockerCell.padBottom(8.0F);
        blockerCell.row();
        LayoutCell confirmCell = panel.add(confirmButton);
        confirmCell.width(264.0F);
        confirmCell.height(48.0F);

        WidgetTable statusCard = new WidgetTable(0);
        statusCard.setBackground(UiSkin.panel(runtime, PanelStyle.PARCHMENT, null, 0.0F, 6));
        statusCard.pad(48.0F);
        LayoutCell lumberCell = statusCard.add(lumberLabel);
        lumberCell.left();
        lumberCell.row();
        LayoutCell forecastCell = statusCard.add(forecastLabel);
        forecastCell.width(264.0F);
        forecastCell.left();
        forecastCell.row();
        LayoutCell founderCell = statusCard.add(founderCard);
        founderCell.expand();
        // Align to the top (2) and drop any bottom alignment (4).
        Integer founderAlign = founderCell.align;
        // With no prior alignment only top is set; otherwise existing bits are kept, so for
        // example 12 becomes (12 | 2) & ~4 = 10.
        if (founderAlign == null) {
            founderCell.align = 2;
        } else {
            founderCell.align = (founderAlign.intValue() | 2) & ~4;
        }

        LayoutCell headerCell = root.add(settlementHeader);
        headerCell.fillX();
        headerCell.height(64.0F);
        headerCell.colspan = columns;
        headerCell.row();
        LayoutCell panelCell = root.add(panel);
        panelCell.width(360.0F);
        panelCell.expandY = expand;
        panelCell.fillY = fill;
        // The empty expanding cell pushes the status card to the far side, leaving the world view
        // visible between the two panels.
        root.add(null).expand();
        LayoutCell statusCell = root.add(statusCard);
        statusCell.width(360.0F);
        statusCell.expandY = expand;
        statusCell.fillY = fill;
        statusCell.row();
        styles();

        WidgetTable buttonRow = new WidgetTable(0);
        LayoutCell harvestCell = buttonRow.add(harvestButton);
        harvestCell.height(48.0F);
        harvestCell.padBottom(8.0F);
        LayoutCell cancelCell = buttonRow.add(cancelButton);
        cancelCell.height(48.0F);
        cancelCell.padBottom(8.0F);
        LayoutCell buttonRowCell = root.add(buttonRow);
        buttonRowCell.fillX();
        buttonRowCell.colspan = columns;

        // The session receives a callback bound to selectWorldObject, so picking an object in the
        // world passes its id into the selection toggle.
        setupSession(root, new DispatchLambda2(1, this, SettlementFoundingScreen.class, "selectWorldObject", "selectWorldObject-n1c6LO0(Ljava/lang/String;)V", 0, 10));

        // Each button change runs the matching method; the same methods are reachable by keyboard
        // or menu through onAction.
        confirmButton.addListener(new ChangeCallback(1, new ActivityActionTask(0, this, SettlementFoundingScreen.class, "confirmDesignation", "confirmDesignation()V", 0, 15)));
        harvestButton.addListener(new ChangeCallback(1, new ActivityActionTask(0, this, SettlementFoundingScreen.class, "enterHarvestMode", "enterHarvestMode()V", 0, 16)));
        cancelButton.addListener(new ChangeCallback(1, new ActivityActionTask(0, this, SettlementFoundingScreen.class, "cancelHarvestMode", "cancelHarvestMode()V", 0, 17)));

        // Publishes a first menu before any snapshot arrives; with currentView null it holds only
        // the lumber, forecast and settings entries.
        rebuildMenu();
    }

    /**
     * Back handling: in harvest mode it just leaves harvest mode, otherwise it opens settings on
     * the UI thread; it returns true in both cases, so the event is consumed.
     */
    @Override
    public final boolean isReady() {
        if (harvestMode) {
            cancelHarvestMode();
        } else {
            OpenSettings settings = OpenSettings.INSTANCE;
            MainActivity activity = this.activity;
            activity.runOnUiThread(new RunActivityAction(settings, activity));
        }
        return true;
    }

    /**
     * Only outcomes whose commandId equals the pending command id are acted on; everything else,
     * including outcomes arriving when nothing is pending, maps to IGNORE.
     */
    @Override
    public final void handleEvent(CommandOutcome kv) {
        String reason = kv.message;

        OutcomeDisposition action;
        if (pendingSettlementId != null && ObjectUtils.areEqual(kv.commandId, pendingSettlementId)) {
            // Status ordinals 0, 2 and 3 end the pending state; ordinal 1 leaves the command's
            // fate unknown, so the screen locks instead.
            switch (kv.status.ordinal()) {
                case 0:
                case 2:
                case 3:
                    action = OutcomeDisposition.CLEAR_PENDING;
                    break;
                case 1:
                    action = OutcomeDisposition.KEEP_DISABLED_UNKNOWN;
                    break;
                default:
                    ErrorUtil.noBranchMatched();
                    return;
            }
        } else {
            action = OutcomeDisposition.IGNORE;
        }

        switch (action) {
            case IGNORE:
                return;

            // The pending tick stays set here, so controls stay disabled until onStateChanged sees
            // a later tick and its refresh re-enables them.
            case KEEP_DISABLED_UNKNOWN: {
                currentView = null;
                blockerLabel.setText(Localization.text("command.outcome.unknown"));
                confirmButton.disabled = true;
                harvestButton.disabled = true;
                panel.setTone(StateKey.Danger);
                rebuildMenu();
                return;
            }

            // The pending fields are cleared before refresh so that refresh re-enables the
            // controls; a reason, if any, is written after refresh so refresh's own blocker text
            // and tone do not overwrite it.
            case CLEAR_PENDING: {
                pendingTick = null;
                pendingSettlementId = null;
                FoundingSnapshot value = (FoundingSnapshot) currentState;
                if (value != null) {
                    refresh(value);
                }
                if (reason != null) {
                    blockerLabel.setText(Localization.text(reason));
                }
                if (reason != null) {
                    panel.setTone(StateKey.Warning);
                }
                return;
            }

            default:
                ErrorUtil.noBranchMatched();
        }
    }

    /**
     * The reason becomes a key suffix, so "x" shows the text for "snapshot.incompatible.x"; all
     * three buttons stay disabled until a later refresh recomputes them, and cancel stays off
     * unless harvest mode is on.
     */
    @Override
    public final void showError(String reason) {
        currentView = null;
        confirmButton.disabled = true;
        harvestButton.disabled = true;
        cancelButton.disabled = true;
        panel.setTone(StateKey.Danger);
        blockerLabel.setText(Localization.text("snapshot.incompatible.".concat(reason)));
        rebuildMenu();
    }

    /**
     * Returns every field and widget to its constructed state and publishes an empty key set and
     * menu, so a reopened screen starts with no selection, no pending command and a fresh camera
     * focus.
     */
    @Override
    public final void onClose() {
        selectedTrees.clear();
        pendingTick = null;
        pendingSettlementId = null;
        harvestMode = false;
        lastSettlementKey = null;
        currentView = null;

        settlementHeader.titleLabel.setText("");
        settlementHeader.subtitleLabel.setText("");
        settlementHeader.detailLabel.setText("");
        settlementHeader.statusLabel.setText("");
        settlementHeader.footerLabel.setText("");

        lumberLabel.setText(Localization.text("gameplay.loading"));
        forecastLabel.setText(Localization.text("gameplay.no_delivery_forecast"));
        blockerLabel.setText("");
        founderCard.clearChildren();

        confirmButton.disabled = true;
        harvestButton.disabled = true;
        cancelButton.disabled = true;

        this.engine.updateKeys(EmptyKeys.INSTANCE);
        this.activity.postListOnUi(EmptyItems.INSTANCE);
    }

    @Override
    public final void onStateChanged(WorldState snapshot) {
        FoundingSnapshot value = (FoundingSnapshot) snapshot;
        String settlementId = value.settlementId;
        BlockerConfig metadata = value.metadata;
        // The settlement audio phase is requested only when the session has not expired and the
        // engine is not disposed.
        if (metadata.syncState != SyncState.AUTHENTICATION_EXPIRED) {
            AppController engine = this.engine;
            if (!engine.disposed.get()) {
                engine.eventBus.play(AudioPhase.SETTLEMENT);
            }
        }

        // The pending command is dropped only when the snapshot tick is strictly later than the
        // tick recorded at sending: sent at 40, a snapshot at 40 keeps it and one at 41 clears it.
        Long tick = pendingTick;
        WorldPosition focus = null;
        if (tick != null && metadata.tick > tick.longValue()) {
            pendingTick = null;
            pendingSettlementId = null;
        }

        // Selected trees missing from this snapshot are removed before refresh builds the view
        // state from the selection.
        HashSet<RouteKey> presentTrees = new HashSet<>();
        for (Object item : value.trees) {
            presentTrees.add(new RouteKey(((TreeSnapshot) item).id));
        }
        selectedTrees.retainAll(presentTrees);

        String lastKey = lastSettlementKey;
        if (lastKey == null || !lastKey.equals(settlementId)) {
            // Focus the camera on the settlement's main facility, its claim, or the first known cell.
            FacilitySnapshot focusFacility = null;
            for (Object item : value.facilities) {
                if (((FacilitySnapshot) item).type.equals(TreeSpecies.FOCUS_TYPE)) {
                    focusFacility = (FacilitySnapshot) item;
                    break;
                }
            }
            if (focusFacility == null) {
                PublicClaimSnapshot ownClaim = null;
                for (Object item : value.publicClaims) {
                    if (ObjectUtils.areEqual(((PublicClaimSnapshot) item).settlementId, settlementId)) {
                        ownClaim = (PublicClaimSnapshot) item;
                        break;
                    }
                }
                if (ownClaim != null) {
                    focus = ownClaim.anchor;
                } else {
                    FilteredIterator cells = new FilteredIterator(new MappedSequence(new SequenceSource(0, value.chunks), new ChunkLambdas(6)));
                    ChunkCell firstCell = cells.hasNext() ? (ChunkCell) cells.next() : null;
                    if (firstCell != null) {
                        focus = firstCell.id;
                    }
                }
            } else {
                focus = focusFacility.position;
            }
            if (focus != null) {
                focusOn(focus);
            }
            // Recorded even when no focus point was found, so the same settlement is not searched
            // again on every snapshot.
            lastSettlementKey = settlementId;
        }
        // Runs on every snapshot, whether or not the camera moved.
        refresh(value);
    }

    /**
     * Assigns a founder only when the snapshot is current and the id is among its founders; a
     * rejection changes nothing on screen.
     */
    public final void requestFounder(String founderId) {
        FoundingSnapshot value = (FoundingSnapshot) currentState;
        if (value == null) return;

        BlockerConfig metadata = value.metadata;
        LazyHolder domainPolicy = this.outcomeResolver;
        Object result;

        if (!metadata.syncState.current) {
            result = new Rejected(RejectReason.NOT_CURRENT);
        } else {
            List founders = value.founders;
            boolean found = false;
            if (!founders.isEmpty()) {
                for (Object founder : founders) {
                    if (((TreeEntry) founder).id.equals(founderId)) {
                        found = true;
                        break;
                    }
                }
            }

            if (!found) {
                result = new Rejected(RejectReason.UNKNOWN_FOUNDER);
            } else {
                // Command metadata comes from the policy, using the snapshot's metadata and
                // revision, and its id is what handleEvent later matches.
                result = new Accepted(new AssignFounderCommand(domainPolicy.createMetadata(metadata, metadata.revision), value.settlementId, founderId));
            }
        }

        // On acceptance the tick and command id are recorded before refresh, so refresh already
        // shows the controls as pending and disabled.
        if (result instanceof Accepted) {
            pendingTick = metadata.tick;
            CommandPayload command = ((Accepted) result).command;
            pendingSettlementId = ((AssignFounderCommand) command).metadata.id;
            confirmButton.setTone(StateKey.Pending);
            this.engine.postEvent(CommandSentEvent.INSTANCE);
            this.commandSender.send(command);
            refresh(value);
            return;
        }

        // A Rejected result is dropped silently; any other result type reaches noBranchMatched.
        if (!(result instanceof Rejected)) {
            ErrorUtil.noBranchMatched();
        }
    }

    /**
     * Rebuilds the whole view from one snapshot plus the current selection and pending state; call
     * it after any change to selectedTrees, harvestMode or the pending fields.
     */
    public final void refresh(FoundingSnapshot state) {
        LinkedHashSet<RouteKey> selected = selectedTrees;
        BlockerState viewState = SelectionResolver.buildBlockerState(state, selected);
        // retainAll returns true only when it removed something, and then the state is rebuilt so
        // chosenTrees matches the pruned selection; with trees A and B selected and B no longer
        // selectable, the second build sees only A.
        if (selected.retainAll(viewState.selectableTrees)) {
            viewState = SelectionResolver.buildBlockerState(state, selected);
        }

        Set eligible = viewState.chosenTrees;
        String blockReason = viewState.blockReason;
        boolean isControlled = viewState.controlled;
        currentView = viewState;

        settlementHeader.bind(viewState.session);

        lumberLabel.setText(Localization.text("gameplay.lumber", viewState.lumberStock, viewState.lumberCapacity));

        Number forecastTick = viewState.forecastTick;
        String forecastText = forecastTick != null
                ? Localization.text("gameplay.delivery_forecast", Long.valueOf(forecastTick.longValue()))
                : Localization.text("gameplay.no_delivery_forecast");
        forecastLabel.setText(forecastText);

        String blockerText = blockReason;
        // Blocker text priority: the block reason, then a no-selection hint when nothing is
        // chosen, else empty, which rebuildMenu treats as no blocker entry.
        if (blockerText == null) {
            blockerText = eligible.isEmpty()
                    ? Localization.text("gameplay.no_selection")
                    : "";
        }
        blockerLabel.setText(blockerText);

        // Confirm needs control of the settlement, at least one chosen tree and no pending
        // command; harvest needs only control and no pending command.
        boolean confirmDisabled = !isControlled || eligible.isEmpty() || pendingTick != null;
        confirmButton.disabled = confirmDisabled;

        boolean harvestDisabled = !isControlled || pendingTick != null;
        harvestButton.disabled = harvestDisabled;

        Long actionPendingTick = pendingTick;
        StateKey actionState = actionPendingTick != null ? StateKey.Pending : StateKey.Default;
        StateKey harvestState = pendingTick != null ? StateKey.Pending : StateKey.Default;

        confirmButton.setTone(actionState);
        harvestButton.setTone(harvestState);

        StateKey panelState = blockReason != null ? StateKey.Warning : StateKey.Default;
        panel.setTone(panelState);

        // Cancel is enabled exactly while harvest mode is on.
        boolean cancelEnabled = harvestMode;
        cancelButton.disabled = !cancelEnabled;

        // Founder buttons are rebuilt from scratch each time, so a row's label and disabled state
        // always match the latest view state.
        founderCard.clearChildren();

        for (Object row : viewState.founderRows) {
            FounderRowViewState founderItem = (FounderRowViewState) row;
            String founderName = founderItem.displayName;
            boolean assigned = founderItem.assignedToWoodcutting;
            String label = assigned ? founderName + " \u00b7 woodcutter" : founderName;

            TextButton founderButton = new TextButton(label, this.runtime.buttonStyle(ButtonVariant.SECONDARY, 0.2F));
            // A founder already on woodcutting cannot be picked again, and no founder can while a
            // command is pending or without control.
            boolean founderDisabled = founderItem.assignedToWoodcutting || !isControlled || pendingTick != null;
            founderButton.disabled = founderDisabled;

            CallbackLambda listener = new CallbackLambda(17, this, founderItem);
            founderButton.addListener(new ChangeCallback(1, listener));

            LayoutCell founderSlot = founderCard.add(founderButton);
            founderSlot.width(264.0F);
            founderSlot.height(48.0F);
            founderSlot.row();
        }

        // Runs last because the menu copies the label texts just set above.
        rebuildMenu();
    }

    /**
     * Leaving harvest mode also drops the selection, so re-entering starts empty.
     */
    public final void cancelHarvestMode() {
        harvestMode = false;
        selectedTrees.clear();
        FoundingSnapshot value = (FoundingSnapshot) currentState;
        if (value != null) {
            refresh(value);
        }
    }

    /**
     * Checks in order: snapshot current, non-empty selection, at most 128 trees, then every tree
     * available on an accepted cell with no duplicates; any failure yields Rejected and nothing is
     * sent.
     */
    public final void confirmDesignation() {
        FoundingSnapshot value = (FoundingSnapshot) currentState;
        if (value == null) {
            return;
        }

        BlockerConfig metadata = value.metadata;
        List requested = CollectionUtils2.toList(selectedTrees);

        LazyHolder domainPolicy = this.outcomeResolver;
        Object result;

        if (!metadata.syncState.current) {
            result = new Rejected(RejectReason.NOT_CURRENT);
        } else if (requested.isEmpty()) {
            result = new Rejected(RejectReason.NO_SELECTION);
        } else if (requested.size() > 128) {
            result = new Rejected(RejectReason.SELECTION_LIMIT_EXCEEDED);
        } else {
            // Cells of every chunk are flattened and filtered, and the ids of the cells that pass
            // form the set a tree's position must be in.
            ArrayList allCells = new ArrayList();
            for (Object chunk : value.chunks) {
                ObjectUtils.addAll(((ChunkSnapshot) chunk).cells, allCells);
            }
            FilteredIterator reachable = new FilteredIterator(new FilteredSequence(new SequenceSource(0, allCells), true, new CellLambdas(27)));
            HashSet reachableCellIds = new HashSet();
            while (reachable.hasNext()) {
                reachableCellIds.add(((ChunkCell) reachable.next()).id);
            }

            ArrayList treeList = new ArrayList();
            for (Object item : value.trees) {
                TreeSnapshot treeSnapshot = (TreeSnapshot) item;
                // Only trees in the AVAILABLE state on one of those cells count, so a tree that is
                // reserved or on a filtered-out cell makes the request invalid.
                if (treeSnapshot.state == StockStatus.AVAILABLE && reachableCellIds.contains(treeSnapshot.position)) {
                    treeList.add(treeSnapshot);
                }
            }

            LinkedHashSet availableIdSet = new LinkedHashSet();
            for (Object item : treeList) {
                String treeId = ((TreeSnapshot) item).id;
                availableIdSet.add(new RouteKey(treeId));
            }

            boolean hasUnreachableSelection = false;
            if (!requested.isEmpty()) {
                for (Object routeKey : requested) {
                    if (!availableIdSet.contains(routeKey)) {
                        hasUnreachableSelection = true;
                        break;
                    }
                }
            }

            // Rejects if any requested tree is not in that set or if removing duplicates changes
            // the count; with three trees picked and one now reserved, the whole request is
            // rejected.
            if (hasUnreachableSelection || CollectionUtils2.toList(CollectionUtils2.toSet(requested)).size() != requested.size()) {
                result = new Rejected(RejectReason.UNKNOWN_OR_UNOBSERVED_TREE);
            } else {
                result = new Accepted(new DesignateTreesCommand(domainPolicy.createMetadata(metadata, metadata.revision), value.settlementId, requested));
            }
        }

        // Selection and harvest mode are kept after sending; refresh disables the controls until
        // the outcome or a later tick arrives.
        if (result instanceof Accepted) {
            pendingTick = metadata.tick;
            CommandPayload command = ((Accepted) result).command;
            pendingSettlementId = ((DesignateTreesCommand) command).metadata.id;
            confirmButton.setTone(StateKey.Pending);
            this.engine.postEvent(CommandSentEvent.INSTANCE);
            this.commandSender.send(command);
            refresh(value);
            return;
        }

        if (!(result instanceof Rejected)) {
            ErrorUtil.noBranchMatched();
        }
    }

    /**
     * Harvest mode starts only with a snapshot present, the session current and no command
     * pending, and only if it is not already on.
     */
    public final void enterHarvestMode() {
        FoundingSnapshot value = (FoundingSnapshot) currentState;
        if (value != null && !harvestMode && value.metadata.syncState.current && pendingTick == null) {
            harvestMode = true;
            refresh(value);
        }
    }

    /**
     * Turns the current labels and view state into menu entries; entries with an action key also
     * register that key with the engine so onAction can receive it.
     */
    public final void rebuildMenu() {
        Long zero = 0L;
        BlockerState currentViewState = currentView;
        FoundingSnapshot currentSnapshot = (FoundingSnapshot) this.currentState;

        GrowableList menuList = ListUtils.newBuilder();
        menuList.add(new MenuEntry("founding-lumber-status", this.lumberLabel.text.toString(), this.lumberLabel.text.toString(), null, null, null, null, 120));
        menuList.add(new MenuEntry("founding-forecast-status", this.forecastLabel.text.toString(), this.forecastLabel.text.toString(), null, null, null, null, 120));

        String blockerText = this.blockerLabel.text.toString();
        // A blank blocker text adds no entry.
        String nonEmptyBlocker = StringUtils.isBlank(blockerText) ? null : blockerText;
        if (nonEmptyBlocker != null) {
            menuList.add(new MenuEntry("founding-blocker-status", nonEmptyBlocker, nonEmptyBlocker, null, null, null, null, 120));
        }

        // Settlement entries need both a view state and a snapshot, so after showError or an
        // unknown outcome only labels and settings remain.
        if (currentViewState != null) {
            BlockerSession session = currentViewState.session;
            if (currentSnapshot != null) {
                menuList.add(new MenuEntry(
                        "founding-settlement-status",
                        Localization.text("gameplay.heading"),
                        Localization.text("gameplay.status_summary", zero, zero, session.title, 0.0, Localization.text("hud.sync." + session.syncStatus.name())),
                        null, null, null, null, 120
                ));

                // The enter entry is offered only while the harvest button is enabled and harvest
                // mode is off, matching the checks in onAction.
                if (!this.harvestMode && !this.harvestButton.disabled) {
                    menuList.add(new MenuEntry("founding-harvest", Localization.text("gameplay.harvest"), Localization.text("gameplay.no_selection"),
                            null, null, null, "founding.harvest.enter", 56));
                }
                if (this.harvestMode && !this.cancelButton.disabled) {
                    menuList.add(new MenuEntry("founding-harvest-cancel", Localization.text("common.cancel"), Localization.text("gameplay.harvest"),
                            null, null, null, "founding.harvest.cancel", 56));

                    // Tree entries follow snapshot order, filtered to the view's selectable trees,
                    // and exist only in harvest mode.
                    ArrayList availableList = new ArrayList();
                    for (Object item : currentSnapshot.trees) {
                        TreeSnapshot ts = (TreeSnapshot) item;
                        if (currentViewState.selectableTrees.contains(new RouteKey(ts.id))) {
                            availableList.add(ts);
                        }
                    }

                    for (Object item : availableList) {
                        TreeSnapshot ts = (TreeSnapshot) item;
                        boolean chosen = currentViewState.chosenTrees.contains(new RouteKey(ts.id));
                        // The tree id is appended to the action key, and onAction strips the same
                        // prefix to recover it.
                        String itemId = "founding-tree-".concat(ts.id);
                        String treeLabel = Localization.text("gameplay.tree", ts.position.x, ts.position.y);
                        String selected = Localization.text(chosen
                                ? "gameplay.tree_selected"
                                : "gameplay.tree_available");
                        menuList.add(new MenuEntry(itemId, treeLabel, selected, null, null, null, "founding.tree.toggle.".concat(ts.id), 56));
                    }
                }

                for (Object row : currentViewState.founderRows) {
                    FounderRowViewState founderItem = (FounderRowViewState) row;
                    // Uses the same conditions that enable the founder buttons in refresh.
                    if (!founderItem.assignedToWoodcutting && currentViewState.controlled && this.pendingTick == null) {
                        String assignLabel = Localization.text("gameplay.assign_founder", founderItem.displayName);
                        menuList.add(new MenuEntry("founding-founder-".concat(founderItem.founderId), assignLabel,
                                Localization.text("gameplay.assign"), null, null, null, "founding.founder.assign.".concat(founderItem.founderId), 56));
                    }
                }

                if (!this.confirmButton.disabled) {
                    menuList.add(new MenuEntry("founding-designate", Localization.text("gameplay.confirm_designation"),
                            Localization.text("gameplay.harvest"), null, null, null, "founding.designate", 56));
                }
            }
        }

        // Settings is always the last entry.
        menuList.add(new MenuEntry("founding-settings", Localization.text("gameplay.settings"), Localization.text("gameplay.settings"),
                OpenSettings.INSTANCE, null, null, null, 112));

        List menuItems = ListUtils.build(menuList);
        // Keys are collected in menu order without duplicates; entries with a null action key,
        // such as the status lines, contribute none.
        LinkedHashSet menuKeys = new LinkedHashSet();
        ListIterator iterator = menuItems.listIterator(0);
        while (true) {
            ListIterator handler = iterator;
            if (!handler.hasNext()) {
                break;
            }
            String actionKey = ((MenuEntry) handler.next()).actionKey;
            if (actionKey != null) {
                menuKeys.add(actionKey);
            }
        }

        this.engine.updateKeys(menuKeys);
        this.activity.postListOnUi(menuItems);
    }

    /**
     * Toggles a tree in or out of the selection, but only in harvest mode with nothing pending and
     * when a freshly built view state lists the tree as selectable; add returns false for a tree
     * already present, which then removes it.
     */
    public final void selectWorldObject(String treeId) {
        FoundingSnapshot value = (FoundingSnapshot) currentState;
        if (value == null) return;

        LinkedHashSet<RouteKey> selected = selectedTrees;
        Set available = SelectionResolver.buildBlockerState(value, selected).selectableTrees;

        if (harvestMode && pendingTick == null && treeId != null && available.contains(new RouteKey(treeId))) {
            if (!selected.add(new RouteKey(treeId))) {
                selected.remove(new RouteKey(treeId));
            }
            refresh(value);
        }
    }

    /**
     * Each key is accepted only under the same conditions the matching button or entry requires;
     * it returns true only when an action ran, and false with no view state or for an unknown key.
     */
    @Override
    public final boolean onAction(String actionId) {
        applyProtocol();

        BlockerState viewState = currentView;
        if (viewState == null) return false;

        if (actionId.equals("founding.harvest.enter")) {
            if (!harvestMode && !harvestButton.disabled) {
                enterHarvestMode();
                return true;
            }
        } else if (actionId.equals("founding.harvest.cancel")) {
            if (harvestMode && !cancelButton.disabled) {
                cancelHarvestMode();
                return true;
            }
        } else if (StringUtils.startsWith(actionId, "founding.tree.toggle.", false)) {
            // The tree id is taken from after the prefix and must be selectable in the current
            // view before selectWorldObject toggles it.
            if (harvestMode && pendingTick == null) {
                String treeId = StringUtils.removePrefix(actionId, "founding.tree.toggle.");
                RouteKey.requireValid(treeId);
                if (viewState.selectableTrees.contains(new RouteKey(treeId))) {
                    selectWorldObject(treeId);
                    return true;
                }
            }
        } else if (StringUtils.startsWith(actionId, "founding.founder.assign.", false)) {
            // The founder must appear in the view rows and not be on woodcutting already;
            // otherwise false is returned and nothing is sent.
            if (viewState.controlled && pendingTick == null) {
                String founderId = StringUtils.removePrefix(actionId, "founding.founder.assign.");
                RouteKey.requireValid(founderId);
                FounderRowViewState selected = null;
                for (Object row : viewState.founderRows) {
                    FounderRowViewState f = (FounderRowViewState) row;
                    if (f.founderId.equals(founderId) && !f.assignedToWoodcutting) {
                        selected = f;
                        break;
                    }
                }
                if (selected == null) return false;
                requestFounder(selected.founderId);
                return true;
            }
        } else if (actionId.equals("founding.designate")) {
            if (!confirmButton.disabled) {
                confirmDesignation();
                return true;
            }
        }

        return false;
    }

    /**
     * Builds render records only for chunks whose ids are in visibleNodes: a record per cell, then
     * facilities, trees, founders and public claims whose positions are in the filtered cell set.
     */
    @Override
    public final RenderList buildRenderList(WorldState snapshot, LinkedHashSet visibleNodes) {
        FoundingSnapshot value = (FoundingSnapshot) snapshot;

        ArrayList chunkList = new ArrayList();
        for (Object o : value.chunks) {
            ChunkSnapshot chunk = (ChunkSnapshot) o;
            if (visibleNodes.contains(new RouteKey(chunk.id))) {
                chunkList.add(o);
            }
        }

        ArrayList records = new ArrayList();
        for (Object chunk : chunkList) {
            ChunkSnapshot cellSnapshot = (ChunkSnapshot) chunk;
            for (Object cell : cellSnapshot.cells) {
                ChunkCoord coord = cellSnapshot.gridCoord;
                // Cell records are keyed from the chunk's grid coordinates with a "chunk." prefix
                // and "." separator.
                String cellKey = HashUtil.joinCoords(coord.x, coord.y, "chunk.", ".");
                StateCodec.appendCellRecords((ChunkCell) cell, cellKey, records);
            }
        }

        ArrayList allCells = new ArrayList();
        for (Object chunk : chunkList) {
            ChunkSnapshot cellSnapshot2 = (ChunkSnapshot) chunk;
            ObjectUtils.addAll(cellSnapshot2.cells, allCells);
        }

        // The id set is built from the visible chunks only, so an object in a hidden chunk is not
        // drawn even if the snapshot contains it.
        FilteredIterator reachable = new FilteredIterator(new FilteredSequence(new SequenceSource(0, allCells), true, new ChunkLambdas(13)));
        HashSet reachableCellIds = new HashSet();
        while (reachable.hasNext()) {
            reachableCellIds.add(((ChunkCell) reachable.next()).id);
        }

        for (Object facility : value.facilities) {
            FacilitySnapshot facilitySnapshot = (FacilitySnapshot) facility;
            if (reachableCellIds.contains(facilitySnapshot.position)) {
                records.add(new WorldRenderRecord(
                        facilitySnapshot.id,
                        facilitySnapshot.position,
                        RenderLayer.FACILITY,
                        RecordKind.FACILITY,
                        facilitySnapshot.type,
                        null,
                        true, true,
                        null, null, null, 1824
                ));
            }
        }

        for (Object item : value.trees) {
            TreeSnapshot tree = (TreeSnapshot) item;
            if (reachableCellIds.contains(tree.position)) {
                RecordKind treeType;
                // Tree state ordinals 0, 1 and 2 map to the available, reserved and depleted
                // record kinds, and the state itself is passed with the record.
                switch (tree.state.ordinal()) {
                    case 0:
                        treeType = RecordKind.TREE_AVAILABLE;
                        break;
                    case 1:
                        treeType = RecordKind.TREE_RESERVED;
                        break;
                    case 2:
                        treeType = RecordKind.TREE_DEPLETED;
                        break;
                    default:
                        ErrorUtil.noBranchMatched();
                        return null;
                }
                records.add(new WorldRenderRecord(
                        tree.id,
                        tree.position,
                        RenderLayer.TREE,
                        treeType,
                        TreeSpecies.TREE_TYPE,
                        null,
                        true, true,
                        null, null, tree.state, 800
                ));
            }
        }

        for (Object item : value.founders) {
            TreeEntry founder = (TreeEntry) item;
            if (reachableCellIds.contains(founder.position)) {
                records.add(new WorldRenderRecord(
                        founder.id,
                        founder.position,
                        RenderLayer.PERSON,
                        RecordKind.PERSON,
                        founder.name,
                        null,
                        true, true,
                        null, null, null, 1824
                ));
            }
        }

        for (Object item : value.publicClaims) {
            PublicClaimSnapshot claim = (PublicClaimSnapshot) item;
            if (reachableCellIds.contains(claim.anchor)) {
                records.add(new WorldRenderRecord(
                        claim.settlementId,
                        claim.anchor,
                        RenderLayer.MARKER,
                        RecordKind.PUBLIC_CLAIM,
                        claim.settlementId,
                        null,
                        true, false,
                        null, claim.coarseBoundary, null, 1312
                ));
            }
        }

        // Records are sorted by key, so the output order does not depend on the order of the loops
        // above.
        ListSorting.sortWith(records, NodeKeyComparator.BY_KEY);
        return new RenderList(records);
    }

    /**
     * The snapshot's chunks are the world's nodes; buildRenderList matches their ids against
     * visibleNodes.
     */
    @Override
    public final List collectNodes(WorldState state) {
        FoundingSnapshot value = (FoundingSnapshot) state;
        return value.chunks;
    }

    /**
     * Used by onStateChanged when a new settlement's focus point is found; it delegates to
     * centerOn.
     */
    public final void focusOn(WorldPosition position) {
        centerOn(position);
    }
}
