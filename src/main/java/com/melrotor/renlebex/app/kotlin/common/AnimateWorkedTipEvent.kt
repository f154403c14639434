package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

/**
 * 在职角标动画
 */
class AnimateWorkedTipEvent : Serializable
