package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float f) {
        this.letterSpacing = f;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Paint letter spacing is in ems, so the stored amount is divided by the effective text
        // size; for example, 2 at size 16 and scale 1 gives 0.125. A zero size is skipped to avoid
        // dividing by zero.
        float textSize = tp.getTextSize() * tp.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.letterSpacing / textSize);
    }

    @Override
    public final void updateMeasureState(TextPaint measurePaint) {
        float textSize = measurePaint.getTextSize() * measurePaint.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        measurePaint.setLetterSpacing(this.letterSpacing / textSize);
    }
}
