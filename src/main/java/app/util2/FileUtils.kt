/*
 * File helpers: a FileHelper copy that maps exceptions to null, and an existence check that
 * requires a regular file.
 */
package app.util2

import app.common.FileHelper
import java.io.File

object FileUtils {
  fun copyFile(srcFile: File): File? {
    return try {
      FileHelper.copy(srcFile)
    } catch (e: Exception) {
      null
    }
  }

  fun isExistingFile(file: File?): Boolean {
    return file != null && file.exists() && file.isFile
  }
}
