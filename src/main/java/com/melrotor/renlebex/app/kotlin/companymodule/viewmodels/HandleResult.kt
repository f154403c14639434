package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

/**
 * 处理结果：是否成功及附加数据
 */
data class HandleResult(
    val isSuccess: Boolean,
    val ext: Any?
)
