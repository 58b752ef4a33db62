package com.sytarix.bannerandbarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetsScratchTest {
    @Test
    public void list() throws Exception {
        java.util.LinkedHashSet paths = new java.util.LinkedHashSet();
        android.content.res.AssetManager am = RuntimeEnvironment.getApplication().getAssets();
        unnamed.UiBundleSource.collectPaths(paths, null, new unnamed.FileDescriptor(am, "ui/runtime"), "", 0);
        for (Object p : paths) System.out.println("PATH " + p);
        for (String s : am.list("ui/runtime")) System.out.println("TOP " + s);
    }
}
