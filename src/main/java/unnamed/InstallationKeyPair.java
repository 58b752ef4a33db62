package unnamed;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.NamedParameterSpec;
import java.util.Arrays;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/** The software Ed25519 installation key (below SDK 35), rebuilt from its 32-byte seed. */
public final class InstallationKeyPair {
    public final byte[] secretSeed;
    private final byte[] publicKey;

    private InstallationKeyPair(byte[] secretSeed, byte[] publicKey) {
        this.secretSeed = secretSeed;
        this.publicKey = publicKey;
    }

    public static InstallationKeyPair fromSeed(byte[] seed) {
        return new InstallationKeyPair(Arrays.copyOf(seed, seed.length), CryptoUtils.rawPublicKey(keyPair(seed).getPublic()));
    }

    /** The raw 32-byte public key. */
    public byte[] publicKey() {
        return Arrays.copyOf(publicKey, publicKey.length);
    }

    /**
     * A provider whose generator takes the seed as the private key bytes: the JDK's (SunEC) where it
     * is there, else BouncyCastle's. A platform's own may draw its own randomness instead.
     */
    static Provider provider() {
        Provider sunEc = Security.getProvider("SunEC");
        return sunEc != null ? sunEc : new BouncyCastleProvider();
    }

    /** The JCA key pair for seed: the generator takes the seed as its 32 random private-key bytes. */
    static KeyPair keyPair(byte[] seed) {
        if (seed.length != 32) {
            throw new IllegalArgumentException("Ed25519 seeds are 32 bytes");
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("Ed25519", provider());
            generator.initialize(NamedParameterSpec.ED25519, new SecureRandom() {
                @Override
                public void nextBytes(byte[] bytes) {
                    System.arraycopy(seed, 0, bytes, 0, bytes.length);
                }
            });
            return generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
