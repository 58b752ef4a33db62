// Stands in for Compose foundation's PivotBringIntoViewSpec (obfuscated name kept), the scroll
// bring-into-view spec HexFormatter's kind 9 picks on TV (leanback) devices; no caller creates kind 9.
package unnamed;

public enum at {
    b
}
