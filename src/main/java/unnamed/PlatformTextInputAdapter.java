/*
 * Connects text field state to the platform input method through the current InputSession.
 * startInput and stopInput both go through launchSession, which launches a LaunchBlock on the
 * attached modifier node's scope and keeps its job in sessionJob; disposeInput cancels that job.
 * updateState and updateSelectionState push editor values to the session's CursorAnchorUpdater,
 * its weakly held connections and the InputMethodManager, choosing among updateSelection,
 * updateExtractedText and restartInput. Most methods return early while inputSession or
 * modifierNode is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class PlatformTextInputAdapter implements PlatformTextInputService {

    /**
     * Cached flow behind getPointerIconController; created on first request while
     * FeatureFlags.enabled is set.
     */
    public SharedBufferFlow legacyPointerIcon;
    /**
     * Job of the most recent launch; each launchSession call overwrites it.
     */
    public ExceptionSafeJob sessionJob;
    public InputSession inputSession;
    /**
     * Needed by launchSession, resume and stop; removeModifierNode sets it back to null.
     */
    public TextInputModifierNode modifierNode;

    @Override
    public final void startInput(EditorValue textFieldValue, KeyboardOptions imeRequest, Function1 imeOptions, Function1 observer) {
        // Nothing starts unless a modifier node is set and attached, since launchSession checks
        // both.
        launchSession(new StartInputRequest(textFieldValue, this, imeRequest, imeOptions, observer, 0));
    }

    @Override
    public final void updateState(EditorValue value, IndexAdjuster layoutCoordinates, LayoutResult textLayoutResult, Function1 value2, BoundsRect cursorRect, BoundsRect focusedRect) {
        InputSession session = inputSession;
        if (session == null) return;
        CursorAnchorUpdater anchorUpdater = session.anchorUpdater;
        // All five inputs are replaced inside one synchronized block on the updater's monitor, and
        // anchor info is sent only if an update was pending or the selection had changed.
        synchronized (anchorUpdater.monitor) {
            anchorUpdater.textFieldValue = value;
            anchorUpdater.textLayout = layoutCoordinates;
            anchorUpdater.textLayoutResult = textLayoutResult;
            anchorUpdater.innerTextFieldBounds = cursorRect;
            anchorUpdater.decorationBoxBounds = focusedRect;
            if (anchorUpdater.updatePending || anchorUpdater.selectionChanged) {
                anchorUpdater.sendAnchorInfo();
            }
        }
    }

    @Override
    public final void stopInput() {
        // A null request takes the same launch path, and sessionJob is replaced by the new job.
        launchSession(null);
    }

    @Override
    public final void updateSelectionState(EditorValue oldValue, EditorValue newValue) {
        InputSession session = this.inputSession;
        if (session == null) return;

        // Both flags compare against the session's stored value, not oldValue, so they show the
        // change since the session last recorded a value.
        boolean selChanged = !DurationUtils.isEqual(session.currentValue.selection, newValue.selection);
        boolean compositionChanged = !Intrinsics.areEqual(session.currentValue.composition, newValue.composition);

        session.currentValue = newValue;

        // Cleared weak references are skipped; every live holder gets the new value before any
        // input method call.
        int size = session.connections.size();
        for (int i = 0; i < size; i++) {
            ConnectionHolder holder = (ConnectionHolder) ((WeakReference) session.connections.get(i)).get();
            if (holder != null) {
                holder.currentValue = newValue;
            }
        }

        {
            // Anchor inputs are dropped after every selection update and stay null until the next
            // updateState call fills them in again.
            CursorAnchorUpdater anchorUpdater = session.anchorUpdater;
            synchronized (anchorUpdater.monitor) {
                anchorUpdater.textFieldValue = null;
                anchorUpdater.textLayout = null;
                anchorUpdater.textLayoutResult = null;
                anchorUpdater.innerTextFieldBounds = null;
                anchorUpdater.decorationBoxBounds = null;
            }
        }

        // For an unchanged editor value, the input method is told only when the session's stored
        // selection or composition differed.
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (selChanged || compositionChanged) {
                PlatformConnection connection = session.platformConnection;
                int selStart = DurationUtils.min(newValue.selection);
                int selEnd = DurationUtils.max(newValue.selection);
                DurationUtils composition = session.currentValue.composition;
                // A missing composition is reported as -1 for both ends; for example, a selection
                // with no composition gives updateSelection(view, selStart, selEnd, -1, -1).
                int compStart = composition != null ? DurationUtils.min(composition.packed) : -1;
                DurationUtils composition2 = session.currentValue.composition;
                int compEnd = composition2 != null ? DurationUtils.max(composition2.packed) : -1;
                connection.inputMethodManager().updateSelection((View) connection.hostView, selStart, selEnd, compStart, compEnd);
                return;
            }
        } else {
            // A restart is needed when the text changed, or when the selection is the same but the
            // composition differs; a null oldValue never restarts.
            boolean restartNeeded = false;
            if (oldValue != null) {
                if (!Intrinsics.areEqual(((ConfigSource) oldValue.text).text, ((ConfigSource) newValue.text).text)) {
                    restartNeeded = true;
                } else if (DurationUtils.isEqual(oldValue.selection, newValue.selection) && !Intrinsics.areEqual(oldValue.composition, newValue.composition)) {
                    restartNeeded = true;
                }
            }

            if (restartNeeded) {
                PlatformConnection connection = session.platformConnection;
                // After restartInput the method returns, so the per-connection updates below do
                // not run.
                connection.inputMethodManager().restartInput((View) connection.hostView);
                return;
            }

            int size2 = session.connections.size();
            for (int i = 0; i < size2; i++) {
                ConnectionHolder holder = (ConnectionHolder) ((WeakReference) session.connections.get(i)).get();
                if (holder != null) {
                    EditorValue value = session.currentValue;
                    PlatformConnection connection = session.platformConnection;
                    // Only active holders send extracted text and selection; every live holder
                    // already received the value in the first loop.
                    if (holder.active) {
                        holder.currentValue = value;
                        // Extracted text goes only to holders that requested it, tagged with their
                        // own token.
                        if (holder.extractRequested) {
                            int token = holder.extractToken;
                            ExtractedText extractedText = CoroutineUtils.toExtractedText(value);
                            connection.inputMethodManager().updateExtractedText((View) connection.hostView, token, extractedText);
                        }

                        DurationUtils composition = value.composition;
                        long selection = value.selection;
                        int compStart = composition != null ? DurationUtils.min(composition.packed) : -1;
                        int compEnd = -1;
                        DurationUtils composition3 = value.composition;
                        if (composition3 != null) {
                            compEnd = DurationUtils.max(composition3.packed);
                        }
                        int selStart = DurationUtils.min(selection);
                        int selEnd = DurationUtils.max(selection);
                        connection.inputMethodManager().updateSelection((View) connection.hostView, selStart, selEnd, compStart, compEnd);
                    }
                }
            }
        }
    }

    @Override
    public final void resume() {
        TextInputModifierNode node = this.modifierNode;
        if (node == null) return;
        // The observer is read through the composition local under sessionKey; if it is missing,
        // resume does nothing.
        Object value = InternalUtils.readCompositionLocal(node, TransitionHelper.sessionKey);
        SessionLifecycleObserver lifecycleObserver = (SessionLifecycleObserver) value;
        if (lifecycleObserver != null) {
            ((SessionLifecycleObserver) lifecycleObserver).resumeIfActive();
        }
    }

    @Override
    public final void stop() {
        TextInputModifierNode node = this.modifierNode;
        if (node == null) return;
        Object value = InternalUtils.readCompositionLocal(node, TransitionHelper.sessionKey);
        SessionLifecycleObserver lifecycleObserver = (SessionLifecycleObserver) value;
        if (lifecycleObserver != null) {
            ((SessionLifecycleObserver) lifecycleObserver).stopSession();
        }
    }

    @Override
    public final void disposeInput() {
        Job job = this.sessionJob;
        if (job != null) {
            // Passing null cancels with the default cancellation cause.
            job.cancel(null);
        }
        this.sessionJob = null;

        // The getter can create the flow here if none exists and the flag is set.
        Flow pointerIconController = getPointerIconController();
        if (pointerIconController != null) {
            SharedBufferFlow shared = (SharedBufferFlow) pointerIconController;
            synchronized (shared) {
                // While holding the flow's lock, sets the first and third index arguments to
                // headIndex plus bufferSize, and the last one further on by capacity.
                shared.trySetState(
                        shared.headIndex() + shared.bufferSize,
                        shared.base,
                        shared.headIndex() + shared.bufferSize,
                        shared.headIndex() + shared.bufferSize + shared.capacity
                );
            }
        }
    }

    @Override
    public final void onCursorRectChanged(BoundsRect cursorRect) {
        InputSession session = this.inputSession;
        if (session == null) return;

        // Each edge is rounded on its own to build the integer Rect.
        int left = CollectionUtils.roundToInt(cursorRect.left);
        int top = CollectionUtils.roundToInt(cursorRect.top);
        int right = CollectionUtils.roundToInt(cursorRect.right);
        int bottom = CollectionUtils.roundToInt(cursorRect.bottom);

        session.cursorRect = new Rect(left, top, right, bottom);

        // Only when no connection is registered does the view scroll the cursor rect into view,
        // using a copy because requestRectangleOnScreen may change the rect it is given.
        if (session.connections.isEmpty()) {
            Rect rect = session.cursorRect;
            if (rect != null) {
                View view = session.view;
                Rect copied = new Rect(rect);
                view.requestRectangleOnScreen(copied);
            }
        }
    }

    public final Flow getPointerIconController() {
        SharedBufferFlow existing = this.legacyPointerIcon;
        // The cached flow is returned first, so turning the flag off later does not drop one that
        // exists.
        if (existing != null) return existing;
        if (!FeatureFlags.enabled) return null;
        SharedBufferFlow created = ChannelFactory.create(2, BufferOverflow.DROP_LATEST);
        this.legacyPointerIcon = created;
        return created;
    }

    public final void launchSession(StartInputRequest request) {
        Node2 node = this.modifierNode;
        // Without a node, sessionJob keeps its old value; when the node exists but is not
        // attached, sessionJob becomes null.
        if (node == null) return;
        LaunchBlock block = new LaunchBlock(request, this, node, null, 0);
        ExceptionSafeJob newJob = null;
        if (node.attached) {
            CoroutineScope scope = node.coroutineScope();
            StartBlock startBlock = new StartBlock(node, block, null, 24);
            // UNDISPATCHED runs the block in the calling thread until its first suspension, so the
            // session starts before launchSession returns.
            newJob = (ExceptionSafeJob) Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, startBlock, 1);
        }
        this.sessionJob = newJob;
    }

    public final void removeModifierNode(TextInputModifierNode node) {
        TextInputModifierNode current = this.modifierNode;
        if (current != node) {
            // A mismatch is only logged; the field is cleared either way.
            Logger.error("Expected textInputModifierNode to be " + node + " but was " + current);
        }
        this.modifierNode = null;
    }
}
