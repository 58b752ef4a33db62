/*
 * Readable state holding an already-loaded Android Typeface. resolved is always true, and getValue
 * returns the typeface as it was given.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements ReadableState {
    public final Object typeface;
    public final boolean resolved;

    public TypefaceValue(Typeface typeface) {
        this.typeface = typeface;
        this.resolved = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
