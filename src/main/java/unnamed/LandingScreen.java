/*
 * Drives a landing-site selection screen on top of WorldScreen: the player cycles through landing
 * candidates, sees a preview and a site panel, and confirms one through a modal dialog. New world
 * states arrive in onStateChanged, which settles the selection, recentres the camera when the site
 * changes and calls bindState to refresh labels and buttons. Preview progress is polled in
 * onUpdate and applied by applyLoadState, while buildRenderList turns the selected candidate into
 * map records. refreshActions mirrors the enabled buttons into the accessibility list and key set
 * that onAction answers. A pending request id blocks stepping and confirming until a newer
 * snapshot or a matching command outcome clears it.
 */
package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

public final class LandingScreen extends WorldScreen implements CommandOutcomeListener {

    /**
     * Only built here with a fixed argument; its static buildModel is what bindState and
     * refreshActions use to derive the panel, summary and button rules.
     */
    public final Kind resolver;
    public final StateCodec layerBuilder;
    public final ViewCuller sorter;
    public final SitePanel panelView;
    public final TextLabel loadingLabel;
    public final TextLabel previewLabel;
    public final ActionButton previousButton;
    public final ActionButton nextButton;
    public final ActionButton confirmButton;
    public final ActionButton retryButton;
    public final PanelFrame footer;
    public final ConfirmationModal confirmationDialog;
    /**
     * Id of the highlighted candidate; null until the first state arrives, and cleared by onClose
     * so the next state falls back to the first candidate.
     */
    public String selectedId;
    /**
     * Snapshot sequence recorded when a landing is confirmed; while non-null every navigation and
     * confirm button stays disabled. onStateChanged clears it once a snapshot with a higher
     * sequence arrives.
     */
    public Long pendingRequestId;
    /**
     * Command id returned by the landing confirmation; mapToDisposition reacts only to outcomes
     * carrying this id.
     */
    public String pendingCommandId;
    /**
     * Site key of the last state the camera was centred for; a different key, or null after
     * onClose, triggers one recentre.
     */
    public String lastSiteKey;

    public final CacheSlot state;
    public final ActivityBinding router;
    public final ActivityBinding actions;
    public final LazyHolder session;
    public final Localization strings;

