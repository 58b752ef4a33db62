package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one digest byte as two lower-case hex digits. Every kind formats alike.
 */
public final class DigestFormatter implements Function1 {
    public final int kind;

    public DigestFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Byte) value) & 0xff);
    }
}
