// Stands in for emoji2's metadata list: the root FlatBuffers table of the emoji font's metadata.
package unnamed;

public final class TableBuffer extends TableView {
}
