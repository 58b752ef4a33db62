/*
 * Writes a string as a quoted JSON literal, looking up each character by its code in a table of
 * escapes. Characters with codes of 93 and above, and those with a null entry, are copied
 * unchanged, and the runs between escapes are appended in bulk.
 */
package unnamed;

public abstract class JsonEscaper
{
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;
    
    public static final void escapeJsonString(final String s, final StringBuilder sb) {
        s.getClass();
        sb.append('\"');
        final int length = s.length();
        int start = 0;
        for (int index = 0; index < length; index++) {
            final char ch = s.charAt(index);
            final String[] escapes = JsonEscaper.ESCAPES;
            // Only codes below 93 can be escaped; 92, the backslash, is the highest code that
            // needs escaping.
            if (ch < escapes.length && escapes[ch] != null) {
                sb.append((CharSequence)s, start, index);
                sb.append(escapes[ch]);
                start = index + 1;
            }
        }
        // start stays 0 only if no character was escaped, and then the whole string is appended in
        // one call.
        if (start != 0) {
            sb.append((CharSequence)s, start, s.length());
        }
        else {
            sb.append(s);
        }
        sb.append('\"');
    }
    
    public static final char hexDigit(final int n) {
        // Only the low four bits are used: 0 to 9 map to '0' to '9', and 10 to 15 map to 'a' to
        // 'f'. For example, 11 gives 11 + 87 = 98, which is 'b'.
        final int n2 = n & 0xF;
        return (char)((n2 < 10) ? (n2 + 48) : (n2 + 87));
    }
    
    static {
        final String[] escapes = new String[93];
        int i = 0;
        for (int code = 0; code < 32; code++) {
            escapes[code] = "\\u" + hexDigit(code >> 12) + hexDigit(code >> 8) + hexDigit(code >> 4) + hexDigit(code);
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;
        // Control characters are flagged with 1; the other escaped characters hold the letter written after the backslash.
        final byte[] flags = new byte[93];
        for (; i < 32; i++) {
            flags[i] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }
}
