/*
 * Holds a UTF_8 charset and a zero-length EMPTY_BYTES array, plus null-check and hash helpers;
 * loading the class also validates tag 0 on an empty ByteCursor.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteCursor cursor = new ByteCursor(EMPTY_BYTES, 0, 0, false);

        try {
            cursor.validateTag(0);
        } catch (ParseFailure e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name);
        }
    }

    /**
     * XORs the high 32 bits into the low 32 before truncating, so (1L<<32)+1 hashes to 0.
     */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }
}
