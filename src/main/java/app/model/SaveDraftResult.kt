package app.model

import java.io.Serializable

/**
 * 保存草稿返回值
 * @param success 是否保存成功
 * @param closeAfterSaveDraft 是否需要关闭当前界面
 */
data class SaveDraftResult(var success: Boolean, var closeAfterSaveDraft: Boolean) : Serializable
