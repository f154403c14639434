/*
 * String keys that name app events; each value is the same as its constant's name.
 */
package com.melrotor.renlebex.app.kotlin.common

//社区更新主页
const val UPDATE_MY_HOME_PAGE_EVENT = "UPDATE_MY_HOME_PAGE_EVENT"

const val USER_INFO_CHANGE_EVENT="USER_INFO_CHANGE_EVENT"
