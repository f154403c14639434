/*
 * Serializable wrapper for a list of SocialVO, empty by default.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

data class PolymerSocialCardVO(
    var socialVOList: List<SocialVO> = listOf()
) : Serializable
