/*
 * Wraps a string-keyed map of TabBean entries as one serializable result.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule

import java.io.Serializable

data class TabResult(
        var map: Map<String, TabBean>
) : Serializable
