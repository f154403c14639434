/*
 * Builds a native crash event from a parsed tombstone, putting the signal, abort message and
 * backtrace entries into the P4 text alongside user data and extra info.
 */
package com.mitera.apm.crash

import com.mitera.apm.event.ApmAnalyzer
import log.Logger

object NativeCrashReporter : CrashHandler {

    override fun handle(logPath: String, crashMap: Map<String, String>) {
        val logBuilder = StringBuilder()
        logBuilder.append("crashType:").append("native").append("\n")
        // A missing entry is appended by StringBuilder as the text null.
        logBuilder.append("errorType:").append(crashMap["signal"]).append("\n")
        logBuilder.append("errorMessage:").append(crashMap["Abort message"]).append("\n")
        logBuilder.append("errorStackV2:").append(crashMap["backtrace"]).append("\n")
        Logger.i("NativeCrashReporter", logBuilder.toString())
        ApmAnalyzer.instance
            .setActionAndType("action_app_crash", "type_native")
            .withP4(logBuilder.toString())
            .withP6(buildUserData(crashMap))
            .withP8(buildExtraInfo(crashMap))
            .logParams()
            .commit()
    }
}
