/*
 * Checks Screen1's MemoryInfo1 under Robolectric: external and internal storage in bytes, and RAM
 * in whole megabytes. Each test starts the screen through its full lifecycle so that $define has
 * created the component. It then registers fake StatFs and ActivityManager figures, which the
 * component reads when its methods are called.
 */
package com.calsanix.MemoryInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import io.zaldatec.AppBlue.Naza.Screen1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Jobs 1-3: the MemoryInfo component that Screen1 creates when it starts. */
@RunWith(RobolectricTestRunner.class)
public class MemoryInfoTest {
    private Screen1 screen;
    private MemoryInfo memoryInfo;

    @Before
    public void startScreen() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // Read after setup(), because the field is assigned only in $define.
        memoryInfo = screen.MemoryInfo1;
    }

    @Test
    public void externalStorageInBytesWhenMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1,500,000 blocks of 4096 bytes: beyond int range.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_500_000, 1_000_000, 1_000_000);
        // With 4096-byte blocks, 1,000,000 available blocks give 4,096,000,000 and 1,500,000 total
        // blocks give 6,144,000,000. Used is their difference, 2,048,000,000, so all three figures
        // need long results.
        assertEquals(4_096_000_000L, memoryInfo.ExternalStorageAvailable());
        assertEquals(6_144_000_000L, memoryInfo.ExternalStorageTotal());
        assertEquals(2_048_000_000L, memoryInfo.ExternalStorageUsed());
    }

    @Test
    public void externalStorageIsZeroWhenNotMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_500_000, 1_000_000, 1_000_000);
        // Stats are registered for the directory, yet every figure is 0, so the mount state alone
        // decides.
        assertEquals(0, memoryInfo.ExternalStorageAvailable());
        assertEquals(0, memoryInfo.ExternalStorageTotal());
        assertEquals(0, memoryInfo.ExternalStorageUsed());
    }

    @Test
    public void internalStorageInBytes() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 300, 200, 100);
        // For registerStats(dir, 300, 200, 100), available is 100 × 4096 = 409,600, total is 300 ×
        // 4096 = 1,228,800, and used is total minus available, 819,200.
        assertEquals(409_600, memoryInfo.InternalStorageAvailable());
        assertEquals(1_228_800, memoryInfo.InternalStorageTotal());
        assertEquals(819_200, memoryInfo.InternalStorageUsed());
    }

    @Test
    public void ramInWholeMegabytes() {
        ActivityManager.MemoryInfo figures = new ActivityManager.MemoryInfo();
        figures.totalMem = 4096L * 1048576 + 1000;
        figures.availMem = 3072L * 1048576 + 1048575;
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(figures);
        // Megabytes are truncated: 3072 MB plus 1,048,575 bytes still gives 3072. Used is 4096 −
        // 3072 = 1024 from the truncated figures, whereas subtracting the byte counts first would
        // give 1023.
        assertEquals(3072, memoryInfo.MemoryFree());
        assertEquals(4096, memoryInfo.MemoryTotal());
        assertEquals(1024, memoryInfo.MemoryUsed());
    }
}
