package com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel

/** Whether the followed feed has news since the last look. */
data class RedDotResp(var red: Boolean? = false)

/** The tab the topic page opens on. */
data class TabResp(var tab: Int? = 0)
