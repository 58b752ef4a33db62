/*
 * Packs three composable bodies into one two-argument function, chosen by kind. Each call gets a
 * composer and an int of change flags, casts the stored receiver, argument and block to the types
 * its branch needs, and returns Unit. Kinds 0 and 1 pass them to a helper with fixed flags. The
 * default branch, which the WrappedComposition constructor selects, launches two remembered
 * coroutines and then renders content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContinuationLambda extends Lambda implements Function2
{
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Function2 block;
    
    public ContinuationLambda(final WrappedComposition receiver, final ContentRenderer argument, final Function2 block) {
        super(2);
        // This constructor always picks the default branch, since 2 matches neither case.
        this.kind = 2;
        this.receiver = receiver;
        this.argument = argument;
        this.block = block;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final KeyedPanelConstructor keyedPanelConstructor = (KeyedPanelConstructor)this.receiver;
                final MouseHandler mouseHandler = (MouseHandler)this.argument;
                final Function2 block = this.block;
                ObjectUtils.bindValue(keyedPanelConstructor, mouseHandler, block, composer, KeyCodeMapper.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final ModifierList modifierList = (ModifierList)this.receiver;
                final ChildNode childNode = (ChildNode)this.argument;
                final Function2 coroutineScope = this.block;
                TransitionHelper.apply(modifierList, childNode, coroutineScope, composer, KeyCodeMapper.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                final int intValue = ((Number)o2).intValue();
                final WrappedComposition modifierNode = (WrappedComposition)this.receiver;
                // shouldExecute is given bit 0 of the flags and whether the low two bits differ
                // from 2; when it returns false, the body is skipped to the group end.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final ModifierList modifiers = modifierNode.modifiers;
                    final boolean changed = composer.changed(modifierNode);
                    Object rememberedValue = composer.rememberedValue();
                    // A new coroutine is stored when the node changed or the slot holds the empty
                    // marker, as on the first run; otherwise the remembered one is reused.
                    if (changed || rememberedValue == EmptyMarker.EMPTY) {
                        rememberedValue = new DelayedCheckCoroutine(modifierNode, null, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Effects.launch((Function2)rememberedValue, composer, modifiers);
                    final boolean changed2 = composer.changed(modifierNode);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The second remembered slot is read after the first, so the two reads must
                    // keep this order to line up with the same slots on later runs; variant 1
                    // tells it apart from the first coroutine.
                    if (changed2 || rememberedValue2 == EmptyMarker.EMPTY) {
                        rememberedValue2 = new DelayedCheckCoroutine(modifierNode, null, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Effects.launch((Function2)rememberedValue2, composer, modifiers);
                    ((ContentRenderer)this.argument).render(modifiers, this.block, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    public ContinuationLambda(final Object receiver, final Object argument, final Function2 block, final int n, final int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.block = block;
    }
}
