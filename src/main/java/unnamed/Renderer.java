package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Draws something that follows a value read through onUpdate.
 */
public interface Renderer {
    void render(Function0 onUpdate, Composer composer, int changed);
}
