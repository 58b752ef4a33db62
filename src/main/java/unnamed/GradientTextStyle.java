/*
 * Character style that draws text with a shader taken from a derived state over this object, at a
 * fixed alpha.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final MutableState size;
    public final ReadableState shader;

    public GradientTextStyle(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.size = Snapshots.mutableStateOf(new PackedSize(9205357640488583168L));
        this.shader = Snapshots.derivedStateOf(new o72(9, this));
    }

    /**
     * Runs on each draw-state update: alpha is applied to the paint first, then the shader is read
     * from the derived state, which caches it between reads.
     */
    @Override
    public final void updateDrawState(TextPaint tp) {
        AndroidTextPaintKt.C(tp, this.alpha);
        tp.setShader((Shader)this.shader.getValue());
    }
}
