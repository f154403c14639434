package com.melrotor.renlebex.app.kotlin.common.pictureselector

import android.content.Context
import android.text.TextUtils
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Used only on Android Q and above, where the selector reads sandboxPath from each picked item.
 */
class SandboxUriEngine : UriToFileTransformEngine {

    /**
     * Sandbox file's conversion processing, Copy to the specified directory in to the sandbox
     *
     * @param context
     * @param srcPath 	origin url path
     * @param mineType  current url mine type
     * @param call      Return the file uri asynchronously you need to call
     */
    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?,
    ) {
        // With no context or an empty source, the source path is passed back unchanged, so the
        // callback always fires.
        if (context != null && !TextUtils.isEmpty(srcPath)) {
            val sandboxPath = SandboxTransformUtils.copyPathToSandbox(
                context,
                srcPath, mineType
            )
            // The result is keyed by the original path and maps it to the copied sandbox path.
            call?.onCallback(srcPath, sandboxPath)
        } else {
            call?.onCallback(srcPath, srcPath)
        }
    }
}
