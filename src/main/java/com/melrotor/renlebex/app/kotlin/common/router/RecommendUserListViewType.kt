/*
 * Names the page types for recommended user lists that offer a follow action.
 */
package com.melrotor.renlebex.app.kotlin.common.router

enum class RecommendUserListViewType {
    DEFAULT_ADD_ATTENTION,//默认关注的页面类型
    FOCUS_USER_ADD_ATTENTION,//关注用户列表的页面类型
    FANS_ADD_ATTENTION,//关注人的粉丝列表的页面类型
}
