/*
 * Event payload giving a clicked UGC item's type, id and click position.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

class EventHomeRcmdItemClickItem(var ugcType: Int, var ugcId: Long, var clickPosition: Int) :
    Serializable
