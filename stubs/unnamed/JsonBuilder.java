// Stands in for kotlinx.serialization's JsonToStringWriter (internal to kotlinx-serialization-json):
// the characters written so far in a growing array.
package unnamed;

import java.util.Arrays;

public final class JsonBuilder {
    public Object chars = new char[128];
    public int length;

    /** Makes room for additional characters after position. */
    public void ensure(int position, int additional) {
        char[] array = (char[]) chars;
        int needed = position + additional;
        if (array.length < needed) {
            chars = Arrays.copyOf(array, Math.max(needed, array.length * 2));
        }
    }

    public void append(String text) {
        ensure(length, text.length());
        text.getChars(0, text.length(), (char[]) chars, length);
        length += text.length();
    }

    @Override
    public String toString() {
        return new String((char[]) chars, 0, length);
    }
}
