/*
 * Reports whether saving a draft succeeded and whether the page should close afterward.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SaveDraftResult(
        /**
         * 保存草稿箱是否成功
         */
        var success : Boolean,
        /**
         * 保存草稿箱后是否关闭页面
         */
        var closeAfterSaveDraft : Boolean
) : Serializable
