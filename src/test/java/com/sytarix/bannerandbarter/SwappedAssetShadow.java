package com.sytarix.bannerandbarter;

import android.content.res.AssetManager;

import java.io.FileNotFoundException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Lets a test change one shipped asset: while swapped is set, opening that asset gives the bytes of
 * another one, as a damaged or replaced file would.
 */
@Implements(AssetManager.class)
public class SwappedAssetShadow extends ShadowArscAssetManager14 {
    public static String swapped;
    public static String replacement;

    @Implementation
    protected static long nativeOpenAsset(long pointer, String fileName, int mode) throws FileNotFoundException {
        return ShadowArscAssetManager14.nativeOpenAsset(pointer, fileName.equals(swapped) ? replacement : fileName, mode);
    }
}
