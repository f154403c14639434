/*
 * Turns an ANR tombstone into an analytics event. handle reads the "other threads" entry of the
 * parsed crash map. extractAnrTrace cuts it to at most 20 lines, preferring the stack frames under
 * the main thread header. buildAnrLog then wraps that text into the P4 payload next to user data
 * and extra info. A missing or blank entry falls back to the live main thread stack, and any
 * parsing failure yields an empty trace rather than an exception.
 */
package com.mitera.apm.crash

import android.os.Looper
import com.mitera.apm.event.ApmAnalyzer
import log.Logger
import java.io.File

object AnrCrashReporter : CrashHandler {

    private val TAG = AnrCrashReporter::class.java.simpleName
    /**
     * Matches a thread dump header such as "main" prio=5 tid=1 Native, so only the quoted name
     * main followed by numeric prio and tid counts.
     */
    private val anrMainThreadRegex = Regex("\"main\" prio=\\d+ tid=\\d+")

    private fun buildAnrLog(trace: String): String {
        return "errorType:ANR_EXCEPTION\n" +
                "errorMessage:Find process anr, but unable to get anr message.\n" +
                "errorStackV2:$trace\n"
    }

    private fun extractAnrTrace(rawTrace: String?): String {
        // The fallback reads the main thread as it is when reporting runs, not as it was when the
        // ANR was recorded.
        if (rawTrace.isNullOrBlank()) return currentMainThreadTrace()
        return try {
            val hasMainThreadInfo = anrMainThreadRegex.containsMatchIn(rawTrace)
            val lines = rawTrace.split(Regex("\\r?\\n"))
            val outputBuilder = StringBuilder()
            var count = 0
            val maxLines = 20
            Logger.i(TAG, "hasMainThreadInfo " + hasMainThreadInfo)
            // Example: a header followed by a state line and 30 frame lines gives the first 20
            // frames; the state line is skipped because it does not start with at.
            if (hasMainThreadInfo) {
                // Start capturing only after the main thread declaration header line
                var captureMainThread = false
                for (line in lines) {
                    val trimmed = line.trim()
                    if (anrMainThreadRegex.containsMatchIn(trimmed)) {
                        captureMainThread = true
                        continue
                    }
                    // Once the header is seen, capture runs until the next thread header
                    // or the 20-line cap.
                    if (!captureMainThread) continue
                    if (trimmed.startsWith("\"")) break
                    // Only stack frame lines are kept
                    if (trimmed.startsWith("at")) {
                        outputBuilder.append(trimmed).append("\n")
                        count++
                    }
                    if (count >= maxLines) break
                }
                // Fallback: if no stack lines were collected, include the first lines of the trace
                if (count == 0) {
                    for (line in lines) {
                        outputBuilder.append(line.trim()).append("\n")
                        if (++count >= maxLines) break
                    }
                }
            } else {
                // No explicit main thread information: include first N lines of the trace
                for (line in lines) {
                    outputBuilder.append(line.trim()).append("\n")
                    if (++count >= maxLines) break
                }
            }
            outputBuilder.toString()
        } catch (t: Throwable) {
            ""
        }
    }

    /**
     * Each frame is rendered with StackTraceElement.toString; an error while reading the stack is
     * logged and whatever was appended so far is returned.
     */
    private fun currentMainThreadTrace(): String {
        val sb = StringBuilder()
        try {
            val mainThread = Looper.getMainLooper().thread
            for (element in mainThread.stackTrace) {
                sb.append(element.toString()).append("\n")
            }
        } catch (t: Throwable) {
            Logger.error(TAG, "getAnrMainThreadTrace error", t)
        }
        return sb.toString()
    }

    override fun handle(logPath: String, crashMap: Map<String, String>) {
        val fileName = File(logPath).name
        val mainThreadTrace = extractAnrTrace(crashMap["other threads"]).also {
            Logger.i(TAG, "getAnrMainThreadTrace trace: \n %s", it)
        }
        ApmAnalyzer.instance.setActionAndType("action_app_crash", "type_anr")
            .withP6(buildUserData(crashMap))
            .withP4(buildAnrLog(mainThreadTrace))
            .withP8(buildExtraInfo(crashMap))
            .logParams()
            .commit()
    }
}