    public LandingScreen(AppController engine, MainActivity activity,
                         UiSkin runtime, ValueSlot host, ItemCache defaultViewport,
                         CacheSlot state, ActivityBinding router,
                         ActivityBinding actions, LazyHolder session, ThemeColors theme) {
        super(
                engine, activity, runtime, host, defaultViewport,
                theme);

        this.state = state;
        this.router = router;
        this.actions = actions;
        this.session = session;
        this.strings = Localization.INSTANCE;
        resolver = new Kind(25);
        layerBuilder = new StateCodec(24);
        sorter = new ViewCuller(1);
        // The site panel shares the screen's skin and string table; onClose blanks its five labels
        // directly.
        panelView = new SitePanel(runtime, this.strings);
        loadingLabel = new TextLabel(
                Localization.text("landing.loading"), styles());
        loadingLabel.setWrap(true);
        previewLabel = new TextLabel(
                Localization.text("landing.loading"), styles());
        previewLabel.setWrap(true);
        TextLabel headingLabel = new TextLabel(
                Localization.text("landing.heading"),
                (FontStyle) styles().get(FontStyle.class, "heading"));
        // The scale fields are set by hand, so relayout is called afterwards to remeasure the
        // heading at 84 percent size.
        headingLabel.fontScaleChanged = true;
        headingLabel.fontScaleX = 0.84F;
        headingLabel.fontScaleY = 0.84F;
        headingLabel.relayout();
        // The flag value picks the look in createButton: 6 gives the secondary variant for the
        // navigation pair, 4 the primary one for confirm and retry.
        previousButton = createButton(this, "landing.previous", 6);
        nextButton = createButton(this, "landing.next", 6);
        confirmButton = createButton(this, "landing.confirm", 4);
        retryButton = createButton(this, "landing.retry", 4);
        footer = new PanelFrame(runtime, PanelStyle.PARCHMENT);
        // The modal's cancel action calls restoreLandingAccessibility so the screen's own keys
        // come back; its action ids match the keys that openConfirmation registers and that
        // onAction looks up.
        confirmationDialog = new ConfirmationModal(
                runtime,
                Localization.text("landing.confirm_title"),
                Localization.text("landing.confirm_summary"),
                ListUtils.of(
                        new ConfirmationAction(
                                "landing.confirmation.cancel",
                                Localization.text("common.cancel"),
                                ButtonStyle.CANCEL,
                                new NoArgMethodRef(
                                        0, this, LandingScreen.class,
                                        "restoreLandingAccessibility",
                                        "restoreLandingAccessibility()V", 0, 11)),
                        new ConfirmationAction(
                                "landing.confirmation.confirm",
                                Localization.text("landing.confirm"),
                                ButtonStyle.PRIMARY,
                                new LandingCallback(this, 0))));
        styles();
        WidgetTable row = new WidgetTable(0);
        styles();
        WidgetTable spacer = new WidgetTable(0);
        // The parchment frame holds the right-hand column.
        WidgetTable root = footer;

        // Every cell in the column is 324 units wide, so the heading, labels and buttons line up
        // in one vertical strip.
        LayoutCell headingCell = root.add(headingLabel);
        headingCell.width(324.0F);
        headingCell.fillX();
        headingCell.row();
        LayoutCell loadingCell = root.add(loadingLabel);
        loadingCell.width(324.0F);
        // Only the loading label expands vertically, so it absorbs spare height and pushes the
        // buttons toward the bottom of the frame.
        loadingCell.expandY = 1;
        loadingCell.fillY = 1.0F;
        loadingCell.fillX();
        loadingCell.row();
        LayoutCell previewCell = root.add(previewLabel);
        previewCell.width(324.0F);
        previewCell.fillX();
        previewCell.row();
        LayoutCell retryCell = root.add(retryButton);
        retryCell.width(324.0F);
        retryCell.height(48.0F);
        retryCell.row();
        styles();
        WidgetTable navRow = new WidgetTable(0);
        LayoutCell previousCell = navRow.add(previousButton);
        // Two 158-unit buttons plus 4 units of padding on each side of the gap give 158 + 4 + 4 +
        // 158 = 324, the same width as the rest of the column.
        previousCell.width(158.0F);
        previousCell.height(48.0F);
        previousCell.padRight = FixedValue.of(4.0F);
        LayoutCell nextCell = navRow.add(nextButton);
        nextCell.width(158.0F);
        nextCell.height(48.0F);
        nextCell.padLeft = FixedValue.of(4.0F);

        LayoutCell navCell = root.add(navRow);
        navCell.width(324.0F);
        navCell.row();

        LayoutCell confirmCell = root.add(confirmButton);
        confirmCell.width(324.0F);
        confirmCell.height(48.0F);

        // The site panel spans both columns of the outer table as a 64-unit strip on top; the next
        // row is a growing spacer on the left and the 420-unit column on the right.
        LayoutCell panelCell = row.add(panelView);
        panelCell.growX();
        panelCell.height(64.0F);
        panelCell.colspan = 2;
        panelCell.row();
        row.add(spacer).grow();

        LayoutCell columnCell = row.add(root);
        columnCell.width(420.0F);
        columnCell.expandY = 1;
        columnCell.fillY = 1.0F;
        columnCell.row();
        setupSession(
                row,
                new DispatchLambda2(
                        1, this, LandingScreen.class,
                        "selectCandidate",
                        "selectCandidate-n1c6LO0(Ljava/lang/String;)V", 0, 9));
        // The dialog is attached to the world view's root so it can cover the whole screen rather
        // than sitting inside the column.
        worldView.root.addActor(confirmationDialog);
        // Each button gets its own LandingCallback with a distinct code, wrapped in a change
        // listener.
        previousButton.addListener(
                new ChangeCallback(1, new LandingCallback(this, 1)));
        nextButton.addListener(
                new ChangeCallback(1, new LandingCallback(this, 2)));
        retryButton.addListener(
                new ChangeCallback(1, new LandingCallback(this, 3)));
        confirmButton.addListener(
                new ChangeCallback(1, new LandingCallback(this, 4)));
        // Until the first state arrives nothing can be used: retry is hidden, the other three
        // buttons are disabled and both the key set and the accessibility list are emptied.
        retryButton.visible = false;
        for (ActionButton button : ListUtils.of(new ActionButton[]{previousButton, nextButton, confirmButton})) {
            button.disabled = true;
        }
        engine.updateKeys(EmptyKeys.INSTANCE);
        activity.postListOnUi(EmptyItems.INSTANCE);
    }

    /**
     * Only bit 2 of the flags is tested: 6 & 2 = 2 gives the secondary variant, while 4 & 2 = 0
     * gives the primary one. The label is read from the string table under the given key.
     */
    public static ActionButton createButton(
            LandingScreen screen, String key, int flags) {
        boolean primary = (flags & 2) == 0;
        return new ActionButton(
                Localization.text(key),
                screen.runtime,
                primary ? ButtonVariant.PRIMARY : ButtonVariant.SECONDARY);
    }

    /**
     * While the confirmation dialog is open, the call dismisses it and reports true; otherwise the
     * answer comes from the activity's throttle.
     */
    @Override
    public boolean isReady() {
        if (confirmationDialog.visible) {
            confirmationDialog.dismissOrCancel();
            return true;
        }
        return activity.tryAcquireThrottle();
    }

