/*
 * A runnable Robolectric test that starts Screen1 and gives the device mounted external storage,
 * internal storage and 4 GiB of RAM. It runs both procedures on lists taken from system
 * properties, then prints the three globals and every MemoryInfo1 figure. With no properties it
 * uses names Alpha,Beta,Gamma, values 10,20,30 and positions 1,3. It asserts nothing, so a wrong
 * result shows only in the printed output.
 */
package io.zaldatec.AppBlue.Naza;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import com.calsanix.MemoryInfo.MemoryInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Starts Screen1 as Android would, gives the stand-in device its storage and RAM, runs the two
 * procedures on -Dnames, -Dvalues and -Dpositions, and prints the global lists and MemoryInfo1.
 * Run with: mvn -q test -Dtest=Screen1Example
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Example {
    @Test
    public void run() throws Throwable {
        // The screen starts before any storage or RAM figures are set. MemoryInfo1 reads them only
        // when its methods are called in the print lines below, so these later figures are the
        // ones reported.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_500_000, 1_000_000, 1_000_000);
        // Internal storage: 250,000 available blocks × 4096 = 1,024,000,000 and 800,000 × 4096 =
        // 3,276,800,000. Used is therefore printed as 2,252,800,000.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 800_000, 300_000, 250_000);
        ActivityManager.MemoryInfo ram = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB and 3L << 30 is 3 GiB, so the RAM line prints 3072 / 4096 / 1024.
        ram.totalMem = 4L << 30;
        ram.availMem = 3L << 30;
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(ram);

        List<Object> positions = new ArrayList<>();
        // Spaces around each position are trimmed, but any other non-integer text makes
        // Integer.valueOf throw NumberFormatException before either procedure runs.
        for (String position : System.getProperty("positions", "1,3").split(",")) {
            positions.add(Integer.valueOf(position.trim()));
        }
        // Names and values are split on commas without trimming, so a space after a comma stays
        // part of the next item.
        screen.addSelectedNames(Arrays.asList(System.getProperty("names", "Alpha,Beta,Gamma").split(",")), positions);
        screen.addSelectedValues(Arrays.asList(System.getProperty("values", "10,20,30").split(",")), positions);

        System.out.println("mp3 files: " + screen.globals.get(Screen1.Lit155));
        System.out.println("numbered names: " + screen.globals.get(Screen1.Lit161));
        System.out.println("numbered values: " + screen.globals.get(Screen1.Lit213));
        MemoryInfo memory = screen.MemoryInfo1;
        System.out.println("ExternalStorageAvailable/Total/Used (bytes): " + memory.ExternalStorageAvailable()
                + " / " + memory.ExternalStorageTotal() + " / " + memory.ExternalStorageUsed());
        System.out.println("InternalStorageAvailable/Total/Used (bytes): " + memory.InternalStorageAvailable()
                + " / " + memory.InternalStorageTotal() + " / " + memory.InternalStorageUsed());
        System.out.println("MemoryFree/Total/Used (MB): " + memory.MemoryFree() + " / " + memory.MemoryTotal()
                + " / " + memory.MemoryUsed());
    }
}
