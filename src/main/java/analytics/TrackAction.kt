/*
 * Two kinds of tracked user action: a click and an exposure.
 */
package analytics

enum class TrackAction {
    CLICK, EXPOSE
}