    @Override
    public void handleEvent(CommandOutcome event) {

        OutcomeDisposition disposition = mapToDisposition(event);
        if (disposition == null) {
            return;
        }
        switch (disposition.ordinal()) {
            // Clears both pending ids before rebinding, so bindState re-enables the buttons that
            // the model allows; a message on the event then replaces the preview text that
            // bindState wrote.
            case 2:
                pendingRequestId = null;
                pendingCommandId = null;
                LandingState current =
                        (LandingState) currentState;
                if (current != null) {
                    bindState(current);
                }
                if (event.message != null) {
                    loadingLabel.setText(Localization.text(event.message));
                }
                break;
            // Only the loading label changes here, so the pending ids stay set and the buttons
            // remain locked.
            case 1:
                loadingLabel.setText(Localization.text("command.outcome.unknown"));
                break;
            case 0:
                break;
            default:
                ProvenanceErrors.unexpectedBranch();
        }
    }

    /**
     * Returns null only from the unexpectedBranch path. Example: pending id "c1" with an event for
     * "c1" and status ordinal 3 gives CLEAR_PENDING, while the same status for "c2" gives IGNORE.
     */
    private OutcomeDisposition mapToDisposition(CommandOutcome event) {
        String id = pendingCommandId;
        if (id != null && ObjectUtils.areEqual(event.commandId, id)) {
            switch (event.status.ordinal()) {
                case 0:
                    return OutcomeDisposition.CLEAR_PENDING;
                case 1:
                    return OutcomeDisposition.KEEP_DISABLED_UNKNOWN;
                case 2:
                case 3:
                    return OutcomeDisposition.CLEAR_PENDING;
                default:
                    ProvenanceErrors.unexpectedBranch();
                    return null;
            }
        }

        return OutcomeDisposition.IGNORE;
    }

    @Override
    public void showError(String message) {
        if (confirmationDialog.visible) {
            // An open dialog is closed first, so the error text and the disabled buttons are not
            // hidden behind it.
            confirmationDialog.restoreFocus(confirmationDialog.takeResult());
        }
        previousButton.disabled = true;
        nextButton.disabled = true;
        confirmButton.disabled = true;
        retryButton.visible = false;
        // The message is appended to a key prefix, so a message of "version" is shown as the text
        // for "snapshot.incompatible.version".
        loadingLabel.setText(Localization.text("snapshot.incompatible.".concat(message)));
        // Called after the buttons are disabled, so the published list only holds the
        // informational entries and the back entry.
        refreshActions();
    }

    @Override
    public void onClose() {
        selectedId = null;
        pendingRequestId = null;
        pendingCommandId = null;
        lastSiteKey = null;
        if (confirmationDialog.visible) {
            confirmationDialog.restoreFocus(confirmationDialog.takeResult());
        }

        engine.updateKeys(EmptyKeys.INSTANCE);
        panelView.nameLabel.setText("");
        panelView.regionLabel.setText("");
        panelView.detailLabel.setText("");
        panelView.resourceLabel.setText("");
        panelView.statusLabel.setText("");
        loadingLabel.setText(Localization.text("landing.loading"));
        previewLabel.setText(Localization.text("landing.loading"));
        previousButton.disabled = true;
        nextButton.disabled = true;
        confirmButton.disabled = true;
        retryButton.visible = false;
        engine.updateKeys(EmptyKeys.INSTANCE);
        activity.postListOnUi(EmptyItems.INSTANCE);
    }

    @Override
    public void onStateChanged(WorldState state) {

        LandingState landing = (LandingState) state;
        String siteKey = landing.siteKey;
        ArrayList candidates = landing.candidates;

        if (!engine.disposed.get()) {
            engine.eventBus.play(AudioPhase.COASTAL_LANDING);
        }
        // Example: a pending id of 41 is cleared by a snapshot with sequence 42 but kept by
        // another snapshot with sequence 41.
        if (pendingRequestId != null && landing.snapshot.sequence > pendingRequestId) {
            pendingRequestId = null;
            pendingCommandId = null;
        }
        // Keep the previous selection while it is still offered, else take the first candidate.
        String previousId = selectedId;
        String resolvedId = null;
        if (previousId != null) {
            for (Object candidate : candidates) {
                if (((LandingCandidate) candidate).id.equals(previousId)) {
                    resolvedId = previousId;
                    break;
                }
            }
        }
        if (resolvedId == null) {
            // With no earlier match, the first candidate becomes the selection, so the candidate
            // list is expected to hold at least one entry.
            resolvedId = ((LandingCandidate) CollectionUtils2.first(candidates)).id;
        }
        selectedId = resolvedId;
        // The camera moves only on the first state or a change of site, so later states for the
        // same site keep the player's view.
        if (lastSiteKey == null || !lastSiteKey.equals(siteKey)) {
            String currentId = selectedId;
            LandingCandidate target = null;
            for (Object candidate : candidates) {
                if (currentId != null && ((LandingCandidate) candidate).id.equals(currentId)) {
                    target = (LandingCandidate) candidate;
                    break;
                }
            }
            WorldPosition moveSquare = target != null ? target.position : null;
            if (moveSquare != null) {
                focusCamera(moveSquare);
            }
            lastSiteKey = siteKey;
        }
        bindState(landing);
        // Runs with false here, while stepCandidate passes true.
        refreshSelection(false);
    }

