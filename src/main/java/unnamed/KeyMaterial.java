package unnamed;

/** A new installation key: the raw 32-byte public key and, for a software key, its 32-byte seed. */
public final class KeyMaterial {
    public final byte[] publicKey;
    public final byte[] seed;

    public KeyMaterial(byte[] publicKey, byte[] seed) {
        this.publicKey = publicKey;
        this.seed = seed;
    }
}
