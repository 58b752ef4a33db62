/*
 * Holds lookups of inset types, filled once in the static block, and a helper that unpacks a long
 * of four 16-bit margins and writes them through an InsetsSetter.
 */
package unnamed;

public abstract class InsetsApplier
{
    /**
     * Keys are powers of two from 1 to 128, one per type.
     */
    public static final IntObjectMap TYPE_BY_BIT;
    /**
     * Nine types, in a different order from the bit map, including waterfall, which has no bit
     * entry.
     */
    public static final InsetsType[] TYPES;
    
    // Unpacks four 16-bit values from the long; a value of -1 is skipped.
    public static final void applyInsets(final InsetsSetter insetsSetter, final InsetsMargins insetsMargins, final long n, final int n2, final int n3) {
        if (!ObjectUtils.sameLong(n, -1L)) {
            // Example: n = 0x0001000200030004 with n2 = 100 and n3 = 200 sets left 1, top 2, right
            // 100 - 3 = 97 and bottom 200 - 4 = 196.
            insetsSetter.set(insetsMargins.left, (int)(n >>> 48 & 0xFFFFL));
            insetsSetter.set(insetsMargins.top, (int)(n >>> 32 & 0xFFFFL));
            // Right and bottom are subtracted from n2 and n3 rather than used directly.
            insetsSetter.set(insetsMargins.right, n2 - (int)(n >>> 16 & 0xFFFFL));
            insetsSetter.set(insetsMargins.bottom, n3 - (int)(n & 0xFFFFL));
        }
    }
    
    static {
        final IntObjectMap intObjectMap = new IntObjectMap(8);
        InsetsType.Companion.getClass();
        final InsetsTypeImpl statusBars = InsetTypes.statusBars;
        intObjectMap.put(1, statusBars);
        final InsetsTypeImpl navigationBars = InsetTypes.navigationBars;
        intObjectMap.put(2, navigationBars);
        final InsetsTypeImpl captionBar = InsetTypes.captionBar;
        intObjectMap.put(4, captionBar);
        final InsetsTypeImpl ime = InsetTypes.ime;
        intObjectMap.put(8, ime);
        final InsetsTypeImpl systemGestures = InsetTypes.systemGestures;
        intObjectMap.put(16, systemGestures);
        final InsetsTypeImpl mandatorySystemGestures = InsetTypes.mandatorySystemGestures;
        intObjectMap.put(32, mandatorySystemGestures);
        final InsetsTypeImpl tappableElement = InsetTypes.tappableElement;
        intObjectMap.put(64, tappableElement);
        final InsetsTypeImpl displayCutout = InsetTypes.displayCutout;
        intObjectMap.put(128, displayCutout);
        TYPE_BY_BIT = intObjectMap;
        TYPES = new InsetsType[] { statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetTypes.waterfall, displayCutout };
    }
}
