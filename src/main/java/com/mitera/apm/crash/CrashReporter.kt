/*
 * Dispatches a stored crash log to the handler for its type. report parses the log into a
 * key/value map, looks up the handler by the "Crash type" value, and uploads the file. It then
 * calls the handler from the upload result callback, adding the returned file id as xCrashFileId
 * when there is one. Any error along the way is only logged.
 */
package com.mitera.apm.crash

import app.pelretec.FileGuardCallback
import app.pelretec.UploadResult
import app.pelretec.UploadTask
import config.ReportConfig
import log.Logger
import org.json.JSONObject
import app.util2.FileUtils
import xcrash.TombstoneParser
import java.io.File

object CrashReporter {
    /**
     * Keys must equal the parsed "Crash type" values exactly; an unmatched type is logged and
     * nothing is uploaded or reported.
     */
    private val reporters: MutableMap<String, CrashHandler> = HashMap()

    init {
        reporters.put("java", JavaCrashReporter)
        reporters.put("native", NativeCrashReporter)
        reporters.put("anr", AnrCrashReporter)
    }

    fun report(logPath: String, logEmergency: String?) {
        try {
            val kvMap = TombstoneParser.parse(logPath, logEmergency)
            val jsonString = JSONObject(kvMap as Map<*, *>).toString()
            Logger.d("CrashReporter", jsonString)
            val crashType = kvMap["Crash type"]
            val handler = reporters[crashType]
            if (handler == null) {
                Logger.w("CrashReporter", "Unknown crash type: $crashType")
                return
            }
            val originFile = File(logPath)
            val copiedFile = FileUtils.copyFile(originFile)
            // When the copy cannot be made, the original log is uploaded and onComplete deletes
            // nothing.
            val shouldCleanupCopied = FileUtils.isExistingFile(copiedFile)
            FileGuardCallback(ReportConfig()).upload(
                { if (shouldCleanupCopied) copiedFile!! else originFile },
                object : UploadTask {
                    override fun dispatchResult(result: UploadResult?) {
                        super.dispatchResult(result)
                        if (result?.fileId != null) {
                            kvMap.put("xCrashFileId", result.fileId)
                        }
                        // Runs even when no file id came back; the map then just lacks
                        // xCrashFileId.
                        handler.handle(logPath, kvMap)
                    }

                    override fun onComplete() {
                        // 上传完成后删除临时文件
                        if (shouldCleanupCopied) {
                            copiedFile?.delete()
                        }
                    }

                    override fun getRetryCount(): Int = 1

                    override fun getMaxSize(): Int = 1
                }
            )
        } catch (p: Throwable) {
            Logger.errorFormat(
                "CrashReporter",
                "com.mitera.apm.crash.CrashReporter.report: %s",
                p.message
            )
        }
    }
}