    @Override
    public RenderList buildRenderList(
            WorldState state, LinkedHashSet localKeys) {

        LandingState landing = (LandingState) state;
        String selected = selectedId;
        LandingCandidate selectedCandidate =
                findSelectedCandidate();
        // Nodes come from the candidate that findSelectedCandidate matches. When no candidate
        // matches, nodeKeys stays empty, so no preview or buildable records are drawn even though
        // displayedCandidate falls back to the first one below.
        Object nodes =
                selectedCandidate != null
                        ? selectedCandidate.preview.nodes
                        : null;
        if (nodes == null) {
            nodes = EmptyItems.INSTANCE;
        }
        Bounds viewBounds =
                computeViewBounds();
        // The filtered sequence keeps only nodes that the bounds predicate, built from the sorter
        // and the current view bounds, accepts; their coordinates become nodeKeys for the two
        // filters further down.
        FilteredSequence visibleSequence =
                new FilteredSequence(
                        new SequenceSource(
                                0,
                                nodes),
                        true,
                        new BoundsPredicate(
                                4,
                                sorter,
                                viewBounds));
        LinkedHashSet nodeKeys =
                new LinkedHashSet<>();
        FilteredIterator visibleNodes = new FilteredIterator(visibleSequence);
        while (visibleNodes.hasNext()) {
            nodeKeys.add(((MapNode) visibleNodes.next()).coord);
        }
        ArrayList records = new ArrayList<>();
        LandingCandidate displayedCandidate = null;
        for (Object candidate : landing.candidates) {
            if (selected != null && ((LandingCandidate) candidate).id.equals(selected)) {
                displayedCandidate = (LandingCandidate) candidate;
                break;
            }
        }
        if (displayedCandidate == null) {
            // Every id is read here but none is used.
            for (Object candidate : landing.candidates) {
                String candidateId = ((LandingCandidate) candidate).id;
            }
            displayedCandidate =
                    (LandingCandidate) CollectionUtils2.first(
                            landing.candidates);
        }
        CandidatePreview displayedSnapshot =
                displayedCandidate.preview;
        String displayedCandidateId =
                displayedCandidate.id;
        ArrayList allNodes =
                displayedSnapshot.nodes;
        ArrayList visibleNodeList =
                new ArrayList<>();
        // Preview nodes are filtered by coordinate against nodeKeys, so nodes outside the view
        // produce no records.
        for (Object node : allNodes) {
            if (nodeKeys.contains(((MapNode) node).coord)) {
                visibleNodeList.add(node);
            }
        }
        for (Object node : visibleNodeList) {
            StateCodec.addNodeRecords(
                    (MapNode) node, "preview", records);
        }
        // Every candidate gets a marker, visible or not, with ids numbered by list position, such
        // as "landing.candidate-marker.0" and "landing.candidate-marker.1".
        int markerIndex = 0;
        for (Object element : landing.candidates) {
            LandingCandidate candidate = (LandingCandidate) element;
            String markerId = "landing.candidate-marker." + markerIndex;
            TreeId.require(markerId);
            records.add(
                    new WorldRenderRecord(
                            markerId,
                            candidate.position,
                            RenderLayer.MARKER,
                            RecordKind.LANDING_CANDIDATE,
                            null,
                            null,
                            true,
                            false,
                            candidate.id,
                            null,
                            null,
                            1584));
            markerIndex++;
        }
        // The id carries the displayed candidate's index, so with the third candidate selected it
        // reads "landing.permitted-area.2".
        String permittedAreaId =
                "landing.permitted-area."
                        + landing.candidates
                        .indexOf(
                                displayedCandidate);
        TreeId.require(permittedAreaId);
        WorldRenderRecord permittedAreaRecord =
                new WorldRenderRecord(
                        permittedAreaId,
                        displayedCandidate.position,
                        RenderLayer.MARKER,
                        RecordKind.LANDING_PERMITTED_AREA,
                        null,
                        null,
                        true,
                        false,
                        displayedCandidateId,
                        displayedCandidate.permittedArea,
                        null,
                        1072);
        ArrayList buildableCoords =
                displayedCandidate.preview.buildableNow;
        ArrayList visibleBuildable =
                new ArrayList<>();
        for (Object coord : buildableCoords) {
            if (nodeKeys.contains((WorldPosition) coord)) {
                visibleBuildable.add(coord);
            }
        }
        for (Object element : visibleBuildable) {
            WorldPosition coord = (WorldPosition) element;
            // Buildable ids are keyed by coordinate, so a buildable square at (3, 7) becomes
            // "landing.buildable-now.3.7".
            String buildableId =
                    "landing.buildable-now."
                            + coord.x + "."
                            + coord.y;
            TreeId.require(buildableId);
            records.add(
                    new WorldRenderRecord(
                            buildableId,
                            coord,
                            RenderLayer.OVERLAY,
                            RecordKind.LANDING_BUILDABLE_NOW,
                            null,
                            null,
                            false,
                            false,
                            displayedCandidateId,
                            null,
                            null,
                            1584));
        }
        // Preview, marker and buildable records are sorted first; the permitted-area record is
        // kept out of the sort and appended afterwards.
        ListSorting.sortWith(records, NodeKeyComparator.INSTANCE);
        // The permitted area is always drawn last.
        records.remove(permittedAreaRecord);
        records.add(permittedAreaRecord);
        return new RenderList(records);
    }

