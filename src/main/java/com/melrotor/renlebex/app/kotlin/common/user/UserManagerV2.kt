package com.melrotor.renlebex.app.kotlin.common.user

/**
 * Shared tag string, equal to the manager's class name.
 */
const val TAG_UM = "UserManagerV2"
