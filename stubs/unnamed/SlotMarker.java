// Stand-in for a marker object (Compose's ReusedSlotId is ServiceHelper kind 18).
package unnamed;

public interface SlotMarker {
}
