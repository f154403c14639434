/*
 * Selects which analytics event ReportDialog sends when a reason is picked.
 */
package com.melrotor.renlebex.app.module.dialog.report

enum class ReportType {

    /**
     * 聊天举报
     */
    CHAT,

    /**
     * 用户详情举报
     */
    USER_DETAIL
}
