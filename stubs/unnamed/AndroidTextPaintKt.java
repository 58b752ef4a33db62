// Stands in for Compose UI text's TextPaint.setAlpha(Float) extension (C): a NaN alpha
// leaves the paint as it is, others are clamped to [0, 1] and scaled to 0..255.
package unnamed;

import android.text.TextPaint;

public final class AndroidTextPaintKt {
    private AndroidTextPaintKt() {
    }

    public static void C(TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        float clamped = Math.max(0f, Math.min(1f, alpha));
        paint.setAlpha(Math.round(clamped * 255f));
    }
}
