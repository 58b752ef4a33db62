/*
 * One Function1 class that serves two unrelated callbacks, chosen by kind, which each constructor
 * fixes. Kind 0 receives a ReusableGraphicsLayerScope and feeds values to its h, j, c and p, taken
 * either from a Boolean state or from two float states, depending on flag. Any other kind receives
 * an lt1 point and acts on a LegacyTextFieldState. It either calls FocusRequester.a or resumes a
 * pending listener. Then, when flag is set and b() holds, it places a collapsed range at the
 * touched offset or passes the point to the selection manager. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ControlStateLambda implements Function1 {
    public final Object host;
    public final Object source;
    public final boolean flag;
    public final Object extra;
    public final Object extraTwo;
    /**
     * Set to 0 by the first constructor and to 1 by the second. invoke treats any value other than
     * 0 as the second case.
     */
    public final int kind;

    public ControlStateLambda(boolean flag, MutableTransitionState host, MutableState source, ReadableState extra, ReadableState extraTwo) {
        this.kind = 0;
        this.flag = flag;
        this.host = host;
        this.source = source;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    public ControlStateLambda(LegacyTextFieldState host, FocusRequester source, boolean flag, TextFieldSelectionManager extra, IndexAdjuster extraTwo) {
        this.kind = 1;
        this.host = host;
        this.source = source;
        this.flag = flag;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extraTwo = this.extraTwo;
        Object extra = this.extra;
        boolean flag = this.flag;
        Object source = this.source;
        Object host = this.host;
        switch (kind) {
            case 0:
                ReusableGraphicsLayerScope layerScope = (ReusableGraphicsLayerScope)object;
                MutableState activeState = ((MutableTransitionState)host).c;
                ReadableState originState = (MutableState)source;
                ReadableState scaleState = (ReadableState)extra;
                ReadableState alphaState = (ReadableState)extraTwo;
                // When flag is true, the Boolean in host's c state picks 1.0 or 0.8 for both h and
                // j, and 1.0 or 0.0 for c. When flag is false, extra supplies the h and j value
                // and extraTwo the c value. For example, flag true with the state false gives 0.8,
                // 0.8 and 0.0.
                float f = flag ? (((Boolean)activeState.getValue()).booleanValue() ? 1.0f : 0.8f) : ((Number)scaleState.getValue()).floatValue();
                layerScope.h(f);
                layerScope.j(flag ? ((Boolean)activeState.getValue()).booleanValue() ? 1.0f : 0.8f : ((Number)scaleState.getValue()).floatValue());
                float f2 = flag ? (((Boolean)activeState.getValue()).booleanValue() ? 1.0f : 0.0f) : ((Number)alphaState.getValue()).floatValue();
                layerScope.c(f2);
                // p always receives field a of the TransformOrigin held in source, whatever flag
                // is.
                layerScope.p(((TransformOrigin)originState.getValue()).a);
                return unit;
            default:
                lt1 point = (lt1)object;
                LegacyTextFieldState manager = (LegacyTextFieldState)host;
                FocusRequester requester = (FocusRequester)source;
                TextFieldSelectionManager handler = (TextFieldSelectionManager)extra;
                IndexAdjuster mapper = (IndexAdjuster)extraTwo;
                // When b() is false, FocusRequester.a is called on the requester. Otherwise the
                // listener in manager.c, if present, is resumed through resumeIfActive.
                if (!manager.b()) {
                    FocusRequester.a(requester);
                } else {
                    LifecycleListener pending = manager.c;
                    if (pending != null) {
                        ((SessionLifecycleObserver)pending).resumeIfActive();
                    }
                }
                // b() is queried again instead of reusing the first result, so any change from the
                // step above is seen.
                if (manager.b() && flag) {
                    // Outside the Selection handle state, the offset from layout.b(position, true)
                    // is passed through adjustIndexDown, and callback v receives a copy of the
                    // current value with that range. In the Selection state, the point goes to
                    // handler.d instead.
                    if (manager.a() != HandleState.Selection) {
                        TextLayoutResultProxy layout = manager.d();
                        // A null layout skips the update entirely and leaves the handle state
                        // unchanged.
                        if (layout != null) {
                            long position = point.a;
                            ReadableState holder = manager.d;
                            Function1 callback = manager.v;
                            // Passes n as both arguments to DurationUtils.range, so the new value has equal
                            // start and end.
                            int n = mapper.adjustIndexDown(layout.b(position, true));
                            callback.invoke(EditorValue.copyWith((EditorValue)holder.getValue(), null, DurationUtils.range(n, n), 5));
                            // The handle switches to Cursor only when the text is non-empty. For
                            // empty text, the value is updated but the handle state is left as it
                            // was.
                            if (((ConfigSource)manager.a.b).text.length() > 0) {
                                manager.k.setValue(HandleState.Cursor);
                            }
                        }
                    } else {
                        handler.d(point);
                    }
                }
                return unit;
        }
    }
}
