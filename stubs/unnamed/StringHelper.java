// Stands in for an R8-outlined string concatenation: append text and a closing character, then
// build the string.
package unnamed;

public final class StringHelper {
    private StringHelper() {
    }

    public static String appendAndClose(StringBuilder builder, String text, char closing) {
        return builder.append(text).append(closing).toString();
    }
}
