package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SecureAccountStore implements AccountStore {
    public final SharedPreferences prefs;
    public final ActivityActionTask keyProvider;
    public final Function0 installationDao;
    public final KeyStoreHelper installationKeyStore;

    public SecureAccountStore(Context context) {
        this.prefs = context.getSharedPreferences("protected_account_material", 0);
        this.keyProvider = new ActivityActionTask(0, keyHolder, AndroidKeyHolder.class, "androidEncryptionKey",
                "androidEncryptionKey()Ljavax/crypto/SecretKey;", 0, 9);
        this.installationDao = ClickActionImpl.DEFAULT;
        this.installationKeyStore = new KeyStoreHelper();
    }

    public final void saveSession(String handle) {
        if (!ObjectUtils.equal(this.prefs.getString("session.current.handle", null), handle)) {
            Preconditions.failArgument("Failed requirement.");
            return;
        }
        LockoutState session = loadSession(handle);
        if (session == null) {
            Preconditions.failArgument("Required value was null.");
            return;
        }
        String cachePlaintext = CollectionUtils2.joinToString(
                CollectionUtils.asList(new String[] {
                        session.primaryValue,
                        session.primaryInstant.toString(),
                        session.secondaryValue,
                        session.secondaryInstant.toString(),
                        "SETTLEMENT",
                        String.valueOf(session.lowerLimit),
                        String.valueOf(session.upperLimit),
                        String.valueOf(session.secondUpperLimit),
                        String.valueOf(session.secondLowerLimit)}),
                "\u0000",
                null, null, null, 62);
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("session." + handle, encryptPreference(cachePlaintext));
        if (editor.commit()) {
            return;
        }
        Preconditions.failState("Check failed.");
    }

    public final LockoutState loadSession(String handle) {
        String decrypted = decryptPreference("session." + handle);
        if (decrypted == null) {
            return null;
        }
        List<String> split = StringsKt.split(decrypted, new char[]{'\u0000'}, false, 0);
        int size = split.size();
        if (4 <= size && size < 10) {
            String primaryValue = split.get(0);
            CryptoUtils.requireValid(primaryValue);
            Instant primaryInstant = Instant.parse(split.get(1));
            String secondaryValue = split.get(2);
            CryptoUtils.requireValid(secondaryValue);
            Instant secondaryInstant = Instant.parse(split.get(3));
            AccountRoute accountRoute = null;
            String routeName = (String) CollectionUtils2.getOrNull(4, split);
            if (routeName != null) {
                Object parsedRoute;
                try {
                    parsedRoute = AccountRoute.valueOf(routeName);
                } catch (Throwable error) {
                    parsedRoute = new Result.Failure(error);
                }
                if (!(parsedRoute instanceof Result.Failure)) {
                    accountRoute = (AccountRoute) parsedRoute;
                }
            }
            Long longOrNull = null;
            String lowerText = (String) CollectionUtils2.getOrNull(5, split);
            long parsed = (lowerText == null || (longOrNull = StringUtils.parseLongOrNull(lowerText)) == null) ? 0L : longOrNull.longValue();
            String upperText = (String) CollectionUtils2.getOrNull(6, split);
            long parsed2 = (upperText == null || (longOrNull = StringUtils.parseLongOrNull(upperText)) == null) ? Long.MAX_VALUE : longOrNull.longValue();
            String secondUpperText = (String) CollectionUtils2.getOrNull(7, split);
            long parsed3 = (secondUpperText == null || (longOrNull = StringUtils.parseLongOrNull(secondUpperText)) == null) ? Long.MAX_VALUE : longOrNull.longValue();
            String secondLowerText = (String) CollectionUtils2.getOrNull(8, split);
            return new LockoutState(primaryValue, primaryInstant, secondaryValue, secondaryInstant, accountRoute, parsed, parsed2, parsed3, (secondLowerText == null || (longOrNull = StringUtils.parseLongOrNull(secondLowerText)) == null) ? 0L : longOrNull.longValue());
        }
        return null;
    }

    public final void clearSessionEntries() {
        SharedPreferences.Editor remove = this.prefs.edit().remove("session.current.handle").remove("setup.current");
        Iterable<String> iterable = (Iterable<String>) this.prefs.getAll().keySet();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (StringUtils.startsWith((String) next, "session.", false)) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            remove.remove((String) it.next());
        }
        commitEditor(remove);
    }

    public final void clearSetupEntry() {
        SharedPreferences.Editor remove = this.prefs.edit().remove("setup.current");
        commitEditor(remove);
    }

    public final CachedAccount getCurrentSession() {
        String string = this.prefs.getString("session.current.handle", null);
        if (string == null) {
            return null;
        }
        LockoutState session = loadSession(string);
        if (session == null) {
            SharedPreferences.Editor editor = this.prefs.edit().remove("session.current.handle").remove("session." + string);
            commitEditor(editor);
            return null;
        }
        return new CachedAccount(string, session);
    }

    public final String getInstallationId() {
        synchronized (bindingLock) {
            KeyPairBytes loadInstallationKey;
            try {
                loadInstallationKey = loadInstallationKey(false);
                if (loadInstallationKey == null) {
                    loadInstallationKey = createInstallationBinding(false);
                }
            } catch (Exception e) {
                throw new IllegalStateException("Installation binding is unavailable; reauthentication is required", e);
            }
            return encodeBase64(loadInstallationKey.publicKey);
        }
    }

    public final String signMessage(String message) {
        try {
            synchronized (bindingLock) {
                KeyPairBytes loadInstallationKey;
                try {
                    loadInstallationKey = loadInstallationKey(true);
                    if (loadInstallationKey == null) {
                        loadInstallationKey = createInstallationBinding(true);
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("Installation binding is unavailable; reauthentication is required", e);
                }
                byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
                byte[] privateKey = loadInstallationKey.privateKey;
                byte[] signatureBytes;
                if (privateKey == null) {
                    KeyPair keystorePair = KeyStoreHelper.allocate();
                    PrivateKey keystorePrivateKey;
                    if (keystorePair == null || (keystorePrivateKey = keystorePair.getPrivate()) == null) {
                        throw new IllegalStateException("Installation key must be created before signing");
                    }
                    Signature instance = Signature.getInstance("Ed25519");
                    instance.initSign(keystorePrivateKey);
                    instance.update(bytes);
                    signatureBytes = instance.sign();
                } else {
                    try {
                        InstallationSigner taskEngine = new InstallationSigner(privateKey);
                        byte[] messageSuffix = (byte[]) taskEngine.messageSuffix;
                        if (messageSuffix.length == 0) {
                            signatureBytes = taskEngine.sign(bytes);
                        } else {
                            signatureBytes = taskEngine.sign(ArraysKt.plus(bytes, messageSuffix));
                        }
                        byte[] outputPrefix = (byte[]) taskEngine.outputPrefix;
                        if (outputPrefix.length != 0) {
                            signatureBytes = ArraysKt.plus(outputPrefix, signatureBytes);
                        }
                    } finally {
                        Arrays.fill(privateKey, 0, privateKey.length, (byte) 0);
                    }
                }
                if (signatureBytes.length != 64) {
                    throw new IllegalStateException("Installation signature is malformed");
                }
                return encodeBase64(signatureBytes);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final KeyPairBytes createInstallationBinding(boolean returnSeed) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        int sdkLevel = this.installationKeyStore.sdkLevel;
        byte[] copiedSeed = null;
        KeyMaterial keyMaterial;
        if (sdkLevel >= 35) {
            KeyPair chk;
            byte[] rawKeys;
            if (sdkLevel >= 35 && (chk = KeyStoreHelper.allocate()) != null) {
                rawKeys = CryptoUtils.rawPublicKey(chk.getPublic());
            } else {
                rawKeys = null;
            }
            if (rawKeys != null) {
                keyMaterial = new KeyMaterial(rawKeys, null);
            } else {
                KeyPairGenerator instance = KeyPairGenerator.getInstance("Ed25519", "AndroidKeyStore");

                //Initialize Keystore params
                KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder("banbart.installation.binding.v1", 4).setAlgorithmParameterSpec(new ECGenParameterSpec("Ed25519")).setDigests("NONE").build();

                instance.initialize(keySpec);
                PublicKey fullPk = instance.generateKeyPair().getPublic();

                byte[] rawKeys2 = CryptoUtils.rawPublicKey(fullPk);
                keyMaterial = new KeyMaterial(rawKeys2, null);
            }
        } else {
            byte[] randomSeed = new byte[32];
            ((SecureRandom) SecureRandomHolder.instance.get()).nextBytes(randomSeed);
            InstallationKeyPair fromSeed = InstallationKeyPair.fromSeed(randomSeed);
            byte[] publicKey2 = fromSeed.publicKey();
            byte[] secretSeed = (byte[]) fromSeed.secretSeed;
            byte[] copyOf = Arrays.copyOf(secretSeed, secretSeed.length);
            keyMaterial = new KeyMaterial(publicKey2, copyOf);
        }
        byte[] seed;
        KeyPairBytes keyPairBytes;
        try {
            seed = keyMaterial.seed;
            byte[] publicKey3 = keyMaterial.publicKey;
            if (publicKey3.length != 32) {
                throw new IllegalStateException("Installation public key is malformed");
            }
            if (seed != null) {
                if (seed.length != 32) {
                    throw new IllegalStateException("Installation private key is malformed");
                }
                if (!Arrays.equals(InstallationKeyPair.fromSeed(seed).publicKey(), publicKey3)) {
                    throw new IllegalStateException("Installation key pair does not match");
                }
            }
            SharedPreferences.Editor edit = this.prefs.edit().putString("binding.public.v1", encryptPreference(encodeBase64(publicKey3)));
            if (seed != null) {
                edit.putString("binding.seed.v1", encryptPreference(encodeBase64(seed)));
            }
            commitEditor(edit);
            byte[] copyOf2 = Arrays.copyOf(publicKey3, publicKey3.length);
            if (seed != null) {
                byte[] returnedSeed = returnSeed ? seed : null;
                if (returnedSeed != null) {
                    copiedSeed = Arrays.copyOf(returnedSeed, returnedSeed.length);
                }
            }
            keyPairBytes = new KeyPairBytes(copyOf2, copiedSeed);
        } catch (Throwable failure) {
            byte[] failedSeed = keyMaterial.seed;
            if (failedSeed != null) {
                Arrays.fill(failedSeed, 0, failedSeed.length, (byte) 0);
            }
            throw failure;
        }
        if (seed != null) {
            Arrays.fill(seed, 0, seed.length, (byte) 0);
        }
        return keyPairBytes;
    }

    public final byte[] readInstallationBinding(String key, Integer requiredLength) {
        if (!this.prefs.contains(key)) {
            return null;
        }
        String decrypted = decryptPreference(key);
        if (decrypted == null) {
            Preconditions.failState("Protected installation binding is unreadable");
            return null;
        }
        Object decoded;
        try {
            decoded = Base64.decode(decrypted, 10);
        } catch (Throwable error) {
            decoded = new Result.Failure(error);
        }
        Throwable failure = Results.exceptionOrNull(decoded);
        if (failure != null) {
            throw new IllegalStateException("Installation binding encoding is malformed", failure);
        }
        byte[] pair = (byte[]) decoded;
        if (encodeBase64(pair).equals(decrypted)) {
            if (requiredLength != null) {
                if (pair.length != requiredLength.intValue()) {
                    Preconditions.failState("Installation binding length is malformed");
                    return null;
                }
            }
            return pair;
        }
        Preconditions.failState("Installation binding encoding is not canonical");
        return null;
    }

    public final KeyPairBytes loadInstallationKey(boolean requirePrivateKey) {
        try {
            Integer keyLength = 32;
            Object storedPublicResult;
            try {
                storedPublicResult = readInstallationBinding("binding.public.v1", keyLength);
            } catch (Throwable error) {
                storedPublicResult = new Result.Failure(error);
            }
            boolean publicFailed = storedPublicResult instanceof Result.Failure;
            byte[] storedPublicKey = (byte[]) (publicFailed ? null : storedPublicResult);
            byte[] storedSeed = readInstallationBinding("binding.seed.v1", keyLength);
            byte[] legacyPrivateKey = readInstallationBinding("binding.private.v1", null);
            byte[] legacySeed;
            if (legacyPrivateKey != null) {
                // Legacy entries hold a 16-byte Ed25519 header followed by the 32-byte seed.
                if (legacyPrivateKey.length != 48) {
                    Preconditions.failState("Installation private key is malformed");
                    return null;
                }
                if (!Arrays.equals(CollectionFactory.slice(legacyPrivateKey, 0, 16), CryptoUtils.ED25519_PREFIX)) {
                    Preconditions.failState("Installation private key is not Ed25519");
                    return null;
                }
                legacySeed = CollectionFactory.slice(legacyPrivateKey, 16, legacyPrivateKey.length);
            } else {
                legacySeed = null;
            }
            byte[] signingSeed = storedSeed == null ? legacySeed : storedSeed;
            try {
                byte[] derivedPublicKey;
                if (signingSeed != null) {
                    derivedPublicKey = InstallationKeyPair.fromSeed(signingSeed).publicKey();
                } else {
                    derivedPublicKey = null;
                }
                if (storedSeed != null && legacySeed != null && !Arrays.equals(InstallationKeyPair.fromSeed(storedSeed).publicKey(), InstallationKeyPair.fromSeed(legacySeed).publicKey())) {
                    throw new IllegalStateException("Installation private keys do not match");
                }
                if (storedPublicKey != null && derivedPublicKey != null && !Arrays.equals(storedPublicKey, derivedPublicKey)) {
                    throw new IllegalStateException("Installation key pair does not match");
                }
                if (signingSeed != null) {
                    if (storedPublicKey == null) {
                        if (derivedPublicKey == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    } else {
                        derivedPublicKey = storedPublicKey;
                    }
                    saveInstallationPublicKey(derivedPublicKey, storedPublicKey);
                    if (storedSeed == null && legacySeed != null) {
                        SharedPreferences.Editor editor = this.prefs.edit()
                                .putString("binding.seed.v1", encryptPreference(encodeBase64(legacySeed)))
                                .remove("binding.private.v1");
                        commitEditor(editor);
                    }
                    if (!requirePrivateKey) {
                        signingSeed = null;
                    }
                    byte[] returnedSeed = signingSeed != null ? Arrays.copyOf(signingSeed, signingSeed.length) : null;
                    return new KeyPairBytes(derivedPublicKey, returnedSeed);
                }
                KeyPair chk;
                byte[] keystorePublicKey;
                if (this.installationKeyStore.sdkLevel >= 35 && (chk = KeyStoreHelper.allocate()) != null) {
                    keystorePublicKey = CryptoUtils.rawPublicKey(chk.getPublic());
                } else {
                    keystorePublicKey = null;
                }
                Throwable readFailure = Results.exceptionOrNull(storedPublicResult);
                if (readFailure != null && keystorePublicKey == null) {
                    throw readFailure;
                }
                if (storedPublicKey != null && keystorePublicKey != null && !Arrays.equals(storedPublicKey, keystorePublicKey)) {
                    throw new IllegalStateException("Installation Keystore key does not match");
                }
                byte[] resolvedPublicKey;
                if (storedPublicKey == null) {
                    if (keystorePublicKey == null) {
                        return null;
                    }
                    resolvedPublicKey = keystorePublicKey;
                } else {
                    resolvedPublicKey = storedPublicKey;
                }
                if (keystorePublicKey == null) {
                    throw new IllegalStateException("Installation private key is unavailable");
                }
                saveInstallationPublicKey(resolvedPublicKey, storedPublicKey);
                return new KeyPairBytes(resolvedPublicKey, null);
            } finally {
                if (storedSeed != null) {
                    Arrays.fill(storedSeed, 0, storedSeed.length, (byte) 0);
                }
                if (legacySeed != null) {
                    Arrays.fill(legacySeed, 0, legacySeed.length, (byte) 0);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void saveInstallationPublicKey(byte[] publicKey, byte[] storedPublicKey) {
        if (storedPublicKey != null && Arrays.equals(storedPublicKey, publicKey)) {
            return;
        }
        SharedPreferences.Editor edit = this.prefs.edit().putString("binding.public.v1", encryptPreference(encodeBase64(publicKey)));
        commitEditor(edit);
    }

    public final String encryptPreference(String str) {
        try {
            Cipher pad = Cipher.getInstance("AES/GCM/NoPadding");
            pad.init(1, (Key) this.keyProvider.run());
            byte[] encrypted = pad.doFinal(str.getBytes(StandardCharsets.UTF_8));
            byte[] array = ByteBuffer.allocate(4 + pad.getIV().length + encrypted.length).putInt(pad.getIV().length).put(pad.getIV()).put(encrypted).array();
            return Base64.encodeToString(array, 3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String decryptPreference(String str) {
        String string = this.prefs.getString(str, null);
        if (string == null) {
            return null;
        }
        byte[] decode = Base64.decode(string, 2);
        if (decode == null) {
            return null;
        }
        Object result;
        try {
            // Layout: 4-byte IV length, IV, then the GCM ciphertext.
            ByteBuffer wrap = ByteBuffer.wrap(decode);
            int ivLength = wrap.getInt();
            if (12 > ivLength || ivLength >= 17) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] iv = new byte[ivLength];
            wrap.get(iv);
            byte[] cipherText = new byte[wrap.remaining()];
            wrap.get(cipherText);
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(2, (Key) this.keyProvider.run(), new GCMParameterSpec(128, iv));
            byte[] plain = instance.doFinal(cipherText);
            result = new String(plain, StandardCharsets.UTF_8);
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        if (result instanceof Result.Failure) {
            return null;
        }
        return (String) result;
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, 11);
    }

    public static void commitEditor(SharedPreferences.Editor editor) {
        if (editor.commit()) {
            return;
        }
        Preconditions.failState("Protected account material could not be committed");
    }

    /** Rethrows any throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final AndroidKeyHolder keyHolder = new AndroidKeyHolder();

    /** Guards creation and use of the installation binding. */
    public static final Object bindingLock = new Object();
}
