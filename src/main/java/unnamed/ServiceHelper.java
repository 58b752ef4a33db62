/*
 * Helper with unrelated duties whose kind field changes what toString and createEngine return.
 * Font loading runs from createTypeface through createFontFamily for each entry, and then through
 * findBestFont, which ranks fonts with styleDistance. Other static helpers parse TLS names into
 * TlsVersion, map a name to a FontMode and build a BlockerState from a founding snapshot. The
 * hit-test callbacks forward into the node chain's outer coordinator. getDatabase lazily creates a
 * single GameplayDatabase stored in a static field.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.sytarix.bannerandbarter.platform.gameplay.GameplayDatabase;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;

import okhttp3.TlsVersion;

public class ServiceHelper implements EngineSource, HitTestHandler, SlotMarker {
    public static ServiceHelper instance;
    /**
     * Kind 1 makes createEngine return a SHA-512 MessageDigest rather than an HmacSHA512 Mac, and
     * kind 18 makes toString return ReusedSlotId; the no-argument constructor sets 21.
     */
    public final int kind;
    public ServiceHelper(){
        kind = 21;
        new ConcurrentHashMap<>();
    }
    public ServiceHelper(int kind) {
        this.kind = kind;
    }
    /**
     * Bit 1 of bold requests weight 700 instead of 400, and bit 2 requests slant 1; for example, 3
     * asks for weight 700 with slant 1, and the closest font by styleDistance wins.
     */
    public static Font findBestFont(FontFamily family, int bold) {
        FontStyle style = new FontStyle((bold & 1) != 0 ? 700 : 400, (bold & 2) != 0 ? 1 : 0);
        // The family must hold at least one font, since font 0 is the starting candidate.
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(style, bestFont.getStyle());

        for(int i = 1; i < family.getSize(); ++i) {
            Font candidate = family.getFont(i);
            int candidateScore = styleDistance(style, candidate.getStyle());
            // The strict comparison keeps the earlier font on a tie in score.
            if (candidateScore < bestScore) {
                bestFont = candidate;
                bestScore = candidateScore;
            }
        }

        return bestFont;
    }
    public static TlsVersion parseTlsVersion(String version){
        // Java matches the string first by its hash and then by equals, so only exact names such
        // as "TLSv1.2" match; case or spacing differences fall through.
        switch (version.hashCode()) {
            case 79201641:
                if (version.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (version.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
            case -503070501:
                if (version.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            case -503070502:
                if (version.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070503:
                if (version.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            default:
                break;
        }

        // Any unmatched name, including empty, reaches this call with the name added to the
        // message.
        Preconditions.throwIllegalArgumentText("Unexpected TLS version: ".concat(version));
        return null;
    }
    /**
     * Derives the blocker screen state: the available trees inside claimed zones, the user's
     * selection trimmed to those trees, founder rows, storage figures and a single blocker status
     * key, where null means nothing blocks.
     */
    public static BlockerState buildBlockerState(FoundingSnapshot snapshot, LinkedHashSet selectedTreeIds) {
        List founders = snapshot.founders;
        StorageInfo storageInfo = snapshot.storage;
        BlockerConfig config = snapshot.metadata;
        SyncState settings = config.syncState;
        Iterable zones = snapshot.chunks;
        ArrayList claims = new ArrayList<>();
        // Flattens the cells of every chunk into one list before filtering.
        for (ChunkSnapshot zoneSnapshot : (Iterable<ChunkSnapshot>) zones) {
            ObjectUtils.addAll(zoneSnapshot.cells, claims);
        }

        Iterable claimSequence = claims;
        SelectorLambda claimFilter = new SelectorLambda(23);
        FilteredSequence filteredClaims = new FilteredSequence(claimSequence, true, claimFilter);
        HashSet claimZoneIds = new HashSet<>();
        FilteredIterator claimIterator = new FilteredIterator(filteredClaims);
        while (claimIterator.hasNext()) {
            // Collects the id of each cell that passes the filter; trees are then matched against
            // these ids by their position.
            claimZoneIds.add(((ChunkCell) claimIterator.next()).id);
        }

        // trees that are available and lie in a claimed zone
        Iterable trees = snapshot.trees;
        ArrayList availableTrees = new ArrayList<>();
        for (Object element : trees) {
            TreeSnapshot tree = (TreeSnapshot) element;
            if (tree.state == StockStatus.AVAILABLE && claimZoneIds.contains(tree.position)) {
                availableTrees.add(element);
            }
        }

        // Insertion order follows the trees' order in the snapshot, and the set drops repeated
        // ids.
        LinkedHashSet availableTreeIds = new LinkedHashSet<>();
        int size = availableTrees.size();
        int i = 0;
        while (i < size) {
            Object element = availableTrees.get(i);
            i++;
            String treeId = ((TreeSnapshot) element).id;
            availableTreeIds.add(new RouteKey(treeId));
        }

        LinkedHashSet selectedAvailableTreeIds = new LinkedHashSet<>();
        // Keeps, in selection order, only selected entries found in availableTreeIds, so a
        // selected tree that is no longer available is dropped; the match relies on the entries'
        // equals.
        for (Object treeId : selectedTreeIds) {
            if (availableTreeIds.contains(treeId)) {
                selectedAvailableTreeIds.add(treeId);
            }
        }

        String status;
        // The first matching check wins: an unsynced state reports sync, then full storage, then
        // the woodcutter and tree checks.
        if (!settings.current) {
            status = "gameplay.blocker.sync";
        } else if (storageInfo.usedCount + storageInfo.pendingCount >= storageInfo.capacity) {
            status = "gameplay.blocker.storage_full";
        } else {
            status = "gameplay.blocker.no_woodcutter";
            for (Object element : founders) {
                String role = ((TreeEntry) element).role;
                if (role != null && role.equals(TreeSpecies.WOODCUTTER)) {
                    // The first founder whose role is WOODCUTTER settles the status: null when
                    // eligible trees exist, otherwise no_eligible_trees; without such a founder,
                    // no_woodcutter stays.
                    status = availableTreeIds.isEmpty() ? "gameplay.blocker.no_eligible_trees" : null;
                    break;
                }
            }
        }

        String session = snapshot.settlementId;
        long revision = config.revision;
        String sessionId = session;
        BlockerSession blockerSession = new BlockerSession(sessionId, settings);
        long usedCount = storageInfo.usedCount;
        long capacity = storageInfo.capacity;
        int initialCapacity = IterableOps.sizeOrDefault(founders, 10);
        ArrayList founderOptions = new ArrayList<>(initialCapacity);
        for (TreeEntry founder : (List<TreeEntry>) founders) {
            String id = founder.id;
            String name = founder.name;
            String role = founder.role;
            boolean isWoodcutter = role == null ? false : role.equals(TreeSpecies.WOODCUTTER);
            founderOptions.add(new FounderRowViewState(id, name, isWoodcutter));
        }

        boolean synced = settings.current;
        Iterable timers = snapshot.work;
        ArrayList timerValues = new ArrayList<>();
        for (WorkItem timer : (Iterable<WorkItem>) timers) {
            // no timer value is collected here
        }

        Long nextTimer = (Long) CollectionUtils2.firstOrNull(timerValues);
        return new BlockerState(blockerSession, usedCount, capacity, founderOptions, selectedAvailableTreeIds, availableTreeIds, synced, status, nextTimer);
    }
    @Override
    public boolean isHitTestable(Node2 lookaheadScope) {
        // A node takes part in hit testing only while it is attached.
        return lookaheadScope.node.attached;
    }

    @Override
    public boolean interceptsOutOfBounds(Node2 vectorInvalidation) {
        return false;
    }

    @Override
    public boolean consumesHit(HitResultList centroid, LayoutNode animationCenter) {
        return false;
    }

    @Override
    public int kindMask() {
        return 8;
    }
    @Override
    public void hitTestChild(LayoutNode topRight, long bottomRight, HitResultList bottomLeft, int density, boolean selected) {
        NodeChain bringBoundsToView = NodeChain.of(topRight);
        CoordinatorConfig offset = CoordinatorConfig.DEFAULT;
        long it = bringBoundsToView.outerCoordinator.toLocalPosition(bottomRight);
        // Converts bottomRight into the outer coordinator's local position and hit tests from
        // there, adding hits to bottomLeft.
        bringBoundsToView.outerCoordinator.hitTest(CoordinatorConfig.HIT_TEST_SOURCE, it, bottomLeft, 1, selected);

    }
    @Override
    public boolean shouldHitTestChildren(LayoutNode layoutNode) {

        SemanticsConfiguration config = NodeChain.semanticsOf(layoutNode);
        // Children are skipped only when the node has a semantics configuration that clears child
        // semantics; a null configuration lets them be tested.
        return !(config != null && config.clearsChildSemantics);
    }
    @Override
    public String toString(){
        switch(this.kind){
            case 18: return "ReusedSlotId";
            default: return super.toString();
        }

    }

    public Typeface createTypeface(Context context, List familyEntries, int style) {
            ContentResolver resolver = context.getContentResolver();

            try {
                // The first entry sets the primary family; if none of its fonts load, no typeface
                // is built at all.
                FontFamily firstFamily = this.createFontFamily((FontFileInfo[])familyEntries.get(0), resolver);
                if (firstFamily == null) {
                    return null;
                } else {
                    Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(firstFamily);

                    // Later entries become fallbacks in list order; an entry that yields no family
                    // is skipped.
                    for(int i = 1; i < familyEntries.size(); ++i) {
                        FontFamily family = this.createFontFamily((FontFileInfo[])familyEntries.get(i), resolver);
                        if (family != null) {
                            builder.addCustomFallback(family);
                        }
                    }

                    // The typeface style comes from the primary family's font that lies closest to
                    // the requested style bits.
                    Font bestFont = findBestFont(firstFamily, style);
                    return builder.setStyle(bestFont.getStyle()).build();
                }
            } catch (Exception e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                return null;
            }
        }

        public FontFamily createFontFamily(FontFileInfo[] fonts, ContentResolver resolver) {
            FontFamily.Builder b = null;

            for (FontFileInfo fontInfo : fonts) {
                Font font;
                // Entries with the systemfont scheme go to getSystemFont, which always throws
                // here, so the exception leaves this method.
                if (Objects.equals(fontInfo.uri.getScheme(), "systemfont")) {
                    font = getSystemFont(fontInfo);
                } else {
                    try {
                        Uri uri = fontInfo.uri;
                        String variationSettings = fontInfo.variationSettings;
                        // The descriptor is opened read-only and closed by try-with-resources
                        // after the font is built; a null descriptor adds no font.
                        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r", null)) {
                            if (fd != null) {
                                Font.Builder fontBuilder = new Font.Builder(fd).setWeight(fontInfo.weight)
                                        .setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex);
                                // Variation settings are applied only when non-empty.
                                if (!TextUtils.isEmpty(variationSettings)) {
                                    fontBuilder.setFontVariationSettings(variationSettings);
                                }
                                font = fontBuilder.build();
                            } else {
                                font = null;
                            }
                        }
                    } catch (IOException e) {
                        Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                        font = null;
                    }
                }

                if (font != null) {
                    // The first loaded font starts the builder, and later fonts are added to it.
                    if (b == null) {
                        b = new FontFamily.Builder(font);
                    } else {
                        b.addFont(font);
                    }
                }
            }

            // Returns null when the array is empty or no font loaded.
            if (b == null) {
                return null;
            } else {
                return b.build();
            }
        }

        public Font getSystemFont(FontFileInfo font) {
            throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
        }
    public void getDisplayBounds(View view, Rect outRect) {

        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // The bounds start at the origin and take the display's full pixel size; the view serves
        // only to reach its resources.
        outRect.set(0, 0, dm.widthPixels, dm.heightPixels);
    }
    @Override
    public Object createEngine(Provider provider) {

        try {
            // A null provider lets the JCA pick any installed provider; otherwise the named
            // provider must supply the algorithm.
            switch(this.kind){
                case 1:
                    return provider == null ? MessageDigest.getInstance("SHA-512") : MessageDigest.getInstance("SHA-512", provider);
                default:
                    return provider == null ? Mac.getInstance("HmacSHA512") : Mac.getInstance("HmacSHA512", provider);
            }
        } catch (Throwable thrown) {
            // rethrow throws the original exception unchecked, such as NoSuchAlgorithmException;
            // the outer throw lets Java accept that no value is returned on this path.
            throw rethrow(thrown);
        }

    }
    public GameplayDatabase getDatabase(Context context) {
        GameplayDatabase instance = GameplayDatabase.instance;
        if (instance == null) {
            // The unlocked read returns fast once the database exists; the second read under the
            // lock stops two threads that both saw null from each building a database.
            synchronized(this){
                instance = GameplayDatabase.instance;
                if (instance == null) {

                    Context applicationContext = context.getApplicationContext();
                    // The database is built from the application context, so the static instance
                    // holds no reference to a shorter-lived context.
                    BaseDatabase build = DatabaseFactory.databaseBuilder(applicationContext, GameplayDatabase.class, "gameplay-cache.v1.db").build();
                    GameplayDatabase.instance = (GameplayDatabase)build;
                    instance = (GameplayDatabase)build;
                }
            }

        }
        return instance;
    }
    // weight steps of 100 count one each, a slant mismatch counts two
    public static int styleDistance(FontStyle requested, FontStyle candidate) {
        // For example, requested weight 700 upright against candidate weight 400 italic gives 3
        // plus 2, a distance of 5; weight gaps below 100 round down to 0.
        int weightDistance = Math.abs(requested.getWeight() - candidate.getWeight()) / 100;
        int slantDistance = requested.getSlant() == candidate.getSlant() ? 0 : 2;
        return weightDistance + slantDistance;
    }
    /**
     * Scans FontMode.entries in order for the first entry whose name equals xmlName exactly.
     */
    public static FontMode findModeByName(String xmlName) {
        List entries = FontMode.entries;
        Iterator iterator = entries.iterator();

        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((FontMode) match).name.equals(xmlName));

        FontMode mode = (FontMode) match;
        // An unknown or null name, or an empty entry list, falls back to DISPLAY.
        if (mode == null) {
            return FontMode.DISPLAY;
        }

        return mode;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
