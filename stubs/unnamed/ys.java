// Stands in for the BringIntoViewSpec companion (obfuscated name kept) that HexFormatter's kind 9
// touches before reading the default spec; no caller creates kind 9.
package unnamed;

public enum ys {
    a
}
