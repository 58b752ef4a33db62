package unnamed;

import java.security.GeneralSecurityException;
import java.security.Signature;

/** Signs with the software Ed25519 installation key; plain Ed25519, so no prefix or suffix. */
public final class InstallationSigner {
    public final byte[] outputPrefix = new byte[0];
    public final byte[] messageSuffix = new byte[0];
    private final byte[] seed;

    public InstallationSigner(byte[] seed) {
        this.seed = seed;
    }

    public byte[] sign(byte[] message) {
        try {
            // The provider that InstallationKeyPair.keyPair takes the key from.
            Signature signature = Signature.getInstance("Ed25519", InstallationKeyPair.provider());
            signature.initSign(InstallationKeyPair.keyPair(seed).getPrivate());
            signature.update(message);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
