/*
 * Pairs a platform with its app id or key, which is empty by default.
 */
package com.melrotor.renlebex.app.kotlin.common.social.config

import com.melrotor.renlebex.app.kotlin.common.social.KZSSOPlatformType

data class KZPlatformConfig (val name: KZSSOPlatformType, var appIdOrKey: String? = "")
