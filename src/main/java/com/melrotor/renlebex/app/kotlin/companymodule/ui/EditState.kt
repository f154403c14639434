package com.melrotor.renlebex.app.kotlin.companymodule.ui

/**
 * Three edit states; ordinals follow declaration order: NONE 0, BACK 1, PUBLISH 2.
 */
enum class EditState{
    NONE,BACK,PUBLISH
}
