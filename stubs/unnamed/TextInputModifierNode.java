// Stands in for Compose's legacy adapting platform text input modifier node: the node a text input
// adapter launches its sessions from, with its layout coordinates once placed.
package unnamed;

public class TextInputModifierNode extends Node2 implements LocalConsumerNode {
    public final MutableState coordinates = Snapshots.mutableStateOf(null);
}
