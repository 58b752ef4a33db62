// Stands in for androidx.compose.material3.TextFieldColors: for text, container, cursor,
// indicator and label, a colour each when focused, unfocused, disabled and in error.
package unnamed;

public final class TextFieldColors {
    /** copy's order: text 0-3, container 4-7, cursor 8, error cursor 9, indicator 10-13, leading
     * icon 14-17, trailing icon 18-21, label 22-25, placeholder, supporting text, prefix, suffix. */
    final long[] colors;

    TextFieldColors(long[] colors) {
        this.colors = colors;
    }

    /** Each argument that is Color.Unspecified keeps this object's colour. */
    public TextFieldColors copy(long focusedText, long unfocusedText, long disabledText, long errorText, long focusedContainer,
            long unfocusedContainer, long disabledContainer, long errorContainer, long cursor, long errorCursor, Object selectionColors,
            long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22,
            long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34,
            long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42) {
        long[] given = {focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer, disabledContainer,
                errorContainer, cursor, errorCursor, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26,
                c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42};
        long[] result = colors.clone();
        for (int i = 0; i < given.length && i < result.length; i++) {
            if (given[i] != HashSeed.UNSPECIFIED) {
                result[i] = given[i];
            }
        }
        return new TextFieldColors(result);
    }

    /** Index 0 focused, 1 unfocused, 2 disabled, 3 error within a group starting at base. */
    long pick(int base, boolean enabled, boolean isError, boolean focused) {
        return colors[base + (!enabled ? 2 : isError ? 3 : focused ? 0 : 1)];
    }

    long textColor(boolean enabled, boolean isError, boolean focused) {
        return pick(0, enabled, isError, focused);
    }

    long containerColor(boolean enabled, boolean isError, boolean focused) {
        return pick(4, enabled, isError, focused);
    }

    long indicatorColor(boolean enabled, boolean isError, boolean focused) {
        return pick(10, enabled, isError, focused);
    }

    long labelColor(boolean enabled, boolean isError, boolean focused) {
        return pick(22, enabled, isError, focused);
    }
}
