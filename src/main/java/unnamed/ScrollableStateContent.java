package unnamed;

/**
 * Remembered values live in slots read in a fixed order: itemState, priority, toggle, item source,
 * key handler, bound action. Reordering them, or skipping a read on one path, shifts every later
 * slot.
 */
public final class ScrollableStateContent extends Lambda implements Function2 {

    public final Factory state;

    public final Object key;

    public final Continuation2 scrollHandler;

    public final ItemProvider itemProvider;

    public final LazyState lazyState;

    public final m10 layoutInfo;

    public ScrollableStateContent(Factory state, Object obj, Continuation2 scrollHandler, ItemProvider itemProvider, LazyState lazyState, m10 coroutineScope) {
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
        sx0 applier = (sx0) composerArg;
        int force = ((Number) changedArg).intValue();
        int arg2 = force & 3;

        // This is the same skip check as other lambdas. When P returns false, S() skips the group.
        if (applier.P(1 & force, arg2 != 2)) {
            ItemState itemState = null;
            Object cached = applier.M();

            // itemState is built once from scrollHandler and kept for as long as the slot lives.
            if (cached == Placeholder.EMPTY) {
                itemState = (ItemState) this.scrollHandler.invoke(this.itemProvider);
                applier.f0(itemState);
            } else {
                itemState = (ItemState) cached;
            }

            Factory state = this.state;
            StateSnapshot snapshot = state.getSnapshot();
            ay1 currentValue = state.delegate;
            Object key = snapshot.getValue();
            Object newKey = this.key;

            // priority is recomputed only when g reports a change in whether the snapshot key
            // equals this.key.
            boolean changed = applier.g(Intrinsics.areEqual(key, newKey));
            Object cached2 = applier.M();

            Object priority = null;
            if (!changed && cached2 != Placeholder.EMPTY) {
                priority = cached2;
            } else {
                Object previousValue = state.getSnapshot().getValue();
                // When the keys are equal the priority is DEFAULT. Otherwise scrollHandler runs
                // again and its result's priority is used.
                priority = Intrinsics.areEqual(previousValue, newKey) ? ScrollPriority.DEFAULT : ((ItemState) this.scrollHandler.invoke(this.itemProvider)).priority;
                applier.f0(priority);
            }

            Object cached3 = applier.M();

            Object toggle = null;
            if (cached3 == Placeholder.EMPTY) {
                Object updated = currentValue.getValue();
                // The toggle is created once, but its state is rewritten on every pass below, so
                // it follows currentValue.
                toggle = new ToggleState(Intrinsics.areEqual(newKey, updated));
                applier.f0(toggle);
            } else {
                toggle = cached3;
            }

            ItemKey itemKey = itemState.key;
            // ItemSource is rebuilt only when h reports a different itemState.
            boolean itemChanged = applier.h(itemState);
            Object cached4 = applier.M();

            Object item = null;
            if (!itemChanged && cached4 != Placeholder.EMPTY) {
                item = cached4;
            } else {
                item = new ItemSource(itemState);
                applier.f0(item);
            }

            ValueCodec providers = Providers.create(Modifiers.EMPTY, (Function3) item);
            Object updated2 = currentValue.getValue();
            boolean eq = Intrinsics.areEqual(newKey, updated2);
            ((ToggleState) toggle).state.setValue(eq);

            ValueCodec merged = providers.then((ToggleState) toggle);
            boolean keyChanged = applier.h(newKey);
            Object cached5 = applier.M();
            Object keyHandler = null;

            if (!keyChanged && cached5 != Placeholder.EMPTY) {
                keyHandler = cached5;
            } else {
                // The key handler is rebuilt only for a new key. The bound action is rebuilt only
                // when f reports a new priority.
                keyHandler = new KeyedAction(5, newKey);
                applier.f0(keyHandler);
            }

            boolean priorityChanged = applier.f((ScrollPriority) priority);
            Object cached6 = applier.M();

            Object boundAction = null;
            if (!priorityChanged && cached6 != Placeholder.EMPTY) {
                boundAction = cached6;
            } else {
                boundAction = new BoundAction(2, priority);
                applier.f0(boundAction);
            }

            CursorUtil.render(state, (Continuation2) keyHandler, merged, itemKey, (ScrollPriority) priority, (Function2) boundAction,
                    ComposableLambdas.composableLambda(-143346359, new ContentLambda(this.lazyState, newKey, this.itemProvider, this.layoutInfo), applier),
                    applier, 0xC00000);
        } else {
            applier.S();
        }
        return Unit.INSTANCE;
    }
}
