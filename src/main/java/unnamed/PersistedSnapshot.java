package unnamed;

/** A gameplay snapshot that carries its metadata. */
public interface PersistedSnapshot {
    BlockerConfig getMetadata();
}
