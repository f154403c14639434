package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

/**
 * 刷新新手村列表
 */
class NoviceVillageRefreshEvent : Serializable
