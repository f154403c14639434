/*
 * Reports cancel, completion or an error message, each with the share channel and media type.
 */
package callback

import app.share3.ShareChannel
import share2.ShareMediaType

interface ResultListener {
    fun onCancel(channel: ShareChannel?, media: ShareMediaType?)
    fun onComplete(channel: ShareChannel?, media: ShareMediaType?)
    fun onError(channel: ShareChannel?, media: ShareMediaType?, message: String?)
}
