package unnamed;

/** A loaded installation key: the raw public key and the seed when the caller asked for it. */
public final class KeyPairBytes {
    public final byte[] publicKey;
    public final byte[] privateKey;

    public KeyPairBytes(byte[] publicKey, byte[] privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
