/*
 * Packs many one-argument callbacks into one Function1: switchIndex picks the branch, first and
 * second are values captured at construction and cast per branch, and argument is the value passed
 * to invoke. Most branches act through side effects and return Unit; branches 4 and 9 answer a
 * box-overlap test, 10 and 11 return a continue flag, 5 returns a new DispatchState and 19 a
 * Boolean. A wrong captured type shows up only as a ClassCastException when the branch runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda implements Function1 {
    public final int switchIndex;
    public final Object first;
    public final Object second;

    public SwitchLambda(int switchIndex, Object first, Object second) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        // Indexes 0 to 28 have their own branches; any other value, negative ones included, falls
        // to the default, which caches a Preference by database.
        switch (switchIndex) {
            case 0:
                ((ModifierContext) first).register((ForwardingWrapper) second);
                return Unit.INSTANCE;
            case 1:
                ((Set) first).remove((ExceptionSafeJob) second);
                return Unit.INSTANCE;
            case 2: {
                String text = (String) argument;
                // getClass serves as a null check, so a null text throws NullPointerException
                // before either state changes; then the first state takes the text and the second
                // is cleared to null.
                text.getClass();
                ((MutableState) first).setValue(text);
                ((MutableState) second).setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                SliderModel slider = (SliderModel) first;
                FloatSink sink = (FloatSink) second;
                long packed = ((PackedOffset) argument).packedValue;
                long scaled;
                // A reversed slider scales the packed offset by -1 instead of 1 before one axis is
                // read out.
                if (slider.isReversed()) {
                    scaled = OffsetMath.times(-1.0F, packed);
                } else {
                    scaled = OffsetMath.times(1.0F, packed);
                }
                // Vertical reads the low 32 bits, horizontal the high 32 bits
                float value = Float.intBitsToFloat(
                    (int) (slider.orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // The raw axis value is mapped through the slider's converter before the sink sees
                // it.
                FloatSink.update(sink, slider.converter.convert(value));
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutHolder holder = (LayoutHolder) first;
                Bounds bounds = (Bounds) second;
                PositionEvent event = (PositionEvent) argument;
                event.getClass();
                // Builds a box reaching 64 to each side and 32 above and below the projected
                // point; for a point at (100, 50) that is left 36, top 18, right 164, bottom 82.
                Coordinate coord = ((PointProjector) holder.source).project(event.position);
                float left = coord.x - 64.0F;
                float top = coord.y - 32.0F;
                float right = 64.0F + coord.x;
                float bottom = 32.0F + coord.y;
                // With finite coordinates the box is never inverted; only NaN makes the
                // comparisons false and reaches the requirement failure.
                if (left <= right && top <= bottom) {
                    // Edges are inclusive, so a box that merely touches bounds counts as
                    // overlapping.
                    return right >= bounds.left && bounds.right >= left && bottom >= bounds.top && bounds.bottom >= top;
                }
                Checks.throwIllegalArgument("Failed requirement.");
                return null;
            }
            case 5: {
                DispatcherPair pair = (DispatcherPair) first;
                Pending pending = (Pending) second;
                ScopeArg scopeArg = (ScopeArg) argument;
                NavigationEventDispatcher dispatch = pair.navigationDispatcher;
                // The navigation dispatcher is preferred; the back-pressed path is used only when
                // it is null, and having neither is an illegal state.
                if (null != dispatch) {
                    BackCallbackOwner.submit(dispatch, pending.payload);
                } else {
                    ComponentHolder cHolder = pair.backPressedDispatcher;
                    if (null == cHolder) {
                        Checks.throwIllegalState("Unreachable");
                        return null;
                    } else {
                        BackCallbackOwner listen = pending.owner;
                        listen.getClass();
                        InnerCallback listener = new InnerCallback(listen, null);
                        ObserverEntry ob = new ObserverEntry(listen, listener);
                        // The entry is added to the owner's listeners before being submitted to
                        // the component's engine.
                        listen.listeners.add(ob);
                        BackCallbackOwner.submit(cHolder.component().engine, ob);
                    }
                }
                // Both dispatch paths end in the same DispatchState built from the pair and
                // pending.
                return new DispatchState(0, pair, pending);
            }
            case 6: {
                DrawTarget scope = (DrawTarget) argument;
                // drawContent runs before drawBackground, so the fill is painted after the
                // content.
                scope.drawContent();
                DrawHelper.drawBackground(scope, (FillBrush) first, (ShapeOutline) second, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 7: {
                DrawTarget scope = (DrawTarget) argument;
                scope.drawContent();
                // Same as the branch above, except the brush is taken from the captured Painting.
                DrawHelper.drawBackground(scope, ((Painting) first).brush, (ShapeOutline) second, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 8:
                ((ListenerSet) ((ListenerHolder) first).listeners).release((Listener) second);
                return Unit.INSTANCE;
            case 9: {
                MeasurerHolder holder = (MeasurerHolder) first;
                Bounds bounds = (Bounds) second;
                Tile[] tiles = new Tile[4];
                GridRequest grid = (GridRequest) argument;
                grid.getClass();
                holder.getClass();
                GridIndex index = grid.index;
                // Cells are 32 units square: col 2, row 1 gives corners (64, 32), (96, 32), (64,
                // 64) and (96, 64).
                int tileX = index.col * 32;
                int tileY = index.row * 32;
                tiles[0] = new Tile(tileX, tileY, 0);
                int nextX = tileX + 32;
                tiles[1] = new Tile(nextX, tileY, 0);
                int nextY = tileY + 32;
                tiles[2] = new Tile(tileX, nextY, 0);
                tiles[3] = new Tile(nextX, nextY, 0);
                Iterable tilesList = CollectionsKt.listOf(tiles);
                PointProjector projector = holder.measurer;
                // Initial capacity is the list's size, which is four here.
                ArrayList coords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tilesList, 10));
                for (Tile t : (Iterable<Tile>) tilesList) {
                    coords.add(projector.project(t));
                }
                Object overlaps = null;
                Iterator minXIterator = coords.iterator();
                // The coordinates list holds four entries, so the unreachable branches below are
                // not taken; the four scans find the min and max of x and y over the projected
                // corners.
                if (minXIterator.hasNext()) {
                    float minX = ((Coordinate) minXIterator.next()).x;
                    while (minXIterator.hasNext()) {
                        minX = Math.min(minX, ((Coordinate) minXIterator.next()).x);
                    }
                    // The projected corners' bounding box is padded 64 horizontally and 32
                    // vertically before the same inclusive overlap test as branch 4.
                    float left = minX - 64.0F;
                    Iterator minYIterator = coords.iterator();
                    if (minYIterator.hasNext()) {
                        float minY = ((Coordinate) minYIterator.next()).y;
                        while (minYIterator.hasNext()) {
                            minY = Math.min(minY, ((Coordinate) minYIterator.next()).y);
                        }
                        float top = minY - 32.0F;
                        Iterator maxXIterator = coords.iterator();
                        if (maxXIterator.hasNext()) {
                            float maxX = ((Coordinate) maxXIterator.next()).x;
                            while (maxXIterator.hasNext()) {
                                maxX = Math.max(maxX, ((Coordinate) maxXIterator.next()).x);
                            }
                            float right = 64.0F + maxX;
                            Iterator maxYIterator = coords.iterator();
                            if (maxYIterator.hasNext()) {
                                float maxY = ((Coordinate) maxYIterator.next()).y;
                                while (maxYIterator.hasNext()) {
                                    maxY = Math.max(maxY, ((Coordinate) maxYIterator.next()).y);
                                }
                                float bottom = 32.0F + maxY;
                                if (left <= right && top <= bottom) {
                                    overlaps = right >= bounds.left && bounds.right >= left
                                        && bottom >= bounds.top && bounds.bottom >= top;
                                } else {
                                    Checks.throwIllegalArgument("Failed requirement.");
                                }
                            } else {
                                ErrorUtil.unreachable();
                            }
                        } else {
                            ErrorUtil.unreachable();
                        }
                    } else {
                        ErrorUtil.unreachable();
                    }
                } else {
                    ErrorUtil.unreachable();
                }
                return overlaps;
            }
            case 10: {
                BooleanHolder found = (BooleanHolder) second;
                boolean hit = ((HitTester) argument).containsRegion((HitRegion) first);
                // found is shared across calls and, once true, stays true; for hits false, true,
                // false the calls return true, false, false, so the returned flag turns false from
                // the first hit on.
                found.value = found.value || hit;
                return !found.value;
            }
            case 11: {
                BooleanHolder found = (BooleanHolder) second;
                boolean hit = ((HitTester) argument).containsNode((NodeRef) first);
                // Same accumulation as the branch above, testing a node instead of a region.
                found.value = found.value || hit;
                return !found.value;
            }
            case 12: {
                OverlayState state = (OverlayState) first;
                DrawTarget scope = (DrawTarget) argument;
                scope.drawContent();
                // The overlay is drawn only while either the expanded or the visible state holds
                // true; the content is drawn in every case.
                if ((Boolean) state.expanded.getValue() || (Boolean) state.visible.getValue()) {
                    DrawHelper.drawOverlay(scope, (ShapeOutline) second, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RoomDatabase database = (RoomDatabase) argument;
                // database is null-checked first, then used as the map key for the captured
                // request; branches 16, 17, 18 and the default follow the same pattern.
                database.getClass();
                ((Dispatcher) first).handler.put(database, (ReadRequest) second);
                return Unit.INSTANCE;
            }
            case 14: {
                ScrollAdapter adapter = (ScrollAdapter) first;
                ScrollableModel model = (ScrollableModel) second;
                long packed = ((PackedOffset) argument).packedValue;
                long scaled;
                // As in branch 3, reversal scales the offset by -1 before one axis is taken.
                if (model.reversed) {
                    scaled = OffsetMath.times(-1.0F, packed);
                } else {
                    scaled = OffsetMath.times(1.0F, packed);
                }
                Orientation orientation = model.orientation;
                ScrollConfig config = ScrollConfigs.DEFAULT;
                // Vertical reads the low 32 bits, horizontal the high 32 bits
                float value = Float.intBitsToFloat(
                    (int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // The raw axis value goes straight to the scroller with no conversion.
                adapter.scroller.scrollBy(value);
                return Unit.INSTANCE;
            }
            case 15:
                ((ModifierContext) first).register((Gesture) second);
                return Unit.INSTANCE;
            case 16: {
                RoomDatabase database = (RoomDatabase) argument;
                database.getClass();
                ((Router) first).inbound.put(database, (PendingOutcomeItem) second);
                return Unit.INSTANCE;
            }
            case 17: {
                RoomDatabase database = (RoomDatabase) argument;
                database.getClass();
                ((Router) first).outbound.put(database, (LandingCandidateEntity) second);
                return Unit.INSTANCE;
            }
            case 18: {
                RoomDatabase database = (RoomDatabase) argument;
                database.getClass();
                ((Router) first).events.put(database, (GameplaySnapshot) second);
                return Unit.INSTANCE;
            }
            case 19: {
                ResolutionEvent res = (ResolutionEvent) argument;
                res.getClass();
                // A result without an error is collected into the list and reports true; a failed
                // one is handed to the manager's transaction runner, whose Boolean is returned.
                if (null == res.error) {
                    ((ArrayList) first).add(res.value);
                } else {
                    return (Boolean) ((LiveSessionManager) second).getTransactionRunner().invoke(res);
                }
                return true;
            }
            case 20: {
                LiveSessionManager manager = (LiveSessionManager) first;
                String text = (String) argument;
                text.getClass();
                // Starts a ReconnectCoroutine on the manager's scope, carrying the captured key
                // and the non-null text.
                Coroutines.launch(manager.getScope(), null, null,
                                new ReconnectCoroutine(manager, (AuthorityKey) second, text, null), 3);
                return Unit.INSTANCE;
            }
            case 21:
                ((Ticker) first).handler.removeCallbacks((TickTask) second);
                return Unit.INSTANCE;
            case 22: {
                PlacementScope scope = (PlacementScope) argument;
                ArrayList tasks =
                    PlacementScope.resolveAll((List) first, (Function0) ((ProducerHolder) second).producer);
                // A null result from resolveAll places nothing.
                if (null != tasks) {
                    int size = tasks.size();
                    for (int i = 0; i < size; i++) {
                        ChecksumPair t = (ChecksumPair) tasks.get(i);
                        MeasuredNode node = (MeasuredNode) t.first;
                        Function0 pos = (Function0) t.second;
                        // Each pair is a node and an optional position producer; a missing
                        // producer places the node at packed offset 0.
                        PlacementScope.placeAt(scope, node, null != pos ? ((PackedOffset) pos.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            // Queues the argument paired with the captured scope entry; nothing else is processed
            // here.
            case 23:
                ((ObservationCollector) first).pending.add(new PendingPair(argument, (ScopeEntry) second));
                return Unit.INSTANCE;
            case 24: {
                Set rem = (Set) first;
                ObservationCollector collector = (ObservationCollector) second;
                // Only arguments present in the captured set are looked up; a map value is either
                // one ScopeEntry or a ScopeSet of several.
                if (rem.contains(argument)) {
                    ScopeMap scopes = collector.map;
                    ScopeSet output = collector.output;
                    Object obj = scopes.get(argument);
                    if (null != obj) {
                        if (obj instanceof ScopeSet) {
                            ScopeSet map = (ScopeSet) obj;
                            Object[] keys = map.slots;
                            long[] ctrl = map.control;
                            // Control words hold eight one-byte slot tags each; the final word is
                            // left out of the group range, and an array shorter than two words
                            // means no groups are scanned.
                            int last = ctrl.length - 2;
                            if (last >= 0) {
                                int i = 0;
                                while (true) {
                                    long slot = ctrl[i];
                                    // skip groups in which no slot is occupied
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // n is 8 for every group before last and 7 for last: at i
                                        // == last, ~0 >>> 31 is 1, while for i < last the
                                        // complement is non-negative and shifts to 0.
                                        int n = 8 - (~(i - last) >>> 31);
                                        for (int j = 0; j < n; j++) {
                                            // A tag byte below 128, with its high bit clear, marks
                                            // an occupied slot whose key sits at index i * 8 + j.
                                            if ((0xffL & slot) < 128L) {
                                                output.add((ScopeEntry) keys[(i << 3) + j]);
                                            }
                                            // Shifting drops the byte just read so the next slot's
                                            // tag reaches the low byte.
                                            slot >>= 8;
                                        }
                                        // Only the last group yields n of 7, so this ends the scan
                                        // after it.
                                        if (n != 8) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    if (i == last) {
                                        return Unit.INSTANCE;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            output.add((ScopeEntry) obj);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ColumnReceiver helper = (ColumnReceiver) argument;
                // The column is declared before its producer is bound.
                ColumnRegistry.declare(helper, (String) first);
                ColumnRegistry.bind(helper, new ProducerAction(3, (Function0) second));
                return Unit.INSTANCE;
            }
            case 26: {
                Signal signal = (Signal) first;
                SlotRenderer renderer = (SlotRenderer) second;
                Slot slot = (Slot) argument;
                // The signal is emitted with null before the slot is rendered.
                signal.emit(null);
                renderer.render(slot);
                return Unit.INSTANCE;
            }
            case 27: {
                LayoutSpec spec = (LayoutSpec) first;
                MeasuredNode node = (MeasuredNode) second;
                PlacementScope scope = (PlacementScope) argument;
                // The packed size gives its high 32 bits as the first int and its low 32 bits as
                // the second.
                long size = ((PackedOffset) spec.sizeProvider.invoke(scope)).packedValue;
                // useRounding chooses between the two centred placements.
                if (spec.useRounding) {
                    PlacementScope.placeCentered(scope, node, (int) (size >> 32), (int) (size & 0xffffffffL));
                } else {
                    PlacementScope.placeCenteredAligned(scope, node, (int) (size >> 32), (int) (size & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                InsetSpec spec = (InsetSpec) first;
                MeasuredNode node = (MeasuredNode) second;
                PlacementScope scope = (PlacementScope) argument;
                if (spec.fromEnd) {
                    // fromEnd chooses placeFilled over placeSized; start and end are converted to
                    // pixels by the scope either way.
                    PlacementScope.placeFilled(scope, node, scope.toPx(spec.start), scope.toPx(spec.end));
                } else {
                    PlacementScope.placeSized(scope, node, scope.toPx(spec.start), scope.toPx(spec.end));
                }
                return Unit.INSTANCE;
            }
            default: {
                RoomDatabase database = (RoomDatabase) argument;
                database.getClass();
                ((LongLookup) first).cache.put(database, (Preference) second);
                return Unit.INSTANCE;
            }
        }
    }
}
