// Stand-in for the maker's analysis SDK (click tracing woven in by AspectJ, reported to the maker's server, out of reach here): a traced click goes to the log.
package com.lordera.analysissdk.aspect.trace;

import android.util.Log;

import org.aspectj.lang.JoinPoint;

public final class AnalysisTracer {
    private static final AnalysisTracer INSTANCE = new AnalysisTracer();

    private AnalysisTracer() {
    }

    public static AnalysisTracer getInstance() {
        return INSTANCE;
    }

    public void afterClick(JoinPoint joinPoint) {
        Log.d("AnalysisTracer", "click " + joinPoint.toShortString());
    }
}
