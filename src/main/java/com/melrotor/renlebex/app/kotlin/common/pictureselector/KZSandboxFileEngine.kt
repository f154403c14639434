/*
 * Copies picked media into app sandbox storage for the picture selector: a content-scheme path
 * yields sandboxPath, and an original-image request yields originalPath from a second copy of
 * media.path. The listener is called with the same media and index in every case.
 */
package com.melrotor.renlebex.app.kotlin.common.pictureselector

import android.content.Context
import android.text.TextUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackIndexListener
import com.luck.picture.lib.utils.SandboxTransformUtils

class KZSandboxFileEngine : SandboxFileEngine {
    override fun onStartSandboxFileTransform(
        context: Context,
        isOriginalImage: Boolean,
        index: Int,
        media: LocalMedia,
        listener: OnCallbackIndexListener<LocalMedia>,
    ) {
        // 拷贝Uri成为沙盒文件
        if (PictureMimeType.isContent(media.availablePath)) {
            media.sandboxPath =
                SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
        }
        // 或者拷贝显示原图的的源文件成为沙盒文件
        if (isOriginalImage) {
            val originalPath =
                SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
            media.originalPath = originalPath
            // A null or empty copy result leaves isOriginal false, so a failed copy is not marked
            // original.
            media.isOriginal = !TextUtils.isEmpty(originalPath)
        }
        // 注意这一步回调必须要执行
        listener.onCall(media, index)
    }
}
