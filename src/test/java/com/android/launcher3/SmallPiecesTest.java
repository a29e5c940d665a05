package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {
    @Test
    public void remoteProxyOverBinder() {
        Binder binder = new Binder();
        RemoteProxy proxy = new RemoteProxy(binder, "projekt.IService", 1);
        assertSame(binder, proxy.asBinder());
        assertEquals("projekt.IService", proxy.descriptor);
    }

    @Test
    public void launcherVersionCode() {
        assertEquals(1, LauncherVersionHolder.INSTANCE.getVersionCode());
    }

    @Test
    public void workProgressUpdaterInitsOnce() throws Exception {
        Class.forName("com.android.launcher3.WorkProgressUpdater");
        Class.forName("com.android.launcher3.WorkProgressUpdater");
        assertEquals(1, Collections.frequency(AppConfig.tags, "WM-WorkProgressUpdater"));
    }

    @Test
    public void networkTypeNames() {
        assertEquals("WIFI", NetworkTypeNames.networkTypes.name(1));
        assertEquals("ETHERNET", NetworkTypeNames.networkTypes.name(9));
        assertEquals("UNKNOWN", NetworkTypeNames.networkTypes.name(-1));
    }
}
