package unnamed;

import android.os.Build;

import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;

/** The Android Keystore side of the installation key, used from SDK 35 on. */
public final class KeyStoreHelper {
    public static final String INSTALLATION_KEY_ALIAS = "banbart.installation.binding.v1";
    public final int sdkLevel = Build.VERSION.SDK_INT;

    /** The installation key pair held by the Android Keystore, or null when none was created yet. */
    public static KeyPair allocate() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Certificate certificate = keyStore.getCertificate(INSTALLATION_KEY_ALIAS);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(INSTALLATION_KEY_ALIAS, null);
            if (certificate == null || privateKey == null) {
                return null;
            }
            return new KeyPair(certificate.getPublicKey(), privateKey);
        } catch (Exception e) {
            throw new IllegalStateException("Android Keystore is unavailable", e);
        }
    }
}
