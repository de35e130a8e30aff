/*
 * Reports device storage sizes in bytes and RAM sizes in whole megabytes as App Inventor blocks.
 * Storage figures come from StatFs, multiplying a block count by the block size. External storage
 * is measured on the external storage directory, and only when externalStorageAvailable finds it
 * mounted; internal storage is measured on the data directory. RAM figures come from
 * ActivityManager, reached through the form held in container. Each "Used" method calls the
 * matching total and available methods and subtracts one from the other.
 */
package com.calsanix.MemoryInfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;

@DesignerComponent(version = MemoryInfo.VERSION,
    description = "Join Acme Community at " +
            "<a href=\"http://community.acme.example\" target=\"ab\">http://community.acme.example</a> " +
            "<p>Acme MemoryInfo utility helper methods allowing you to retrieve " +
            "device internal and external memory information; such as total, used, " +
            "available internal / external memory size",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "http://www.acme.example/extensions/icons/extensionIcon.png")
@SimpleObject(external = true)
public class MemoryInfo extends AndroidNonvisibleComponent implements Component {

  public static final int VERSION = 1;

  /**
   * Only the RAM methods need this, to get the activity service from its form.
   */
  private ComponentContainer container;

  /**
   * Creates a new MemoryInfo component.
   */
  public MemoryInfo(ComponentContainer container) {
    super(container.$form());
    this.container = container;
  }

  @SimpleFunction(description = "Returns available size of external storage")
  public long ExternalStorageAvailable() {
    // Unless the state is exactly mounted, StatFs is skipped and 0 bytes are reported.
    if (externalStorageAvailable()) {
      File path = Environment.getExternalStorageDirectory();
      StatFs stat = new StatFs(path.getPath());
      long blockSize = stat.getBlockSize();
      long availableBlocks = stat.getAvailableBlocks();
      // The block size widens to long before the multiplication, so 1,000,000 free blocks of 4096
      // bytes give 4,096,000,000 without int overflow.
      return availableBlocks * blockSize;
    } else {
      return 0;
    }
  }

  @SimpleFunction(description = "Returns total external storage size")
  public long ExternalStorageTotal() {
    if (externalStorageAvailable()) {
      File path = Environment.getExternalStorageDirectory();
      StatFs stat = new StatFs(path.getPath());
      long blockSize = stat.getBlockSize();
      // getBlockCount counts every block of the filesystem, free or not.
      long totalBlocks = stat.getBlockCount();
      return totalBlocks * blockSize;
    } else {
      return 0;
    }
  }

  @SimpleFunction(description = "Returns size of used-external-storage")
  public long ExternalStorageUsed() {
    // With storage unmounted both calls return 0, so the result is 0. Otherwise each call builds
    // its own StatFs, so the two figures come from separate queries.
    return ExternalStorageTotal() - ExternalStorageAvailable();
  }

  @SimpleFunction(description = "Returns size of available internal storage")
  public long InternalStorageAvailable() {
    // The data directory is always queried, with no mount check.
    File path = Environment.getDataDirectory();
    StatFs stat = new StatFs(path.getPath());
    long blockSize = stat.getBlockSize();
    long availableBlocks = stat.getAvailableBlocks();
    return availableBlocks * blockSize;
  }

  @SimpleFunction(description = "Returns total size of internal storage")
  public long InternalStorageTotal() {
    File path = Environment.getDataDirectory();
    StatFs stat = new StatFs(path.getPath());
    long blockSize = stat.getBlockSize();
    long totalBlocks = stat.getBlockCount();
    return totalBlocks * blockSize;
  }

  @SimpleFunction(description = "Returns size of used-internal-storage")
  public long InternalStorageUsed() {
    return InternalStorageTotal() - InternalStorageAvailable();
  }

  @SimpleFunction(description = "Total free RAM size")
  public long MemoryFree() {
    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
    ActivityManager activityManager = (ActivityManager) container.$form().getSystemService(Context.ACTIVITY_SERVICE);
    activityManager.getMemoryInfo(mi);
    // Integer division by 1048576 (2^20) truncates, so 3,221,225,472 bytes of free memory become
    // 3072.
    return mi.availMem / 1048576L;
  }

  @SimpleFunction(description = "Total RAM size")
  public long MemoryTotal() {
    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
    ActivityManager activityManager = (ActivityManager) container.$form().getSystemService(Context.ACTIVITY_SERVICE);
    activityManager.getMemoryInfo(mi);
    return mi.totalMem / 1048576L;
  }

  @SimpleFunction(description = "Returns size of used-memory")
  public long MemoryUsed() {
    // Both operands are already truncated. A total of 3000.9 MB and a free amount of 1000.5 MB
    // give 3000 - 1000 = 2000, not 2000.4.
    return MemoryTotal() - MemoryFree();
  }

  public boolean externalStorageAvailable() {
    String state = Environment.getExternalStorageState();
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      return true;
    } else {
      return false;
    }
  }

}
