/*
 * Abstract game screen that draws a world map from shapes with a UI stage drawn after it, driven
 * each frame by render. A frame first takes any pending world state from a shared slot and accepts
 * or rejects it by version, then drains the event queue into handleEvent, culls the subclass's
 * nodes to the camera's view, asks the subclass for a render list, draws one shape per record and
 * finally draws the UI stage. setupSession must run before show, hide or pause, which read the
 * input chain and zoom detector it creates.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;
import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import com.badlogic.gdx.graphics.Color;
import kotlin.jvm.functions.Function1;

public abstract class WorldScreen extends ScreenBase {
    public final AppController engine;
    public final MainActivity activity;
    public final UiSkin runtime;
    /**
     * Shared slot holding the newest offered state; applyProtocol empties it each frame by
     * swapping in null.
     */
    public final ValueSlot pendingState;
    /**
     * Queue of outcomes from other code; render drains it while holding its monitor.
     */
    public final ItemCache eventQueue;
    /**
     * Last accepted state; in this class only applyProtocol assigns it, and while it is null
     * render draws an empty list.
     */
    public WorldState currentState;
    public final ThemeColors colors;

    public final WorldCamera camera;
    public final WorldViewport viewport;

    public final UiStage worldView;
    /**
     * Replaced every frame by render.
     */
    public RenderList renderList;
    public final ViewCuller culler;
    public final GridProjector positionMapper;

    /**
     * Null until setupSession; resize applies safe-area padding only once it is set.
     */
    public InsetContainer boardView;
    public TwoFingerZoomDetector worldInput;
    /** The world object the player selected, if any; cleared on a session reset. */
    public Object selection;
    /** The world input keys of this screen; cleared on a session reset. */
    public InputSnapshot inputState;
    /**
     * Built by setupSession; show and hide fail on it until then.
     */
    public InputChain inputHandler;

    public WorldScreen(AppController engine, MainActivity activity, UiSkin runtime, ValueSlot pendingState,
            ItemCache eventQueue, ThemeColors colors) {
        this.engine = engine;
        this.activity = activity;
        this.runtime = runtime;
        this.pendingState = pendingState;
        this.eventQueue = eventQueue;
        this.colors = colors;
        this.camera = new WorldCamera();
        // Both viewports use a 1280 by 720 world; the map viewport gets this camera, the UI
        // viewport is built without it.
        this.viewport = new WorldViewport(1280.0F, 720.0F, this.camera);
        this.worldView = new UiStage(new WorldViewport(1280.0F, 720.0F));
        this.renderList = new RenderList(NoItems.LIST);
        this.culler = new ViewCuller(0);
        this.positionMapper = new GridProjector(8);
        // runtime is assigned above because styles() reads it during this call.
        engine.attach(this.worldView, styles());
    }

    public abstract boolean isReady();

    /**
     * Visible world rectangle: the camera position plus or minus half of the zoomed viewport.
     */
    public final Bounds computeViewBounds() {
        // Example: a 1280 by 720 viewport at zoom 2 centred on 0,0 gives halfW 1280 and halfH 720,
        // so bounds run from -1280,-720 to 1280,720.
        float halfW = this.camera.viewportWidth * this.camera.zoom / 2.0F;
        float halfH = this.camera.viewportHeight * this.camera.zoom / 2.0F;

        float centerX =this.camera.position.x;

        return new Bounds(centerX - halfW, this.camera.position.y - halfH, centerX + halfW, this.camera.position.y + halfH);
    }

    @Override
    public final void dispose() {
        this.worldView.dispose();
    }

    @Override
    public final void resume() {
        // Re-running resize with the current display size reapplies both viewports and the
        // safe-area insets.
        AndroidGlRenderer display = PlatformServices.graphics;
        resize(display.width, display.height);
    }

    @Override
    public final void show() {
        GameInput input = PlatformServices.input;
        InputChain inputHandler = this.inputHandler;
        if (inputHandler == null) {
            PropertyChecks.uninitialized("input");
            throw null;
        }
        input.setInputProcessor(inputHandler);
    }

    @Override
    public final void hide() {
        TwoFingerZoomDetector worldInput = this.worldInput;
        if (worldInput == null) {
            PropertyChecks.uninitialized("worldInput");
            throw null;
        }

        worldInput.reset();
        GameInput input = PlatformServices.input;
        InputSink current = input.processor;
        InputChain inputHandler = this.inputHandler;
        if (inputHandler == null) {
            PropertyChecks.uninitialized("input");
            throw null;
        }
        // The processor is cleared only while it is still this screen's chain, so one another
        // screen installed meanwhile stays.
        if (current == inputHandler) {
            input.setInputProcessor(null);
        }
    }

    public final void updateWorldInput() {
        TwoFingerZoomDetector worldInput = this.worldInput;
        if (worldInput == null) {
            PropertyChecks.uninitialized("worldInput");
            throw null;
        }

        worldInput.reset();
    }

    @Override
    public final void pause() {
        // Pausing resets the zoom detector, as hide does.
        updateWorldInput();
    }

    @Override
    public final void render(float dt) {
        // The state is updated before events are handled, so handlers and the render list see the
        // newest accepted state.
        this.applyProtocol();
        this.onUpdate();
        ItemCache queue = this.eventQueue;

        List drained;
        // Events are moved out under the queue's monitor and handled after it is released, so
        // handleEvent runs without holding the lock.
        synchronized (queue) {
            List pending = ListUtils.newList();

            while (!((ArrayQueue) queue.items).isEmpty()) {
                pending.add(((ArrayQueue) queue.items).removeFirst());
            }

            drained = ListUtils.freeze(pending);
        }

        ListIterator events = drained.listIterator(0);
        while (events.hasNext()) {
            this.handleEvent((CommandOutcome) events.next());
        }

        WorldState state = this.currentState;
        if (state == null) {
            this.renderList = new RenderList(NoItems.LIST);
        } else {
            // visibleIds keeps the nodes' first-seen order and drops repeated ids.
            List nodes = this.collectNodes(state);
            Bounds bounds = this.computeViewBounds();
            // Only nodes accepted by the culler for the visible bounds are rendered.
            SequenceSource source = new SequenceSource(0, nodes);
            BoundsPredicate predicate = new BoundsPredicate(9, this.culler, bounds);
            FilteredSequence visible = new FilteredSequence(source, true, predicate);
            LinkedHashSet visibleIds = new LinkedHashSet<>();
            FilteredIterator visibleNodes = new FilteredIterator(visible);
            while (visibleNodes.hasNext()) {
                String id = ((NodeRef) visibleNodes.next()).id;
                visibleIds.add(new RouteKey(id));
            }
            this.renderList = this.buildRenderList(state, visibleIds);
        }

        PlatformServices.gl.getClass();
        // Clears the colour buffer to a dark colour; 16384 is GL_COLOR_BUFFER_BIT.
        GLES20.glClearColor(0.055F, 0.047F, 0.031F, 1.0F);
        PlatformServices.gl.getClass();
        GLES20.glClear(16384);

        this.viewport.apply(false);
        ThemeColors colors = this.colors;
        RenderList renderList = this.renderList;
        WorldCamera camera = this.camera;
        GridProjector projector = colors.palette;
        ShapeBatch shapes = colors.activeSubscription;
        // The shape batch is created once and cached in the theme colours, so later frames reuse
        // it.
        if (shapes == null) {
            shapes = new ShapeBatch();
            colors.activeSubscription = shapes;
        }
        Color paint = shapes.color;
        Matrix4 combined = camera.combined;
        // The projection is reloaded every frame from the camera's combined matrix.
        shapes.projection.set(combined);
        shapes.matrixDirty = true;
        PlatformServices.gl.getClass();
        // Enables blending (3042 is GL_BLEND) with GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA for the
        // shape pass; it is disabled in the branch that ends the loop.
        GLES20.glEnable(3042);
        PlatformServices.gl.getClass();
        GLES20.glBlendFunc(770, 771);
        shapes.begin(3);
        Iterator records = renderList.entries.iterator();

        // continue draw moves to the next record; the loop ends through the exhausted-iterator
        // branch, which closes the batch and turns blending off.
        draw:
        while (true) {
            if (!records.hasNext()) {
                shapes.end();
                PlatformServices.gl.getClass();
                GLES20.glDisable(3042);
                break;
            }

            WorldRenderRecord record = (WorldRenderRecord) records.next();
            WorldPosition position = record.position;
            RecordKind kind = record.kind;
            WorldPoint point = projector.project(position);
            float y = point.y;
            float x = point.x;
            // amberGold is the default, kept for kinds 6, 7, 8 and 12; an ordinal outside 0 to 12
            // reaches Failures.unexpectedBranch.
            Color col = colors.amberGold;
            switch (kind.ordinal()) {
                case 0:
                    col = colors.spruceGreen;
                    break;
                case 1:
                    col = colors.slateGray;
                    break;
                case 2:
                    col = colors.goldBrown;
                    break;
                case 3:
                    col = colors.deepGreen;
                    break;
                case 4:
                    col = colors.darkGreen;
                    break;
                case 5:
                    col = colors.earthBrown;
                    break;
                case 6:
                case 7:
                case 8:
                case 12:
                    break;
                case 9:
                    col = colors.oliveGreen;
                    break;
                case 10:
                    col = colors.mossGreen;
                    break;
                case 11:
                    col = colors.fogGray;
                    break;
                default:
                    Failures.unexpectedBranch();
                    break draw;
            }
            paint.set(col);

            switch (kind.ordinal()) {
                case 0:
                case 10:
                case 11:
                    // Kinds 0, 10 and 11 draw a diamond 128 wide and 64 tall centred on the point,
                    // made of two triangles sharing the vertical diagonal.
                    shapes.triangle(x, y + 32.0F, x + 64.0F, y, x, y - 32.0F);
                    shapes.triangle(x, y + 32.0F, x, y - 32.0F, x - 64.0F, y);
                    continue;
                case 1:
                    // Kind 1 draws a 56 by 42 rectangle placed from 28 left of the point at the
                    // point's height.
                    shapes.rect(x - 28.0F, y, 56.0F, 42.0F);
                    continue;
                case 2:
                    shapes.triangle(x, y + 48.0F, x + 22.0F, y, x - 22.0F, y);
                    continue;
                case 3:
                    shapes.triangle(x, y + 48.0F, x + 22.0F, y, x - 22.0F, y);
                    // Kind 3 is the kind 2 triangle plus a circle of radius 6, 18 above the point.
                    shapes.circle(x, y + 18.0F, 6.0F, 10);
                    continue;
                case 4:
                    shapes.rect(x - 12.0F, y, 24.0F, 12.0F);
                    continue;
                case 5:
                    shapes.circle(x, y + 18.0F, 10.0F, 12);
                    continue;
                case 6:
                    // Kinds 6 and 7 are circles centred on the point, radius 28 and 18.
                    shapes.circle(x, y, 28.0F, 20);
                    continue;
                case 7:
                    shapes.circle(x, y, 18.0F, 16);
                    continue;
                case 12:
                case 8: {
                    // Closed outline: each corner is joined to the next, the last back to the first.
                    Iterable outline = record.coarseBoundary;
                    if (outline != null) {
                        ArrayList corners = new ArrayList<>(Iterables.sizeOrDefault(outline, 10));
                        for (Object corner : outline) {
                            corners.add(projector.project((WorldPosition) corner));
                        }
                        Iterator indices = ListUtils.indices(corners).iterator();
                        while (true) {
                            IntStepIterator index = (IntStepIterator) indices;
                            if (!index.hasMore) {
                                continue draw;
                            }
                            int current = index.nextInt();
                            WorldPoint from = (WorldPoint) corners.get(current);
                            WorldPoint to = (WorldPoint) corners.get((current + 1) % corners.size());
                            shapes.line(from.x, from.y, to.x, to.y, 5.0F);
                        }
                    }
                    Checks.fail("Required value was null.");
                    break;
                }
                case 9: {
                    shapes.triangle(x, y + 32.0F, x + 64.0F, y, x, y - 32.0F);
                    shapes.triangle(x, y + 32.0F, x, y - 32.0F, x - 64.0F, y);
                    paint.set(colors.darkBrown);
                    Iterator offsets = MarkerStripes.offsets.iterator();
                    while (offsets.hasNext()) {
                        float fraction = ((Number) offsets.next()).floatValue();
                        // Each stripe spans the diamond at its height: fraction 0.5 gives lineY
                        // y+16 and halfWidth 32, a line from x-32 to x+32 meeting the diamond's
                        // edges.
                        float halfWidth = (1.0F - Math.abs(fraction)) * 64.0F;
                        float lineY = fraction * 32.0F + y;
                        shapes.line(x - halfWidth, lineY, x + halfWidth, lineY, 2.0F);
                    }
                    continue;
                }
                default:
                    Failures.unexpectedBranch();
                    break;
            }
            break;
        }

        // The UI stage is drawn after the map, through its own viewport.
        this.worldView.viewport.apply(false);
        // The step passed to act is capped at 0.06666667 s, a fifteenth of a second: a 0.2 s frame
        // advances the UI by 0.0667 s.
        this.worldView.act(!(dt > 0.06666667F) ? dt : 0.06666667F);
        this.worldView.draw();
    }

    @Override
    public final void resize(int width, int height) {
        this.viewport.update(width,height,false);

        this.worldView.viewport.update(width,height,true);
        WorldViewport viewport = this.worldView.viewport;
        // World units per pixel, a size below 1 counting as 1 to avoid dividing by zero. Example:
        // a 1280-wide world on a 2560-pixel screen gives 0.5, so an 80-pixel left inset becomes 40
        // units.
        float worldPerPixelX = viewport.worldWidth / (float)(width < 1 ? 1 : width);
        float worldPerPixelY = viewport.worldHeight / (float)(height < 1 ? 1 : height);
        InsetContainer board =this.boardView;
        if (board != null) {
            AndroidGlRenderer d = PlatformServices.graphics;
            float left = d.safeInsetLeft * worldPerPixelX;
            float right = d.safeInsetRight * worldPerPixelX;
            float top = d.safeInsetTop * worldPerPixelY;
            float bottom = d.safeInsetBottom * worldPerPixelY;
            EdgeInsets safe = new EdgeInsets(left, right, top, bottom);
            // Padding is reset and the board relaid only when the converted insets change;
            // setPadding takes top, left, bottom, right, unlike the EdgeInsets order.
            if (!safe.equals(board.insets)) {
                board.insets = safe;
                board.setPadding(top, left, bottom, right);
                board.relayout();
            }
        }

    }

    public final RegistryBuilder styles() {
        // Loader from the skin's resource registry; the constructor passes it to engine.attach.
        return ((ResourceRegistry)this.runtime.registry).loader;
    }

    public final void centerOn(WorldPosition centralNode) {
        // Puts the camera at the projected position, then calls update on it.
        WorldPoint target = this.positionMapper.project(centralNode);

        this.camera.position.set(target.x, target.y, 0.0F);
        this.camera.update();
    }

    public abstract void onStateChanged(WorldState state);

    public abstract void showError(String reason);

    public abstract void handleEvent(CommandOutcome event);

    /**
     * Per-frame hook; does nothing by default.
     */
    public void onUpdate() {
    }

    public abstract void onClose();

    /**
     * Receives the state and the ids of visible nodes in node order, and returns what render draws
     * this frame.
     */
    public abstract RenderList buildRenderList(WorldState state, LinkedHashSet visibleIds);

    public final void applyProtocol() {
        WorldState current = this.currentState;
        // Reading and clearing the slot in one call consumes each pending state once; a later
        // write waits for the next frame.
        WorldState pending = (WorldState)this.pendingState.value.getAndSet(null);
        StaleUpdate stale = StaleUpdate.INSTANCE;
        NoUpdate none = NoUpdate.INSTANCE;
        Object outcome;

        if (pending == null) {
            outcome = none;
        } else if (current==null) {
            outcome = new AcceptedUpdate(pending);
        } else {
            StateVersion currentConfig = current.version();
            StateVersion newConfig = pending.version();
            // Protocol, content and rules must all match, checked in that order; the first
            // mismatch rejects the update with that part's name, passed to showError.
            if (!currentConfig.protocol.equals(newConfig.protocol)) {
                outcome = new RejectedUpdate("protocol");
            } else if (!currentConfig.content.equals(newConfig.content)) {
                outcome = new RejectedUpdate("content");
            } else if (currentConfig.rules.equals(newConfig.rules)) {
                // Tie-breakers in order; the first non-zero comparison decides whether the pending state is newer.
                SwitchFunction first = new SwitchFunction(24);
                SwitchFunction second = new SwitchFunction(25);
                SwitchFunction third = new SwitchFunction(26);
                Function1[] selectors = new Function1[3];
                int order = 0;
                selectors[0] = first;
                selectors[1] = second;
                selectors[2] = third;
                for (int index = 0; index < 3; index++) {
                    Function1 selector = selectors[index];
                    // Pending is compared against current: a first key of 5 against 4 gives a
                    // positive order and the update is accepted, 3 against 4 a negative one and it
                    // is stale.
                    int result = MiscUtils.compareValues((Comparable) selector.invoke(pending), (Comparable) selector.invoke(current));
                    if (result != 0) {
                        order = result;
                        break;
                    }
                }
                // A tie on all three keys gives order 0, so a state equal to the current one
                // counts as stale and is ignored; a tie that differs (the same revision gone
                // stale or live again) is shown.
                if (order < 0 || order == 0 && pending.equals(current)) {
                    outcome = stale;
                } else {
                    outcome = new AcceptedUpdate(pending);
                }
            } else {
                outcome = new RejectedUpdate("rules");
            }
        }

        if (outcome instanceof AcceptedUpdate) {
            // currentState is set before onStateChanged runs, so the handler and refreshHud see
            // the new state.
            this.onStateChanged(this.currentState = ((AcceptedUpdate)outcome).state);
            return;
        }

        if (outcome instanceof RejectedUpdate) {
            this.showError(((RejectedUpdate)outcome).reason);
            return;
        }

        // NoUpdate and StaleUpdate need no action; any other outcome is an unexpected branch.
        if (!outcome.equals(none) && !outcome.equals(stale)) {
            Failures.unexpectedBranch();
        }
    }

    public final void setupSession(WidgetTable state, Function1 blocked) {
        // Adds a new board container to the stage root on each call and keeps it for resize; its
        // padding is applied only on the next resize.
        InsetContainer boardModule = new InsetContainer(state);
        UiStage stage = this.worldView;
        stage.root.addActor(boardModule);
        boardView=boardModule;
        ScreenCallback callback=new ScreenCallback(16,this);
        WorldViewport viewport = this.viewport;
        WorldCamera camera = this.camera;
        TwoFingerZoomDetector detector = this.worldInput=new TwoFingerZoomDetector(viewport,camera,callback,blocked);
        // Chain order is the UI stage, then the screen listener, then the zoom detector.
        InputSink[] listeners = new InputSink[]{stage,new ScreenInputListener(1,this),detector};
        this.inputHandler=new InputChain(listeners);
    }

    /**
     * Returns the state's nodes; render casts those the culler accepts to NodeRef.
     */
    public abstract List collectNodes(WorldState state);

    /**
     * Binds the HUD to the current state again, after a session reset cleared the input.
     */
    public void refreshHud() {
        WorldState state = this.currentState;
        // With no state yet, there is nothing to bind.
        if (state != null) {
            this.onStateChanged(state);
        }
    }

}
