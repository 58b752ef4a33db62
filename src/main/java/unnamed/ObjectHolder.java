/*
 * Wraps one untyped value that each method casts to the type it needs, such as a keyed pool
 * registry, a map of download tokens, a Parcel, a connection client or a lookup result, so a
 * method called on a holder of another kind throws ClassCastException. The int constructor chooses
 * which container to install; ObjectHolder(Object) takes any value. For localized bundles,
 * lookupLocale walks a list of candidate locales recursively, locates each .properties sibling
 * through bundleFile, parses it with loadProperties and stores the chosen Locale in value.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class ObjectHolder implements SequenceCallback, ValueObserver, PositionProvider, ConnectionResultListener, SelfProvider, IndexedLookup {
    /**
     * Fallback info factory that the int constructor uses when the descriptor-based factory cannot
     * be obtained by reflection.
     */
    public static final BasicInfoFactory EMPTY_LOCALE_LIST = new BasicInfoFactory(1);
    /**
     * Single slot whose runtime type depends on the constructor used; lookupLocale also sets it to
     * the bundle's Locale.
     */
    public Object value;

    public ObjectHolder() {
    }

    /**
     * Recurses to index i+1 before trying locale i, then returns locale i's bundle if its file
     * opens, otherwise the deeper result. At the last index, a ROOT locale returns parent directly
     * when parent is non-null, without reading a file. Example with [fr_CA, fr, ROOT], parent null
     * and only the fr file present: ROOT yields null, fr loads, and fr_CA's missing file falls
     * back to fr's bundle. The list must be non-empty and i must be a valid index.
     */
    public static ObjectHolder lookupLocale(AssetFile bundle, ArrayList arrayList, int i, ObjectHolder parent) {
        Locale locale = (Locale) arrayList.get(i);
        InputStreamReader inputStreamReader = null;
        ObjectHolder objectHolderLookupLocale;
        if (i != arrayList.size() - 1) {
            objectHolderLookupLocale = lookupLocale(bundle, arrayList, i + 1, parent);
        } else {
            if (parent != null && locale.equals(Locale.ROOT)) {
                return parent;
            }
            objectHolderLookupLocale = null;
        }
        ObjectHolder objectHolderLoadLocale;
        try {
            AssetFile file = bundleFile(bundle, locale);
            try {
                // The probe stream is closed at once; the text itself is read through a separate
                // reader below.
                file.read().close();
            } catch (Exception ignored) {
                // a bundle file that cannot be opened counts as missing
                return objectHolderLookupLocale;
            }
            objectHolderLoadLocale = new ObjectHolder();
            inputStreamReader = file.reader();
            // A parse IOException is rethrown as GdxRuntimeException. The finally block runs on
            // every exit, including the early return taken while the reader is still null.
            objectHolderLoadLocale.loadProperties(inputStreamReader);
        } catch (IOException e) {
            throw new GdxRuntimeException(e);
        } finally {
            PlatformServices.closeQuietly(inputStreamReader);
        }
        if (objectHolderLoadLocale != null) {
            // The loaded bundle records its own Locale in value.
            objectHolderLoadLocale.value = locale;
            new MessageFormat("", locale);
        }
        return objectHolderLoadLocale != null ? objectHolderLoadLocale : objectHolderLookupLocale;
    }

    /**
     * Builds the sibling name base_language_country_variant.properties, dropping trailing empty
     * parts. ROOT, or a locale whose three parts are all empty, gives base.properties. Example
     * with base name messages: fr_CA gives messages_fr_CA.properties, and language de with variant
     * X but no country keeps the empty country slot, giving messages_de__X.properties.
     */
    public static AssetFile bundleFile(AssetFile fileHandle, Locale locale) {
        StringBuilder sb = new StringBuilder(fileHandle.file.getName());
        if (!locale.equals(Locale.ROOT)) {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            String variant = locale.getVariant();
            if (!language.isEmpty() || !country.isEmpty() || !variant.isEmpty()) {
                sb.append('_');
                if (variant.isEmpty()) {
                    if (country.isEmpty()) {
                        sb.append(language);
                    } else {
                        sb.append(language);
                        sb.append('_');
                        sb.append(country);
                    }
                } else {
                    sb.append(language);
                    sb.append('_');
                    sb.append(country);
                    sb.append('_');
                    sb.append(variant);
                }
            }
        }
        sb.append(".properties");
        return fileHandle.sibling(sb.toString());
    }

    @Override
    public Object self() {
        return this;
    }

    @Override
    public long computePosition(PixelBounds anchorBounds, long contentSize, Direction layoutDirection, long size) {
        // value must be a Function0 that yields a PackedOffset whose high 32 bits are x and low 32
        // bits are y. The sizes and the returned position use the same packing.
        long offset = ((PackedOffset) ((Function0) this.value).invoke()).packedValue;
        // x is aligned with a flag that is true only for Ltr, and y is always aligned with true.
        // Example: an offset packed from (5, 10) with anchor left 100 and top 200 passes 105 and
        // 210 to align.
        int x = StringResources.align(anchorBounds.left + (int) (offset >> 32), (int) (size >> 32), (int) (contentSize >> 32), layoutDirection == Direction.Ltr);
        // Masking y with 4294967295L stops a negative y from sign-extending over the x stored in
        // the upper half.
        return StringResources.align(anchorBounds.top + (int) (offset & 4294967295L), (int) (size & 4294967295L), (int) (contentSize & 4294967295L), true)
                & 4294967295L | (((long) x) << 32);
    }

    @Override
    public void onResult(ConnectionOutcome outcome) {
        // Status code 0 counts as success and calls back into the client. Any other code goes to
        // the failure listener held by the client's load state, or is dropped when that state is
        // null.
        int success = outcome.statusCode == 0 ? 1 : 0;
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.value;
        if (success != 0) {
            client.l(null, client.w);
            return;
        }
        LoadState loadState = client.o;
        if (loadState != null) {
            ((FailureListener) loadState.listener).onFailure(outcome);
        }
    }

    @Override
    public void onChanged(Object obj) {
        TreeNode container = (TreeNode) obj;
        HostFragment view = (HostFragment) this.value;
        // Throws only when a non-null node arrives while the fragment's viewExpected flag is set;
        // a null node or a cleared flag passes silently.
        if (container != null && view.viewExpected) {
            throw new IllegalStateException("Fragment " + view + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }

    /**
     * Registers a new pool under objClass in the KeyValueMap held in value. A non-null return from
     * put is treated as an earlier registration for that class and throws.
     */
    public void addPool2(Class objClass, InstanceSupplier newMethod) {
        SupplierPool pool = new SupplierPool(newMethod);
        KeyValueMap map = (KeyValueMap) this.value;
        ObjectPool obj = (ObjectPool) map.put(objClass, pool);
        if (obj != null) {
            throw new GdxRuntimeException("Attempt to add pool with already existing class: " + objClass + ", register using PoolManager#addPool(" + objClass.getSimpleName() + ", " + objClass.getSimpleName() + "::new)");
        }
    }

    public long getPackedBaseAddress() {
        int seed = HashSeed.VALUE;
        // Consumes the next long from the parcel, so reads must follow the order in which the
        // values were written.
        long packed = ((Parcel) this.value).readLong();
        long lowBits = packed & 63;
        // Only the low six bits are inspected: below 16 the value is returned unchanged, otherwise
        // they are incremented and the upper bits are kept. Example: low bits 20 become 21, and
        // low bits 5 leave the value as read.
        return lowBits < 16 ? packed : (packed & (-64)) | (lowBits + 1);
    }

    @Override
    public boolean handleSequence(CharSequence input, int i, int i2, CodepointTable mConverter) {
        // Compares the slice from i up to i2 of the input with the String in value.
        if (TextUtils.equals(input.subSequence(i, i2), (String) this.value)) {
            // On a match, keeps the low two bits of hashCache, clears the rest and sets the bit
            // worth 4, then returns false; a mismatch returns true. Example: 13 becomes 13 & 3 =
            // 1, then 1 | 4 = 5.
            mConverter.hashCache = mConverter.hashCache & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public LookupResult get(int color) {
        // The color argument is ignored; every index yields the same stored result.
        return (LookupResult) this.value;
    }

    public long getTransformOrigin() {
        Parcel parcel = (Parcel) this.value;
        // Reads a unit byte, then a float only when the unit is set, so where the parcel ends up
        // depends on that byte.
        byte b = parcel.readByte();
        // Byte 1 maps to the unit tag 1 << 32, byte 2 to 2 << 32, and any other byte to 0, which
        // returns UNSPECIFIED without reading the float.
        long unitFontScale = b == 1 ? 4294967296L : b == 2 ? 8589934592L : 0L;
        return UnitTypes.same(unitFontScale, 0L) ? TextSizes.UNSPECIFIED : SizePacking.pack(parcel.readFloat(), unitFontScale);
    }

    public void release(Object obj) {
        // Looks up the pool by the object's exact runtime class, so a subclass needs its own
        // registration; an unregistered class throws.
        ObjectPool pool = (ObjectPool) ((KeyValueMap) this.value).get(obj.getClass());
        if (pool == null) {
            throw new GdxRuntimeException("Attempt to free pooled object with unknown class: " + obj.getClass() + ", register using PoolManager#addPool(" + obj.getClass().getSimpleName() + "::new)");
        }
        pool.add(obj);
    }

    public void loadProperties(InputStreamReader reader) throws IOException {
        KeyValueMap properties = new KeyValueMap();
        // Starts at 40 chars and doubles whenever full; the size check runs before each character
        // is stored, so the write at offset always fits.
        char[] buffer = new char[40];
        BufferedReader bufferedReader = new BufferedReader(reader);
        // Stays 1 until a character is stored on the current logical line, so a ! or # after
        // leading whitespace still starts a comment.
        int firstChar = 1;
        // Holds -1 until the key ends; after that it is the number of buffered characters that
        // belong to the key.
        int keyLength = -1;
        int offset = 0;
        // parser mode: 1 after a backslash, 2 inside a unicode escape, 3 and 5 line continuation, 4 key ended by whitespace
        int mode = 0;
        int unicodeCount = 0;
        int unicodeValue = 0;
        while (true) {
            int read = bufferedReader.read();
            if (read == -1) {
                if (mode == 2 && unicodeCount <= 4) {
                    Requirements.fail("Invalid Unicode sequence: expected format \\uxxxx");
                    return;
                }
                if (keyLength == -1 && offset > 0) {
                    keyLength = offset;
                }
                if (keyLength >= 0) {
                    String text = new String(buffer, 0, offset);
                    String key = text.substring(0, keyLength);
                    String value = text.substring(keyLength);
                    properties.put(key, mode == 1 ? value.concat("\0") : value);
                }
                return;
            }
            char nextChar = (char) read;
            if (offset == buffer.length) {
                char[] newBuffer = new char[buffer.length * 2];
                System.arraycopy(buffer, 0, newBuffer, 0, offset);
                buffer = newBuffer;
            }
            if (mode == 2) {
                int digit = Character.digit(nextChar, 16);
                if (digit >= 0) {
                    unicodeValue = (unicodeValue << 4) + digit;
                    if (++unicodeCount < 4) {
                        continue;
                    }
                } else if (unicodeCount <= 4) {
                    Requirements.fail("Invalid Unicode sequence: illegal character");
                    return;
                }
                int next = offset + 1;
                buffer[offset] = (char) unicodeValue;
                offset = next;
                mode = 0;
                if (nextChar != '\n') {
                    continue;
                }
            }
            appendChar: {
                resetMode: {
                    // Mode 1 means the previous character was a backslash; every other mode
                    // handles the character as plain input or as structure.
                    if (mode != 1) {
                        if (nextChar != '\n') {
                            if (nextChar != '\r') {
                                // A comment marker at the start of a line discards everything up
                                // to the next CR or LF, or to end of input.
                                if (nextChar != '!' && nextChar != '#') {
                                    // Only the first = or : ends the key; later ones fall through
                                    // and are stored as part of the value.
                                    if (nextChar != ':' && nextChar != '=') {
                                        if (nextChar == '\\') {
                                            // A backslash after key-ending whitespace fixes the
                                            // key length first, so the escaped character begins
                                            // the value.
                                            if (mode == 4) {
                                                keyLength = offset;
                                            }
                                            mode = 1;
                                            continue;
                                        }
                                    } else if (keyLength == -1) {
                                        keyLength = offset;
                                        mode = 0;
                                        continue;
                                    }
                                } else if (firstChar != 0) {
                                    char skipped;
                                    do {
                                        int skippedRead = bufferedReader.read();
                                        if (skippedRead == -1) {
                                            break;
                                        }
                                        skipped = (char) skippedRead;
                                    } while (skipped != '\r' && skipped != '\n');
                                    continue;
                                }
                                // Skips leading whitespace, whitespace right after the key and
                                // whitespace on a continued line. The first whitespace inside key
                                // text sets mode 4. Example: for a b, the space sets mode 4 and
                                // storing b fixes the key as a, with value b.
                                if (Character.isSpace(nextChar)) {
                                    if (mode == 3) {
                                        mode = 5;
                                    }
                                    if (offset == 0 || offset == keyLength || mode == 5) {
                                        continue;
                                    }
                                    if (keyLength == -1) {
                                        mode = 4;
                                        continue;
                                    }
                                }
                                // In a continuation mode, the first non-space character ends the
                                // continuation and is stored normally.
                                if (mode != 5 && mode != 3) {
                                    break appendChar;
                                }
                                break resetMode;
                            }
                        } else if (mode == 3) {
                            mode = 5;
                            continue;
                        }
                        // CR or LF ends a logical line. The line is stored if anything was
                        // buffered, or if it began with a separator, such as a line holding only
                        // =, which stores an empty key and an empty value. All per-line state is
                        // then reset.
                        if (offset > 0 || offset == 0 && keyLength == 0) {
                            if (keyLength == -1) {
                                keyLength = offset;
                            }
                            String text = new String(buffer, 0, offset);
                            properties.put(text.substring(0, keyLength), text.substring(keyLength));
                        }
                        keyLength = -1;
                        offset = 0;
                        mode = 0;
                        firstChar = 1;
                        continue;
                    }
                    // Backslash-LF continues the line and skips the next line's leading
                    // whitespace; backslash-CR waits in mode 3 for an optional LF.
                    if (nextChar == '\n') {
                        mode = 5;
                        continue;
                    }
                    if (nextChar == '\r') {
                        mode = 3;
                        continue;
                    }
                    // The escapes b, f, n, r and t become their control characters, u starts a
                    // code-unit escape, and any other escaped character is stored literally, so a
                    // backslash before = keeps = inside the key.
                    if (nextChar != 'b') {
                        if (nextChar != 'f') {
                            if (nextChar != 'n') {
                                if (nextChar != 'r') {
                                    if (nextChar != 't') {
                                        if (nextChar == 'u') {
                                            mode = 2;
                                            unicodeCount = 0;
                                            unicodeValue = 0;
                                            continue;
                                        }
                                    } else {
                                        nextChar = '\t';
                                    }
                                } else {
                                    nextChar = '\r';
                                }
                            } else {
                                nextChar = '\n';
                            }
                        } else {
                            nextChar = '\f';
                        }
                    } else {
                        nextChar = '\b';
                    }
                }
                mode = 0;
            }
            // A character stored after key-ending whitespace fixes keyLength at the current
            // offset, so it becomes the first character of the value.
            if (mode == 4) {
                keyLength = offset;
                mode = 0;
            }
            int next = offset + 1;
            buffer[offset] = nextChar;
            offset = next;
            firstChar = 0;
        }
    }

    public void flush() {
        ((SessionOwner) this.value).session.flush();
    }

    public Object acquire(Class objClass) {
        // Pools are found by exactly the requested class; a class that was never registered throws
        // before anything is obtained.
        ObjectPool pool = (ObjectPool) ((KeyValueMap) this.value).get(objClass);
        if (pool == null) {
            throw new GdxRuntimeException("Attempt to get pooled object with unknown class: " + objClass + ", register using PoolManager#addPool(" + objClass.getSimpleName() + "::new)");
        }
        return pool.obtain();
    }

    public DownloadToken remove2(DownloadNeed albumDownloadNeed) {
        // getClass() serves only as a null check, throwing NullPointerException for a null key.
        // The call returns the removed token, or null when the need was absent.
        albumDownloadNeed.getClass();
        return (DownloadToken) ((LinkedHashMap) this.value).remove(albumDownloadNeed);
    }

    public List removeAllByName(String nameVersion) {
        nameVersion.getClass();
        LinkedHashMap map = (LinkedHashMap) this.value;
        LinkedHashMap matches = new LinkedHashMap();
        // Matches are copied in iteration order into a separate map before anything is removed, so
        // the source map is not modified while it is being iterated.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (ObjectUtils.areEqual(((DownloadNeed) entry.getKey()).name, nameVersion)) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }
        for (DownloadNeed need : (Set<DownloadNeed>) matches.keySet()) {
            map.remove(need);
        }
        return ListUtils2.toList(matches.values());
    }

    public DownloadToken getOrCreate(DownloadNeed albumDownloadNeed) {
        LinkedHashMap map = (LinkedHashMap) this.value;
        Object obj = map.get(albumDownloadNeed);
        // A missing need gets a new token that is stored and returned, so later calls with an
        // equal need get the same instance.
        if (obj == null) {
            obj = new DownloadToken(albumDownloadNeed);
            map.put(albumDownloadNeed, obj);
        }
        return (DownloadToken) obj;
    }

    public ObjectHolder(Object obj) {
        this.value = obj;
    }

    public ObjectHolder(int i) {
        // Codes 9 to 12 and 14 install an AtomicReference, an entered ManagedValuesStore, a
        // KeyValueMap of the kind the pool methods expect, a LinkedHashSet, or a LinkedHashMap of
        // the kind the download-token methods expect. Code 13 and every other code build a
        // composite info factory.
        switch (i) {
            case 9:
                this.value = new AtomicReference();
                break;
            case 10:
                ManagedValuesStore store = new ManagedValuesStore();
                this.value = store;
                // A store that is already disposed is not entered; a store already marked as
                // entered reports an error through CompositionErrors before it is entered.
                if (!store.disposed) {
                    if (store.entered) {
                        CompositionErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                break;
            case 11:
                this.value = new KeyValueMap();
                break;
            case 12:
                this.value = new LinkedHashSet();
                break;
            case 14:
                this.value = new LinkedHashMap();
                break;
            default:
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                InfoFactory factory;
                try {
                    // Obtains the descriptor-based factory by reflection, so a missing class or
                    // any failure while invoking getInstance falls back to EMPTY_LOCALE_LIST.
                    // BasicInfoFactory.DEFAULT is placed ahead of it in the composite.
                    factory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception ignored) {
                    factory = EMPTY_LOCALE_LIST;
                }
                InfoFactory[] factories = {BasicInfoFactory.DEFAULT, factory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = StandardCharsets.UTF_8;
                this.value = composite;
                break;
        }
    }
}
