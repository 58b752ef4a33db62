// Stands in for emoji2's MetadataRepo: it holds the emoji metadata's root table. Only the unreached
// emoji path (CodepointTable) reads it.
package unnamed;

public final class MetadataRepo {
    public TableBuffer metadata;
}
