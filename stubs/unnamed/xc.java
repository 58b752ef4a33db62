// Stands in for the holder of Compose's LocalContext (obfuscated name kept) that HexFormatter's
// kind 9 reads; no caller creates kind 9, and nothing here provides a context, so b stays unset.
package unnamed;

public final class xc {
    public static ni0 b;

    private xc() {
    }
}
