// Stands in for the Compose modifier node that calls its target function for the node's layout
// coordinates (the node of a reference element).
package unnamed;

public class TargetNode extends Node2 {
    public SwitchFunction target;
}
