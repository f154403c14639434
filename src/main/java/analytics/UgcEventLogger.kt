/*
 * Adds an extension on the search tracker that builds and sends one activity log request per call.
 */
package analytics

import salary.SearchPointTracker

fun SearchPointTracker.trackEvent(
    action: String,
    value: Any?,
    p2: Any,
    p3: Any,
) {
    // Caller arguments fill action, value and both extras, and the tracker's own fields fill the
    // rest.
    ActiveLogRequest.builder()
        .action(action)
        .value(value)
        .extra(p2)
        .extraTwo(p3)
        .rcmdUgcId(rcmdUgcId)
        .requestId(requestId)
        .extParams(extParams)
        .recSrc(recSrc)
        .build()
        .send()
}
