/*
 * Restart lambda that calls one of two style-providing composables again with the captured tint,
 * text style, content and changed flags. The first argument is taken as the composer, and the
 * second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serving two lambdas chosen by classId. 0 goes to TextComposables.provideTextStyle; any
 * other value goes to PaddingHelpers.provideContentStyle.
 */
public final class DispatchLambda implements Function2 {
    public final int classId;
    public final long tint;
    public final TextStyle textStyle;
    public final ComposableContent content;
    public final int changed;

    public DispatchLambda(long tint, TextStyle textStyle, ComposableContent content, int changed, int classId) {
        this.classId = classId;
        this.tint = tint;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (classId) {
            case 0:
                {
                    Composer $composer = (Composer) obj;
                    // The low bit is set on the stored flags before updateChangedFlags transforms
                    // them for the repeated call.
                    int flags = KeyCodeMapper.updateChangedFlags(changed | 1);
                    TextComposables.provideTextStyle(tint, textStyle, content, $composer, flags);
                    return unit;
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    int flags = KeyCodeMapper.updateChangedFlags(changed | 1);
                    // Every classId other than 0 lands here, including negative values.
                    PaddingHelpers.provideContentStyle(tint, textStyle, content, $composer, flags);
                    return unit;
                }
        }
    }
}
