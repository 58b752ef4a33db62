package unnamed;

import java.security.PublicKey;
import java.util.Arrays;

/** Encodings of the installation's Ed25519 key and the stored-token check. */
public final class CryptoUtils {
    /** PKCS#8 header of an Ed25519 private key; the 32-byte seed follows it. */
    public static final byte[] ED25519_PREFIX = {
        0x30, 0x2e, 0x02, 0x01, 0x00, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x04, 0x22, 0x04, 0x20
    };

    private CryptoUtils() {
    }

    /** The raw 32-byte key: the last 32 bytes of the X.509 encoding of an Ed25519 public key. */
    public static byte[] rawPublicKey(PublicKey publicKey) {
        byte[] encoded = publicKey.getEncoded();
        if (encoded == null || encoded.length != 44) {
            throw new IllegalStateException("Installation public key is not Ed25519");
        }
        return Arrays.copyOfRange(encoded, 12, 44);
    }

    /** Throws IllegalArgumentException unless token is 43 URL-safe base64 characters. */
    public static void requireValid(String token) {
        if (!JsonFieldsKt.tokenPattern.matches(token)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
