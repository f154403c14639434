package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

/**
 * Serializable lets instances travel as Intent or Bundle extras. The name is nullable even though
 * it defaults to "", so readers must handle null.
 */
data class NickNameRandom(
        val name: String? = ""
) : Serializable

/** The random nickname answer under the name the profile editor reads it by. */
typealias UserNameResp = NickNameRandom
