package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Lets a long check stop when its thread is interrupted; also escapes bytes for the text form of
 * protobuf-lite messages (TextFormatEscaper.escapeBytes).
 */
public final class CancellationCheck {
    private CancellationCheck() {
    }

    public static void checkCancelled() {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("Interrupted");
        }
    }

    /** The bytes as text: printable ASCII as is, quotes and backslash escaped, the rest in octal. */
    public static String escapeBytes(ImmutableBytes bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.byteAt(i) & 0xFF;
            switch (b) {
                case 0x07 -> builder.append("\\a");
                case '\b' -> builder.append("\\b");
                case '\f' -> builder.append("\\f");
                case '\n' -> builder.append("\\n");
                case '\r' -> builder.append("\\r");
                case '\t' -> builder.append("\\t");
                case 0x0B -> builder.append("\\v");
                case '\\' -> builder.append("\\\\");
                case '\'' -> builder.append("\\\'");
                case '"' -> builder.append("\\\"");
                default -> {
                    if (b >= 0x20 && b <= 0x7E) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\').append((char) ('0' + ((b >>> 6) & 3)))
                                .append((char) ('0' + ((b >>> 3) & 7))).append((char) ('0' + (b & 7)));
                    }
                }
            }
        }
        return builder.toString();
    }
}
