package unnamed;

import android.text.Layout;

/**
 * Switch table from {@link Layout.Alignment} ordinals to case indices.
 */
public abstract class LayoutAlignmentMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        // Sized from the runtime enum, so unlisted alignments map to 0.
        int[] is = new int[Layout.Alignment.values().length];
        try {
            // NoSuchFieldError is caught, so a runtime lacking this constant leaves 0.
            is[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = is;
    }
}
