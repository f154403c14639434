/*
 * Three constants; the enum carries no fields or behaviour.
 */
package com.melrotor.renlebex.app.kotlin.common.router

enum class NavigationAddAttentionType {
    DEFAULT_ADD_ATTENTION,
    FOCUS_USER_ADD_ATTENTION,
    FANS_ADD_ATTENTION
}