    /**
     * An update naming a candidate is applied only while that key equals the selected candidate's
     * previewKey, so a late update for a candidate the player has moved away from is dropped; an
     * update without a key always applies.
     */
    public void applyLoadState(PreviewUpdate update) {
        String updateCandidateId =
                update.candidateKey;
        PreviewStatus status = update.status;
        if (updateCandidateId != null) {
            LandingCandidate currentCandidate =
                    findSelectedCandidate();
            String currentCandidateId =
                    currentCandidate != null
                            ? currentCandidate.previewKey
                            : null;
            if (!ObjectUtils.areEqual(updateCandidateId, currentCandidateId)) {
                return;
            }
        }
        switch (status.ordinal()) {
            case 0:
                // Case 0 keeps any bound summary and only replaces the preview line with the
                // loading text.
                if (currentState == null) {
                    loadingLabel.setText(Localization.text("landing.loading"));
                }
                previewLabel.setText(Localization.text("landing.loading"));
                break;
            case 1:
                // Case 1 rebinds from the current state when there is one, which resets buttons,
                // tones and the retry button through bindState.
                LandingState current =
                        (LandingState) currentState;
                if (current != null) {
                    bindState(current);
                } else {
                    loadingLabel.setText(Localization.text("landing.loading"));
                    previewLabel.setText("");
                }
                break;
            case 2:
                previewLabel.setText(Localization.text("landing.retryable_failure"));
                break;
            case 3:
                previewLabel.setText(Localization.text("landing.conflict"));
                break;
            default:
                // Returns before the tone and button updates, so an unknown status changes nothing
                // else.
                ProvenanceErrors.unexpectedBranch();
                return;
        }
        // Example: a CONFLICT update gives the Danger tone, a RETRYABLE_FAILURE update the Warning
        // tone, and any other status the Default tone.
        StateKey footerState =
                status == PreviewStatus.RETRYABLE_FAILURE
                        ? StateKey.Warning
                        : status == PreviewStatus.CONFLICT
                                ? StateKey.Danger
                                : StateKey.Default;
        footer.setTone(footerState);
        // A READY update leaves the buttons as the last bindState call set them; every other
        // status disables confirm and recomputes the navigation lock here.
        if (status != PreviewStatus.READY) {
            LandingState current =
                    (LandingState) currentState;
            // Browsing stays possible during loading or failure only with an active turn, at least
            // two candidates and no pending request. Example: one candidate and an active turn
            // still locks both buttons.
            boolean navLocked =
                    current == null
                            || current.snapshot.turn == null
                            || !current.snapshot.turn.active
                            || current.candidates.size() <= 1
                            || pendingRequestId != null;
            previousButton.disabled = navLocked;
            nextButton.disabled = navLocked;
            confirmButton.disabled = true;
            // Retry is shown and enabled only after a retryable failure or a conflict, and hidden
            // again by bindState.
            boolean canRetry =
                    status == PreviewStatus.RETRYABLE_FAILURE
                            || status == PreviewStatus.CONFLICT;
            retryButton.visible = canRetry;
            retryButton.disabled = !canRetry;
            refreshActions();
        }
    }

    public void bindState(LandingState state) {
        // The model is built from the state and the current selection, so selectedId must be
        // settled before this call.
        LandingModel model = Kind.buildModel(state, selectedId);
        panelView.showPanel(model.panel);
        CandidateSummary preview = model.summary;
        List previewLines =
                preview != null ? preview.sites : null;
        if (previewLines == null) {
            previewLines = EmptyItems.INSTANCE;
        }
        // Summary sites are joined one per line through LineFormatter; an empty or missing summary
        // gives a blank string and the loading text is shown instead.
        String preview2 = CollectionUtils2.joinToString(
                previewLines, "\n", null, null,
                new LineFormatter(11, this), 30);
        loadingLabel.setText(
                StringPrefixUtils.isBlank(preview2)
                        ? Localization.text("landing.loading")
                        : preview2);
        previewLabel.setText("");
        // Each button needs the model's permission and no pending request; a pending request
        // therefore also switches all three tones to Pending.
        boolean previousDisabled =
                !model.canBrowse || pendingRequestId != null;
        previousButton.disabled = previousDisabled;
        nextButton.disabled = !model.canBrowse || pendingRequestId != null;
        boolean confirmDisabled =
                !model.canConfirm || pendingRequestId != null;
        confirmButton.disabled = confirmDisabled;
        StateKey state2 =
                pendingRequestId != null ? StateKey.Pending : StateKey.Default;
        for (ActionButton button : ListUtils.of(
                new ActionButton[]{previousButton, nextButton, confirmButton})) {
            button.setTone(state2);
        }
        footer.setTone(StateKey.Default);
        retryButton.visible = false;
        // Runs last so the accessibility list reflects the button states set just above.
        refreshActions();
    }

