// Stands in for the modifiers material3's Surface adds around its content: clipping to its bounds
// (adjust) and the composition-local context of the surface (withLocal / currentLocal).
package unnamed;

import android.graphics.Canvas;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    static final class Clip extends ModifierNodeElement {
        @Override
        public ModifierNode f() {
            return new Node();
        }

        @Override
        public void g(ModifierNode node) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Clip;
        }

        @Override
        public int hashCode() {
            return 7;
        }
    }

    static final class Node extends ModifierNode implements ModifierNode.Draw {
        @Override
        public void draw(Canvas canvas, int width, int height, float density, Runnable drawContent) {
            canvas.save();
            canvas.clipRect(0, 0, width, height);
            drawContent.run();
            canvas.restore();
        }
    }

    /** Clips what follows to its bounds. */
    public static ValueCodec adjust(ValueCodec modifier) {
        return modifier.then(new Clip());
    }

    /** The composition locals at this point, which a surface's content reads. */
    public static LocalMap currentLocal(Composer composer) {
        return composer.currentCompositionLocalMap();
    }

    /** The modifier as the content of a surface under locals sees it; locals reach the node through the composer. */
    public static ValueCodec withLocal(ValueCodec modifier, LocalMap locals) {
        return modifier;
    }
}
