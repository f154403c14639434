/*
 * Reports the free bytes for the app's external cache storage and internal cache storage, or -1
 * when the amount cannot be found. On API 26 and above, both methods ask StorageManager for the
 * allocatable bytes of the volume that holds the directory. On older versions they multiply the
 * StatFs block size by the number of available blocks. Any exception is logged and turned into -1.
 */
package app.util2

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import log.Logger
import com.blankj.utilcode.util.Utils
import java.io.File
import java.util.UUID

object DiskUtils {

  fun getAvailableExternalBytes(): Long {
    return try {
      var freeSpace: Long = -1
      val context: Context = Utils.getApp().applicationContext
      val externalDir = context.externalCacheDir
      val storageManager =
          context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
      // On O and above, a null external cache dir or a UUID that cannot be resolved leaves the
      // result at -1.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (externalDir != null) {
          var appSpecificInternalDirUuid: UUID?
          try {
            appSpecificInternalDirUuid =
                storageManager.getUuidForPath(externalDir)
          } catch (e: Exception) {
            appSpecificInternalDirUuid = null
          }
          if (appSpecificInternalDirUuid != null) {
            // Allocatable bytes can include space the system can reclaim by clearing cached data,
            // not only blocks that are free now.
            freeSpace = storageManager.getAllocatableBytes(appSpecificInternalDirUuid)
          }
        }
      } else if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        val externalFolder = Environment.getExternalStorageDirectory()
        val stat = StatFs(externalFolder.path)
        // For example, 4096-byte blocks times 1000 available blocks gives 4,096,000 bytes.
        freeSpace = stat.blockSizeLong * stat.availableBlocksLong
      }
      freeSpace
    } catch (e: Exception) {
      Logger.e("DiskUtils", e.message)
      -1
    }
  }

  fun getAvailableCacheBytes(): Long {
    return try {
      var freeSpace: Long = -1
      val context: Context = Utils.getApp().applicationContext
      val appInternalDir: File? = context.cacheDir
      val storageManager =
          context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (appInternalDir != null) {
          var appSpecificInternalDirUuid: UUID?
          try {
            appSpecificInternalDirUuid =
                storageManager.getUuidForPath(appInternalDir)
          } catch (e: Exception) {
            appSpecificInternalDirUuid = null
          }
          if (appSpecificInternalDirUuid != null) {
            freeSpace = storageManager.getAllocatableBytes(appSpecificInternalDirUuid)
          }
        }
      } else {
        // Before O, a null cacheDir throws a NullPointerException here, and the catch returns -1.
        val stat = StatFs(appInternalDir!!.absolutePath)
        freeSpace = stat.blockSizeLong * stat.availableBlocksLong
      }
      freeSpace
    } catch (e: Exception) {
      Logger.e("DiskUtils", e.message)
      -1
    }
  }
}
