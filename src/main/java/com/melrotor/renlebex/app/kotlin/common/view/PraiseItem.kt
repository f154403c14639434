package com.melrotor.renlebex.app.kotlin.common.view

/** The multi-praise row's options are PraiseItemBean (label, icon, praise code). */
typealias PraiseItem = PraiseItemBean
