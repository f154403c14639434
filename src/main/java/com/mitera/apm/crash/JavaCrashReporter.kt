/*
 * Reports Java failures in two ways: handle turns a parsed crash log's "java stacktrace" into a
 * crash event, and reportJavaException turns a caught Throwable into an error event sent from the
 * main thread. Both split stack text the same way: the first line gives the error type and
 * message, and every line starting with "at " becomes part of the stack.
 */
package com.mitera.apm.crash

import com.mitera.apm.event.ApmAnalyzer
import com.mitera.apm.lifecycle.LifecycleTracker
import log.Logger
import apm.report.ExtraInfoCollector
import app.util2.ActivityUtils

object JavaCrashReporter : CrashHandler {

    override fun handle(logPath: String, crashMap: Map<String, String>) {
        val javaStack = crashMap["java stacktrace"]
        var errorType: String? = null
        var errorMessage: String? = null
        var errorStackV2: String?
        if (javaStack != null) {
            errorType = extractErrorType(javaStack)
            errorMessage = extractMessage(javaStack)
            errorStackV2 = extractStackLines(javaStack)
        } else {
            errorStackV2 = null
        }
        ApmAnalyzer.instance
            .setActionAndType("action_app_crash", "type_java_crash")
            .withP4("crashType:java\n" + "errorType:" + errorType + "\n" + "errorMessage:" + errorMessage + "\n" + "errorStackV2:" + errorStackV2 + "\n")
            .withP6(buildUserData(crashMap))
            .withP8(buildExtraInfo(crashMap))
            .logParams()
            .commit()
    }

    fun reportJavaException(exception: Throwable, map: Map<String, String>?) {
        // Captured before switching threads, so the extra info describes the thread that called
        // this method, not the main thread.
        val thread = Thread.currentThread()
        ActivityUtils.runOnMainThread {
            try {
                val analyzer = ApmAnalyzer.instance
                    .setActionAndType("action_app_error", "type_error")
                    .withP4(buildJavaErrorLog(exception))
                    .withP6(LifecycleTracker.currentScene())
                    .withP8(ExtraInfoCollector.buildExtraInfo(thread, map))
                analyzer.logParams().sendDynamic()
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

    private fun extractErrorType(logEmergency: String): String {
        return try {
            val firstLine = logEmergency.split(Regex("\\r?\\n")).firstOrNull() ?: ""
            // Example: "java.lang.IllegalStateException: bad state" yields
            // java.lang.IllegalStateException; a first line without ": " is used whole as the
            // type.
            val typePart = if (firstLine.contains(": ")) firstLine.split(Regex(": "))[0] else firstLine
            typePart.trim()
        } catch (t: Throwable) {
            ""
        }
    }

    private fun extractMessage(logEmergency: String): String {
        return try {
            val firstLine = logEmergency.split(Regex("\\r?\\n")).firstOrNull() ?: ""
            val idx = firstLine.indexOf(": ")
            // The text after the first ": " is kept, so "Foo: a: b" gives the message "a: b"; with
            // no separator the message is empty.
            if (idx >= 0 && idx < firstLine.length - 1) firstLine.substring(idx + 1).trim() else ""
        } catch (t: Throwable) {
            ""
        }
    }

    private fun extractStackLines(logEmergency: String): String {
        return try {
            val lines = logEmergency.split(Regex("\\r?\\n"))
            val sb = StringBuilder()
            for (line in lines) {
                val trimmed = line.trim()
                // Frames from Caused by sections are collected too, but the Caused by headers and
                // "... n more" lines are not.
                if (trimmed.startsWith("at ")) {
                    sb.append(trimmed).append("\n")
                }
            }
            sb.toString()
        } catch (t: Throwable) {
            ""
        }
    }

    private fun buildJavaErrorLog(e: Throwable): String {
        val trace = Logger.getStackTraceString(e)
        val errorType = extractErrorType(trace)
        val errorMessage = extractMessage(trace)
        val stackLines = extractStackLines(trace)
        return "errorType:" + errorType + "\n" +
                "errorMessage:" + errorMessage + "\n" +
                "errorStackV2:" + stackLines + "\n"
    }
}
