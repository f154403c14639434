/*
 * Receives a share channel's start, success with parameters, failure with a message, or
 * cancellation.
 */
package callback

import app.share3.ShareChannel

interface ActionListener {
    fun onStart(channel: ShareChannel?)
    fun onSuccess(channel: ShareChannel?, params: Map<String, String>?)
    fun onFailure(channel: ShareChannel?, message: String?)
    fun onCancel(channel: ShareChannel?)
}
