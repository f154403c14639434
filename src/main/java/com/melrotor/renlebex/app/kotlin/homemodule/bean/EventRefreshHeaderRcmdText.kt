/*
 * Event payload that carries a single show flag for refreshing header text.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

class EventRefreshHeaderRcmdText(var show: Boolean) : Serializable
