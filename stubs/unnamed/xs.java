// Stands in for Compose foundation's default BringIntoViewSpec (obfuscated name kept), the spec
// HexFormatter's kind 9 picks on other devices; no caller creates kind 9.
package unnamed;

public enum xs {
    c
}
