/*
 * Builds and remembers, across recompositions, the objects one keyed child of a Transition needs.
 * It then passes them, with a composable AnimatedContentBody, to AnimatedEnterExit.render. Six
 * remembered slots are read in a fixed order: the ItemState from scrollHandler, a priority, a
 * ChildData toggle, an ItemSource, a KeyedAction and a BoundAction. The ItemState and the toggle
 * are made once, and the other four are rebuilt only when their input changes. When the composer
 * allows the group to be skipped, nothing is read or rebuilt.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollableStateContent extends Lambda implements Function2 {

    public final Transition state;

    public final Object key;

    public final Continuation2 scrollHandler;

    public final AnimatedContentScope itemProvider;

    public final Function4 lazyState;

    public final List layoutInfo;

    public ScrollableStateContent(Transition state, Object obj, Continuation2 scrollHandler, AnimatedContentScope itemProvider, Function4 lazyState, List coroutineScope) {
        super(2);
        this.state = state;
        this.key = obj;
        this.scrollHandler = scrollHandler;
        this.itemProvider = itemProvider;
        this.lazyState = lazyState;
        this.layoutInfo = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer applier = (Composer) composerArg;
        int force = ((Number) changedArg).intValue();
        int arg2 = force & 3;

        if (applier.shouldExecute(1 & force, arg2 != 2)) {
            ItemState itemState = null;
            // Remembered slots are positional, so these rememberedValue calls must keep this
            // order; EmptyMarker.EMPTY marks a slot being filled for the first time.
            Object cached = applier.rememberedValue();

            if (cached == EmptyMarker.EMPTY) {
                // Made once for the slot's lifetime; later compositions reuse it even if
                // scrollHandler or itemProvider change.
                itemState = (ItemState) this.scrollHandler.invoke(this.itemProvider);
                applier.updateRememberedValue(itemState);
            } else {
                itemState = (ItemState) cached;
            }

            Transition state = this.state;
            StateSnapshot snapshot = state.getSnapshot();
            MutableState currentValue = state.delegate;
            Object key = snapshot.getValue();
            Object newKey = this.key;

            // The slot is keyed on whether the transition's current value equals key, so the
            // priority is recomputed only when that equality flips.
            boolean changed = applier.changed(Intrinsics.areEqual(key, newKey));
            Object cached2 = applier.rememberedValue();

            Object priority = null;
            if (!changed && cached2 != EmptyMarker.EMPTY) {
                priority = cached2;
            } else {
                Object previousValue = state.getSnapshot().getValue();
                // For example, when the current value already equals key, the priority is
                // ScrollPriority.DEFAULT; otherwise scrollHandler is invoked again and the
                // priority of that fresh ItemState is used, not of the remembered one.
                priority = Intrinsics.areEqual(previousValue, newKey) ? ScrollPriority.DEFAULT : ((ItemState) this.scrollHandler.invoke(this.itemProvider)).priority;
                applier.updateRememberedValue(priority);
            }

            Object cached3 = applier.rememberedValue();

            Object toggle = null;
            if (cached3 == EmptyMarker.EMPTY) {
                Object updated = currentValue.getValue();
                // Created once from the starting equality against the delegate's value; the same
                // object is updated on later passes rather than replaced.
                toggle = new ChildData(Intrinsics.areEqual(newKey, updated));
                applier.updateRememberedValue(toggle);
            } else {
                toggle = cached3;
            }

            ItemKey itemKey = itemState.key;
            boolean itemChanged = applier.changed(itemState);
            Object cached4 = applier.rememberedValue();

            Object item = null;
            if (!itemChanged && cached4 != EmptyMarker.EMPTY) {
                item = cached4;
            } else {
                item = new ItemSource(itemState);
                applier.updateRememberedValue(item);
            }

            ValueCodec providers = Providers.create(Modifiers.INSTANCE, (Function3) item);
            Object updated2 = currentValue.getValue();
            // Recomputed on every composition and written into the remembered toggle, so its state
            // follows the delegate's value even though the toggle is created only once.
            boolean eq = Intrinsics.areEqual(newKey, updated2);
            ((ChildData) toggle).state.setValue(eq);

            // The toggle is chained after the ItemSource providers modifier.
            ValueCodec merged = providers.then((ChildData) toggle);
            boolean keyChanged = applier.changed(newKey);
            Object cached5 = applier.rememberedValue();
            Object keyHandler = null;

            // The KeyedAction here and the BoundAction below are recreated only when the composer
            // reports that key or priority, respectively, has changed.
            if (!keyChanged && cached5 != EmptyMarker.EMPTY) {
                keyHandler = cached5;
            } else {
                keyHandler = new KeyedAction(5, newKey);
                applier.updateRememberedValue(keyHandler);
            }

            boolean priorityChanged = applier.changed((ScrollPriority) priority);
            Object cached6 = applier.rememberedValue();

            Object boundAction = null;
            if (!priorityChanged && cached6 != EmptyMarker.EMPTY) {
                boundAction = cached6;
            } else {
                boundAction = new BoundAction(2, priority);
                applier.updateRememberedValue(boundAction);
            }

            // The child content is a composableLambda around an AnimatedContentBody carrying
            // lazyState, key, itemProvider and layoutInfo.
            AnimatedEnterExit.render(state, (Continuation2) keyHandler, merged, itemKey, (ScrollPriority) priority, (Function2) boundAction,
                    ComposableLambdas.composableLambda(-143346359, new AnimatedContentBody(this.lazyState, newKey, this.itemProvider, this.layoutInfo), applier),
                    applier, 0xC00000);
        } else {
            applier.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
