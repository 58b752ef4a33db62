/*
 * A composable lambda that holds five captured values and, when invoked with a composer, renders
 * SettingsPanels.ScopeContent with them. The switch on arity has only a default branch, so every
 * instance runs the same body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemanticsLambda implements Function2
{
    public final FontMode pieceA;
    public final SettingsStore pieceB;
    public final Function2 pieceC;
    public final Producer pieceD;
    public final Continuation2 pieceE;
    public final int arity;
    
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        switch (this.arity) {
            default: {
                final Composer composer = (Composer)composerObject;
                ((Integer)changedObject).intValue();
                // The flags passed on come from a fixed value run through updateChangedFlags, not
                // from the caller's changed argument.
                SettingsPanels.ScopeContent(this.pieceA, this.pieceB, this.pieceC, this.pieceD, this.pieceE, composer, KeyCodeMapper.updateChangedFlags(196673));
                return Unit.INSTANCE;
            }
        }
    }

    public SemanticsLambda(final FontMode fontMode, final SettingsStore pieceB, final Function2 pieceC, final Producer pieceD, final Continuation2 pieceE, final int flags, final int arity) {
        this.arity = arity;
        this.pieceA = fontMode;
        this.pieceB = pieceB;
        this.pieceC = pieceC;
        this.pieceD = pieceD;
        this.pieceE = pieceE;
    }
}
