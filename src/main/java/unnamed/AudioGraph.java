package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the audio scene is built from: the asset files, the caption dispatcher, the clock, the
 * outputs the device offers and the audio backend. Building it checks the audio bundle
 * (assets/audio) and keeps the checked catalog; a bundle that fails its checks throws.
 */
public final class AudioGraph {
    public final FileStore files;
    public final AudioRequestDispatcher captions;
    public final Function0 clock;
    public final AudioRuntimeSupport support;
    public final AudioBackend backend;
    public final AudioBundle bundle;

    public AudioGraph(FileStore files, AudioRequestDispatcher captions, Function0 clock, AudioRuntimeSupport support, AudioBackend backend) throws Exception {
        this.files = files;
        this.captions = captions;
        this.clock = clock;
        this.support = support;
        this.backend = backend;
        this.bundle = (AudioBundle) new BundleTask(0, new BundleArchive(files.assetManager, "audio")).call();
    }

    public final long now() {
        return ((Number) clock.invoke()).longValue();
    }
}
