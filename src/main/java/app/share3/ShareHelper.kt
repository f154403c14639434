package app.share3

/**
 * Starts sharing a piece of content through the page's own [ShareCallback].
 */
object ShareHelper {
    fun share(callback: ShareCallback, entityId: Long, type: ShareUgcType) {
        callback.startShare(entityId, type)
    }

    fun shareUgc(callback: ShareCallback, entityId: Long, type: ShareUgcType) {
        callback.startShare(entityId, type)
    }
}
