// Stands in for libGDX's AssetManager: queued assets are loaded one step per update() through the
// loader registered for their type (dependencies first), then kept by name until disposed.
package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UiAssetManager {
    public final AssetFileResolver resolver;
    public final Map<Class, LoaderBase> loaders = new HashMap<>();
    public final LinkedHashMap<String, Object> assets = new LinkedHashMap<>();
    public final ArrayList<NamedEntry> queued = new ArrayList<>();
    public int toLoad;
    public int loaded;
    public int taskSize;
    public LoadTask currentTask;
    public boolean disposed;

    public static final class Factory {
        public final AssetManager assets;
        public final String root;

        public Factory(AssetManager assets, String root) {
            this.assets = assets;
            this.root = root;
        }

        public UiAssetManager create() {
            return new UiAssetManager(new AssetFileResolver(assets, root));
        }
    }

    /**
     * One queued asset: its dependencies, then the loader's background and final parts.
     */
    public final class LoadTask {
        public final NamedEntry entry;
        public final LoaderBase loader;
        public final AssetFile file;
        public final ArrayList<NamedEntry> dependencies = new ArrayList<>();
        public int remaining;
        public boolean dependenciesListed;

        LoadTask(NamedEntry entry) {
            this.entry = entry;
            this.loader = loaderFor(entry.type);
            this.file = entry.source != null ? entry.source : resolver.resolve(entry.name);
        }

        /**
         * Does one step; returns true once the asset is stored.
         */
        boolean step() {
            if (!dependenciesListed) {
                dependenciesListed = true;
                ArrayBag listed = loader.createResources(entry.name, file, entry.handler);
                if (listed != null) {
                    for (int i = 0; i < listed.size; i++) {
                        NamedEntry dependency = (NamedEntry) listed.get(i);
                        if (!assets.containsKey(dependency.name)) {
                            dependencies.add(dependency);
                        }
                    }
                }
                remaining = dependencies.size() + 1;
                if (this == currentTask) {
                    taskSize = remaining;
                }
                return false;
            }
            if (!dependencies.isEmpty()) {
                NamedEntry dependency = dependencies.remove(0);
                if (!assets.containsKey(dependency.name)) {
                    // The dependency is loaded completely within this step.
                    loadNow(dependency);
                }
                remaining--;
                return false;
            }
            loader.initialize(UiAssetManager.this, entry.name, file, entry.handler);
            Object asset = loader.fetch(UiAssetManager.this, entry.name, file, entry.handler);
            if (asset == null) {
                throw new UiLoadException("Couldn't load asset: " + entry.name, null);
            }
            assets.put(entry.name, asset);
            remaining = 0;
            return true;
        }
    }

    public UiAssetManager(AssetFileResolver resolver) {
        this.resolver = resolver;
        loaders.put(BitmapFont.class, new ResourceLoader(resolver, 0));
        loaders.put(ImageTexture.class, new ResourceLoader(resolver, 7));
        loaders.put(AtlasData.class, new AtlasLoader(resolver));
    }

    LoaderBase loaderFor(Class type) {
        LoaderBase loader = loaders.get(type);
        if (loader == null) {
            throw new UiLoadException("No loader for type: " + type.getSimpleName(), null);
        }
        return loader;
    }

    public synchronized void queue(String fileName, Class type) {
        if (assets.containsKey(fileName)) {
            return;
        }
        for (NamedEntry entry : queued) {
            if (entry.name.equals(fileName)) {
                return;
            }
        }
        queued.add(new NamedEntry(fileName, type, null));
        toLoad++;
    }

    /**
     * Does one loading step. Returns true when everything queued is loaded.
     */
    public synchronized boolean update() {
        if (currentTask == null) {
            if (queued.isEmpty()) {
                return true;
            }
            currentTask = new LoadTask(queued.remove(0));
        }
        if (currentTask.step()) {
            currentTask = null;
            taskSize = 0;
            loaded++;
            return queued.isEmpty();
        }
        return false;
    }

    public synchronized Object get(Class type, String fileName) {
        Object asset = assets.get(fileName);
        if (asset == null || !type.isInstance(asset)) {
            throw new UiLoadException("Asset not loaded: " + fileName, null);
        }
        return asset;
    }

    /**
     * The loaded asset of that name, loading it now if it is not loaded yet.
     */
    public synchronized Object load(Class type, String fileName) {
        if (!assets.containsKey(fileName)) {
            loadNow(new NamedEntry(fileName, type, null));
        }
        return get(type, fileName);
    }

    /**
     * Loads the entry and its dependencies completely.
     */
    private void loadNow(NamedEntry entry) {
        LoadTask task = new LoadTask(entry);
        while (!task.step()) {
            // One more step.
        }
    }

    public synchronized void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        for (Object asset : assets.values()) {
            if (asset instanceof ImageTexture) {
                ((ImageTexture) asset).dispose();
            } else if (asset instanceof BitmapFont) {
                ((BitmapFont) asset).dispose();
            }
        }
        assets.clear();
        queued.clear();
        currentTask = null;
    }
}
