/*
 * Serializable wrapper holding a LinkedHashMap with keys and values of any type.
 */
package com.melrotor.renlebex.app.kotlin.common.model

import java.io.Serializable
import java.util.LinkedHashMap

data class LinkedHashMapWrap(
    var data: LinkedHashMap<*, *>,
) : Serializable
