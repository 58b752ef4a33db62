// Stand-in for FontsContractCompat.FontInfo (read through its fields). Only ServiceHelper's unreached
// typeface loading uses it.
package unnamed;

import android.net.Uri;

public final class FontFileInfo {
    public Uri uri;
    public String variationSettings;
    public int ttcIndex;
    public int weight;
    public boolean italic;
}
