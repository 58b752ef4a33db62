/*
 * Loads one requested asset as a step function: load is called repeatedly and returns true once
 * asset has been set. An mu2 resolver gets the dependency list in the first call and either loads
 * the asset at once or passes the deduplicated list to the context, loading the asset on a later
 * call. Any other resolver is treated as cm: the dependency stage and then the asset stage are
 * submitted to the executor, later calls poll the returned futures, and the resolver's c builds
 * the asset. The volatile fields carry this progress between calls.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AssetLoadTask {
    public final ql resolver;
    public final tl context;
    public final pl request;
    public final xl executor;
    public volatile boolean disposed;
    /**
     * Set once the dependency stage is over; with an mu2 resolver it is set as soon as the list
     * has been requested.
     */
    public volatile boolean dependenciesLoaded;
    /**
     * Dependency list from the mu2 resolver; null means the asset has none and is loaded in the
     * same call.
     */
    public volatile wk entries;
    /**
     * When true, the cm path calls the resolver's c directly instead of submitting the asset stage
     * to the executor.
     */
    public volatile boolean synchronous;
    public volatile yl dependencyTask;
    public volatile yl assetTask;
    public volatile Object asset;

    public AssetLoadTask(tl context, pl request, ql resolver, xl executor) {
        this.context = context;
        this.request = request;
        this.resolver = resolver;
        this.executor = executor;
    }

    /**
     * Removes later entries that repeat an earlier entry's class (compared by reference) and name,
     * keeping first occurrences in order. The inner loop walks down from the end, so a removal
     * never shifts an index still to be visited; for [a:T, b:T, a:T] the pass for index 0 removes
     * index 2. Flag h is forced true during the pass and its old value restored.
     */
    public static void removeDuplicates(wk assetDependencies) {
        boolean saveAssets = assetDependencies.h;
        assetDependencies.h = true;

        for (int i = 0; i < assetDependencies.g; ++i) {
            pl dependency1 = (pl) assetDependencies.get(i);
            String name = dependency1.a;
            Class type = ((pl) assetDependencies.get(i)).b;

            for (int ii = assetDependencies.g - 1; ii > i; --ii) {
                Class type2 = ((pl) assetDependencies.get(ii)).b;
                if (type == type2 && name.equals(((pl) assetDependencies.get(ii)).a)) {
                    assetDependencies.f(ii);
                }
            }
        }

        assetDependencies.h = saveAssets;
    }

    /**
     * Returns the handle's cached d; the first call resolves the name a through the resolver and
     * stores it in d, so later calls skip the lookup.
     */
    public static ae resolveType(ql resolver, pl handle) {
        ae file = handle.d;
        if (file == null) {
            String fileName = handle.a;
            file = resolver.a.a(fileName);
            handle.d = file;
        }

        return file;
    }

    public final boolean load() {
        ql fileResolver = this.resolver;
        boolean async = false;
        if (fileResolver instanceof mu2) {

            mu2 asyncResolver = (mu2) fileResolver;
            if (!this.dependenciesLoaded) {
                this.dependenciesLoaded = true;
                this.entries = asyncResolver.a(this.request.a, resolveType(this.resolver, this.request), this.request.c);
                if (this.entries == null) {
                    tl context = this.context;
                    this.asset = asyncResolver.b(context, this.request.a, resolveType(this.resolver, this.request), this.request.c);
                } else {
                    removeDuplicates(this.entries);
                    tl context = this.context;
                    // asset stays null here, so this call returns false and the next call takes
                    // the branch that loads the asset.
                    context.u(this.entries, this.request.a);
                }
            } else {

                tl context = this.context;
                this.asset = asyncResolver.b(context, this.request.a, resolveType(this.resolver, this.request), this.request.c);
            }
        } else {
            cm synchronousResolver = (cm) fileResolver;
            if (!this.dependenciesLoaded) {

                if (this.dependencyTask == null) {
                    this.dependencyTask = this.executor.f(this);

                } else if (((Future) this.dependencyTask.f).isDone()) {
                    try {
                        yl dependencyTask = this.dependencyTask;
                        try {
                            ((Future) dependencyTask.f).get();
                        } catch (InterruptedException e) {
                        } catch (ExecutionException e) {
                            throw new ay0(e.getCause());
                        }
                    } catch (Exception e) {
                        throw new ay0("Couldn't load dependencies of asset: " + this.request.a, e);
                    }

                    this.dependenciesLoaded = true;
                    // Without synchronous the asset is loaded in a later call, after a second
                    // submission to the executor.
                    if (this.synchronous) {
                        tl context = this.context;
                        this.asset = synchronousResolver.c(context, this.request.a, resolveType(this.resolver, this.request), this.request.c);
                    }
                }
            } else if (this.assetTask == null && !this.synchronous) {
                this.assetTask = this.executor.f(this);
            } else if (this.synchronous) {
                tl context = this.context;
                this.asset = synchronousResolver.c(context, this.request.a, resolveType(this.resolver, this.request), this.request.c);
            } else if (((Future) this.assetTask.f).isDone()) {
                try {
                    yl assetTask = this.assetTask;
                    try {
                        ((Future) assetTask.f).get();
                    } catch (InterruptedException e) {
                    } catch (ExecutionException e) {
                        throw new ay0(e.getCause());
                    }
                } catch (Exception e) {
                    throw new ay0("Couldn't load asset: " + this.request.a, e);
                }

                tl context = this.context;
                this.asset = synchronousResolver.c(context, this.request.a, resolveType(this.resolver, this.request), this.request.c);
            }
        }
        // True only once an asset object exists, whichever branch ran.
        if (this.asset != null) {
            async = true;
        }
        return async;
    }
}
