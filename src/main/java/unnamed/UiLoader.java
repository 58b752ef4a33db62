package unnamed;

import android.content.res.AssetManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * One load of the UI runtime bundle. The preflight (reading and checking the bundle, BundleTask)
 * runs on the preflight executor; AppController then queues the bundle's files in an asset manager,
 * updates it each frame and has the assembler build the UI registry from the loaded assets.
 */
public final class UiLoader {
    public final ExecutorService executor;
    public final Future preflightTask;
    public final UiAssetManager.Factory managerFactory;
    public final ContentLoader assembler;
    public UiRuntimeBundle preflight;
    public UiAssetManager assetManager;
    public LoadResult result;
    public volatile boolean cancelled;

    public UiLoader(String root, AssetManager assets) {
        this.executor = (ExecutorService) UiPreflightExecutorProvider.INSTANCE.invoke();
        this.preflightTask = executor.submit(new BundleTask(2, new UiBundleSource(assets, root)));
        this.managerFactory = new UiAssetManager.Factory(assets, root);
        this.assembler = new ContentLoader();
    }

    /**
     * Stops the preflight and drops a manager that has not been handed over yet.
     */
    public void close() {
        cancelled = true;
        preflightTask.cancel(true);
        executor.shutdownNow();
        UiAssetManager manager = assetManager;
        assetManager = null;
        if (manager != null) {
            manager.dispose();
        }
    }
}