    /**
     * Does nothing without a state or while a request is pending; any step other than -1 or 1 is
     * rejected through Requirements.fail before anything changes.
     */
    public void stepCandidate(int step) {
        LandingState state =
                (LandingState) currentState;
        if (state != null) {
            ArrayList candidates =
                    state.candidates;
            if (pendingRequestId == null) {
                String current = selectedId;
                int currentIndex = -1;
                if (step != -1 && step != 1) {
                    Requirements.fail("Failed requirement.");
                    return;
                }
                int index = 0;
                for (Object candidate : candidates) {
                    if (current != null && ((LandingCandidate) candidate).id.equals(current)) {
                        currentIndex = index;
                        break;
                    }
                    index++;
                }
                // If the selection is not found, the search starts from index 0, so step 1 lands
                // on the second candidate and step -1 on the last.
                Integer found = currentIndex >= 0 ? Integer.valueOf(currentIndex) : null;
                // Wraps around at both ends of the candidate list.
                selectedId = ((LandingCandidate) candidates.get(
                        Math.floorMod((found != null ? found.intValue() : 0) + step, candidates.size()))).id;
                // The new id always comes from this list, so the loop finds it, moves the camera,
                // rebinds and returns; the error call after the loop is reached only if no
                // candidate matches.
                for (Object element : candidates) {
                    LandingCandidate candidate = (LandingCandidate) element;
                    if (selectedId != null && candidate.id.equals(selectedId)) {
                        focusCamera(candidate.position);
                        bindState(state);
                        refreshSelection(true);
                        return;
                    }
                }

                CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
    }

    public void openConfirmation() {
        // Opening saves the stage's keyboard focus in confirmButton and its scroll focus in
        // cancelButton before showing the dialog; a second call while it is visible skips this
        // part.
        if (!confirmationDialog.visible) {
            UiStage parent = confirmationDialog.stage;
            confirmationDialog.confirmButton =
                    parent != null ? parent.keyboardFocus : null;
            confirmationDialog.cancelButton =
                    parent != null ? parent.scrollFocus : null;
            confirmationDialog.visible = true;
            confirmationDialog.invalidateHierarchy();
            UiStage stage = confirmationDialog.stage;
            if (stage != null) {
                ArrayList optionButtons =
                        confirmationDialog.actionButtons;
                Iterator options =
                        confirmationDialog.actions.iterator();
                // Finds the first action of CANCEL style. With actions [cancel, confirm] the index
                // is 0, so keyboard focus starts on the cancel button.
                int cancelIndex = 0;

                while (true) {
                    if (!options.hasNext()) {
                        cancelIndex = -1;
                        break;
                    }
                    if (((ConfirmationAction) options.next())
                            .type == ButtonStyle.CANCEL) {
                        break;
                    }
                    ++cancelIndex;
                }

                Integer index =
                        cancelIndex >= 0
                                ? Integer.valueOf(cancelIndex)
                                : null;
                TextButton focusTarget;
                if (index != null) {
                    focusTarget =
                            (TextButton) optionButtons.get(index.intValue());
                } else {
                    focusTarget = null;
                }

                // Without a cancel action, focus goes to the first option button instead.
                if (focusTarget == null) {
                    focusTarget =
                            (TextButton) CollectionUtils2.first(optionButtons);
                }

                stage.setKeyboardFocus(focusTarget);
            }

            UiStage scrollStage = confirmationDialog.stage;
            if (scrollStage != null) {
                scrollStage.setScrollFocus(
                        confirmationDialog.bodyScroll);
            }
        }
        // These steps run even when the dialog was already open, so only the two confirmation keys
        // stay active and the accessibility list shows just cancel and confirm.
        Set confirmationKeys =
                ByteFormatUtils.setOf(
                        new String[]{"landing.confirmation.cancel",
                                "landing.confirmation.confirm"});
        engine.updateKeys(confirmationKeys);
        List confirmOverlayRecords =
                ListUtils.of(
                        new MenuEntry(
                                "landing-confirmation-cancel",
                                Localization.text("common.cancel"),
                                Localization.text(
                                        "landing.confirm_accessibility"),
                                null,
                                null,
                                null,
                                "landing.confirmation.cancel",
                                56),
                        new MenuEntry(
                                "landing-confirmation-confirm",
                                Localization.text("landing.confirm"),
                                Localization.text(
                                        "landing.confirm_accessibility"),
                                null,
                                null,
                                null,
                                "landing.confirmation.confirm",
                                56));
        activity.postListOnUi(
                confirmOverlayRecords);
    }

    /**
     * Skipped while the dialog is open, so the two-entry confirmation list from openConfirmation
     * is not overwritten; restoreLandingAccessibility calls this once the dialog is cancelled.
     */
    public void refreshActions() {
        if (confirmationDialog.visible) {
            return;
        }
        GrowableList items =
                ListUtils.newBuilder();
        LandingState landing = (LandingState) currentState;
        CandidateSummary preview = null;
        if (landing != null) {
            LandingModel model =
                    Kind.buildModel(landing, selectedId);
            preview = model.summary;
        }
        // The selected entry and the per-site entries appear only when the model has a summary;
        // they are informational and carry no action key.
        if (preview != null) {
            items.add(
                    new MenuEntry(
                            "landing-selected",
                            Localization.text("landing.selected"),
                            loadingLabel.text.toString(),
                            null, null, null, null,
                            120));
            Iterator previewSites = preview.sites.iterator();

            while (previewSites.hasNext()) {
                SiteInfo site =
                        (SiteInfo) previewSites.next();
                Number earliest = site.limit;
                // Sites with a limit pass it to the string table as a third argument; sites
                // without one are formatted from the key and count alone.
                String label =
                        earliest != null
                                ? Localization.text(
                                site.textKey,
                                site.count,
                                earliest.intValue())
                                : Localization.text(
                                site.textKey,
                                site.count);
                items.add(
                        new MenuEntry(
                                "landing-site-".concat(site.id),
                                Localization.text(site.labelKey),
                                label,
                                null, null, null, null,
                                120));
            }
        }

        String preview3 =
                previewLabel.text.toString();
        // A blank preview line adds no entry.
        if (StringPrefixUtils.isBlank(preview3)) {
            preview3 = null;
        }

        if (preview3 != null) {
            items.add(
                    new MenuEntry(
                            "landing-preview-status",
                            preview3,
                            preview3,
                            null, null, null, null,
                            120));
        }

        // Action entries follow the buttons, so a disabled button gives no spoken action and no
        // accepted key.
        if (!previousButton.disabled) {
            items.add(
                    new MenuEntry(
                            "landing-previous",
                            Localization.text("landing.previous"),
                            Localization.text("landing.previous"),
                            null, null, null,
                            "landing.previous", 56));
        }

        if (!nextButton.disabled) {
            items.add(
                    new MenuEntry(
                            "landing-next",
                            Localization.text("landing.next"),
                            Localization.text("landing.next"),
                            null, null, null, "landing.next",
                            56));
        }

        // The confirm entry opens the dialog through "landing.confirmation.open" rather than
        // confirming directly.
        if (!confirmButton.disabled) {
            items.add(
                    new MenuEntry(
                            "landing-confirm",
                            Localization.text("landing.confirm"),
                            Localization.text("landing.selected"),
                            null, null, null,
                            "landing.confirmation.open",
                            56));
        }

        if (retryButton.visible && !retryButton.disabled) {
            items.add(
                    new MenuEntry(
                            "landing-retry",
                            Localization.text("landing.retry"),
                            previewLabel.text.toString(),
                            null, null, null, "landing.retry",
                            56));
        }

        // The back entry is always last and carries BackAction instead of an action key, so it
        // adds nothing to the key set.
        items.add(
                new MenuEntry(
                        "landing-back",
                        Localization.text("landing.back"),
                        Localization.text("landing.back"),
                        BackAction.INSTANCE, null, null, null,
                        112));
        List records = ListUtils.build(items);
        // Only non-null action keys are gathered, in list order, and handed to the engine, so the
        // accepted keys always match the entries just built.
        LinkedHashSet<String> nss =
                new LinkedHashSet<>();

        ListIterator iteratorNs =
                records.listIterator(0);

        while (iteratorNs.hasNext()) {
            Object obj = iteratorNs.next();
            MenuEntry record =
                    (MenuEntry) obj;
            if (record.actionKey != null) {
                nss.add(record.actionKey);
            }
        }

        engine.updateKeys(nss);
        activity.postListOnUi(records);
    }

    public void refreshSelection(boolean forceRefresh) {
        findSelectedCandidate();
    }

    public void retry() {
        // Without a selection, or with a selection that has no previewKey, a request for the
        // current preview is sent instead of one for a specific candidate.
        LandingCandidate selected =
                findSelectedCandidate();
        String candidateId =
                selected != null
                        ? selected.previewKey
                        : null;
        Object retryRequest =
                candidateId != null
                        ? new CandidatePreviewRequest(candidateId)
                        : CurrentPreviewRequest.INSTANCE;
        MainActivity mainActivity = actions.activity;
        SnapshotClient client = mainActivity.snapshotClient;
        // The fetch starts only when the activity has a client with a session id; otherwise
        // nothing is launched.
        if (client != null) {
            String sessionId = client.sessionId;
            if (sessionId != null) {
                // Cancels a running preview fetch before launching a new one.
                Job previousJob = client.previewJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                client.previewJob = Coroutines.launch(
                        client.scope, null, null,
                        new SnapshotTask(retryRequest, client, sessionId, null, 5), 3);
            }
        }
        // The LOADING update is applied whether or not a fetch was launched, so the preview line
        // and the hidden retry button change at once.
        applyLoadState(
                new PreviewUpdate(
                        PreviewStatus.LOADING,
                        candidateId));
    }

    public LandingCandidate findSelectedCandidate() {
        LandingState state =
                (LandingState) currentState;
        if (state == null) {
            return null;
        }
        // Returns null when there is no state, no selection, or the selected id is not among the
        // current candidates.
        for (Object candidate : state.candidates) {
            if (selectedId != null
                    && ((LandingCandidate) candidate).id.equals(
                    selectedId)) {
                return (LandingCandidate) candidate;
            }
        }
        return null;
    }

    @Override
    public boolean onAction(String id) {
        // The world input is updated before any action is handled.
        updateWorldInput();
        // While the dialog is open, an id matching one of its actions triggers that action by
        // index and stops here; other ids fall through to the screen actions.
        if (confirmationDialog.visible) {
            Iterator options =
                    confirmationDialog.actions.iterator();
            int buttonIndex = 0;

            while (true) {
                if (!options.hasNext()) {
                    buttonIndex = -1;
                    break;
                }
                if (((ConfirmationAction) options.next())
                        .actionId.equals(id)) {
                    break;
                }

                ++buttonIndex;
            }

            if (buttonIndex >= 0) {
                confirmationDialog.triggerAction(buttonIndex);
                return true;
            }
        }

        // Each case checks the exact string and the matching button state, so a hash collision or
        // a disabled or hidden button makes the call return false.
        switch (id.hashCode()) {
            case -1800716182:
                if (id.equals("landing.next")
                        && !nextButton.disabled) {
                    stepCandidate(1);
                    return true;
                }
                break;
            case -1143648180:
                if (id.equals(
                        "landing.confirmation.open")
                        && !confirmButton.disabled) {
                    TwoFingerZoomDetector input =
                            worldInput;
                    // worldInput must already be set; otherwise throwUninitialized is called
                    // before the dialog can open.
                    if (input == null) {
                        ObjectUtils.throwUninitialized("worldInput");
                        throw null;
                    }

                    // The world input is reset before the dialog opens.
                    input.reset();
                    openConfirmation();
                    return true;
                }
                break;
            case 16063505:
                if (id.equals("landing.retry")
                        && retryButton.visible
                        && !retryButton.disabled) {
                    retry();
                    return true;
                }
                break;
            case 842390766:
                if (id.equals(
                        "landing.previous")
                        && !previousButton.disabled) {
                    stepCandidate(-1);
                    return true;
                }
        }

        return false;
    }

    @Override
    public void onUpdate() {
        // getAndSet(null) takes the waiting update and empties the slot in one atomic step, so
        // each update is applied once and an empty slot means nothing new.
        PreviewUpdate update =
                ((AtomicReference<PreviewUpdate>) state.ref)
                        .getAndSet(null);
        if (update != null) {
            applyLoadState(update);
        }
    }

    @Override
    public List collectNodes(
            WorldState state) {
        // No nodes are collected for this screen; its map content comes from buildRenderList.
        return EmptyItems.INSTANCE;
    }

    public void focusCamera(WorldPosition position) {
        centerOn(position);
    }

    /**
     * The confirmation was cancelled: the screen's keys and accessibility entries come back.
     */
    public void restoreLandingAccessibility() {
        refreshActions();
    }

    /**
     * Confirms the landing at the selected candidate. The buttons stay locked until a snapshot
     * newer than the current one or the command's outcome arrives.
     */
    public void confirmSelection() {
        LandingState state = (LandingState) currentState;
        LandingCandidate selected = findSelectedCandidate();
        // A second confirmation while one is pending is ignored, as is one with no state or no
        // matched candidate.
        if (state == null || selected == null || pendingRequestId != null) {
            return;
        }
        // Storing the current sequence means the lock lifts as soon as onStateChanged sees any
        // later snapshot, even before the command outcome reaches handleEvent.
        pendingRequestId = state.snapshot.sequence;
        pendingCommandId = actions.confirmLanding(selected.id, selected.previewKey);
        // Rebinding now, with pendingRequestId set, disables all three buttons and gives them the
        // Pending tone.
        bindState(state);
    }
}
