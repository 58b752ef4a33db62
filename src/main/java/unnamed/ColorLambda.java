/*
 * Composable body run with a composer and a change-flags int that emits its content in one of two
 * ways, chosen by the stored packed color. When the color is specified, it derives a modifier from
 * the color's RGB and alpha parts and materializes it. It then creates or reuses a box node, sets
 * the node's measure policy, locals, key hash and modifier, and emits content inside it. When the
 * color is unspecified, content is emitted directly with the modifier as passed. Both paths return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorLambda implements Function2 {
    public final long color;
    public final ValueCodec modifier;

    public ColorLambda(long j, ValueCodec modifier) {
        this.color = j;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only if shouldExecute agrees, given bit 0 of the flags and whether the low
        // two bits differ from 2. Otherwise the whole group is skipped below.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            long j = this.color;
            ValueCodec modifier = this.modifier;
            // 9205357640488583168L is the packed "unspecified" marker
            if (j != 9205357640488583168L) {
                // The two branches use different group keys. Switching between specified and
                // unspecified color therefore replaces the slots instead of reusing them.
                composer.startReplaceGroup(-1244013944);
                ValueCodec modifierFromArgs = ColorScheme.sizeIn(modifier, ColorPacking.toRgb(j), ColorPacking.toAlpha(j), 0.0F, 0.0F, 12);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.CENTER, false);
                int compositionHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                ValueCodec appliedModifier = ModifierMaterializer.materialize(composer, modifierFromArgs);
                NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                // The first composition creates a fresh node. Later compositions reuse the node
                // already in the slot table.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                Integer numValueOf = compositionHash;
                Updaters.set(NodeSetters.SET_KEY_HASH, composer, numValueOf);
                Updaters.init(composer, NodeSetters.ON_ATTACH);
                Updaters.set(NodeSetters.SET_MODIFIER, composer, appliedModifier);
                ContentRunner.emitContent(null, composer, 0, 1);
                // These close the reusable node and then the replace group, in the reverse of the
                // order they were opened.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1243644858);
                ContentRunner.emitContent(modifier, composer, 0, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
