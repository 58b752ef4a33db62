// Stands in for the R8-merged static class this code calls CoroutineUtils, as the text input
// adapter calls it: a text field value as the input method's ExtractedText (its launch is Coroutines.launch).
package unnamed;

import android.view.inputmethod.ExtractedText;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The whole text with the selection; single-line when it has no line break. */
    public static ExtractedText toExtractedText(EditorValue value) {
        String text = ((ConfigSource) value.text).text;
        ExtractedText extracted = new ExtractedText();
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        extracted.selectionStart = DurationUtils.min(value.selection);
        extracted.selectionEnd = DurationUtils.max(value.selection);
        extracted.flags = text.indexOf('\n') >= 0 ? 0 : ExtractedText.FLAG_SINGLE_LINE;
        return extracted;
    }
}
